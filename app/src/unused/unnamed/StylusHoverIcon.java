/*
 * Hover icon node that matches only pointer types 3 and 4 and reports a fixed class name as its
 * name.
 */
package unnamed;

public final class StylusHoverIcon extends HoverIconNode {
    public StylusHoverIcon(IconSpec iconSpec, d40 touchBoundsExpansion) {
        super(iconSpec, touchBoundsExpansion);
    }

    @Override
    public final boolean matchesPointerType(int i) {
        return i == 3 || i == 4;
    }

    @Override
    public final Object getName() {
        return "androidx.compose.ui.input.pointer.StylusHoverIcon";
    }
}
