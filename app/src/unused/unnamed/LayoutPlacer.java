/*
 * Placement callback that positions up to three measured boxes in the scope it is given. An
 * optional header is centered in maxWidth by maxHeight, then body and footer go at the fixed
 * offsets given at construction, in that order.
 */
package unnamed;

public final class LayoutPlacer implements FloatConsumer {
    public final SpanInfo headerBox;
    public final SpanInfo bodyBox;
    public final int bodyX;
    public final int bodyY;
    public final SpanInfo footerBox;
    public final int footerX;
    public final int footerY;
    public final int maxWidth;
    public final int maxHeight;

    public LayoutPlacer(SpanInfo spanInfo, SpanInfo spanInfo2, int i, int i2, SpanInfo spanInfo3, int i3, int i4, int i5, int i6) {
        this.headerBox = spanInfo;
        this.bodyBox = spanInfo2;
        this.bodyX = i;
        this.bodyY = i2;
        this.footerBox = spanInfo3;
        this.footerX = i3;
        this.footerY = i4;
        this.maxWidth = i5;
        this.maxHeight = i6;
    }

    @Override
    public final Object invoke(Object obj) {
        of1 placementScope = (of1) obj;
        SpanInfo spanInfo = this.headerBox;
        // Integer division rounds the centering offset toward zero, so a header 100 wide in
        // maxWidth 305 lands at x (305 - 100) / 2 = 102.
        if (spanInfo != null) {
            // Center the header within the available bounds.
            of1.k(placementScope, spanInfo, (this.maxWidth - spanInfo.width) / 2, (this.maxHeight - spanInfo.height) / 2);
        }
        // Unlike the header, body and footer are placed without a null check.
        of1.k(placementScope, this.bodyBox, this.bodyX, this.bodyY);
        of1.k(placementScope, this.footerBox, this.footerX, this.footerY);
        return xf2.a;
    }
}
