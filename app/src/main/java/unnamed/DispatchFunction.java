/*
 * Turns a byte chosen at construction into one fixed action run by invoke. Variants 0 to 3 each
 * append one black icon path to the VectorBuilder they receive, and variant 4 points a
 * PopUpToOptions at the "schedules" route. Each case casts the argument to the type it expects, so
 * a mismatched argument throws ClassCastException. Every successful branch returns Unit, and any
 * variant outside 0 to 4 throws IllegalArgumentException.
 */
package unnamed;

import kotlin.Unit;


import java.util.ArrayList;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

/**
 * One function type whose behaviour is picked by variant. Most branches return Unit.
 */
public final class DispatchFunction implements Function1<Object, Object> {
    /**
     * Set once in the constructor, so each instance always takes the same branch of invoke.
     */
    public final byte variant;


    public DispatchFunction(byte variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object obj) {
        // Starts true; the character branches clear it when the test fails.
        boolean z = true;
        // All five handled cases return this same Unit value.
        Unit unit = Unit.INSTANCE;
        switch (this.variant) {
            case 0:
                // For variants 0 to 3, each call adds exactly one path to the builder it is given.
                VectorBuilder plusIcon = (VectorBuilder) obj;
                SolidFill plusBrush = new SolidFill(Defaults.BLACK);
                int plusFillType = VectorDefaults.defaultFillType;
                // 32 only sizes the list at the start; it still grows if more nodes are added.
                ArrayList plusNodes = new ArrayList<>(32);
                // Plus sign: one vertical and one horizontal stroke crossing at (12, 12), stroke
                // width 2, no fill.
                plusNodes.add(new PathMoveTo(12.0f, 5.0f));
                plusNodes.add(new PathVerticalTo(19.0f));
                plusNodes.add(new PathMoveTo(5.0f, 12.0f));
                plusNodes.add(new PathHorizontalTo(19.0f));
                // The brush goes in the fourth argument with width 2 and the third is null, so the
                // cross is stroked and not filled.
                VectorBuilder.addPath(plusIcon, plusNodes, null, plusBrush, 2.0f, 1, 0, 4.0f);
                return unit;
            case 1:
                VectorBuilder barsIcon = (VectorBuilder) obj;
                SolidFill barsBrush = new SolidFill(Defaults.BLACK);
                int barsFillType = VectorDefaults.defaultFillType;
                // The bar heights follow from the shared bottom at 19: 7, 11 and 14 units, with
                // widths of 2.5, 2.4 and 2.5.
                PathBuilder barsPath = new PathBuilder((byte) 19);
                // Three filled rounded bars with bottoms at 19 and tops at 12, 8 and 5.
                TableInfoReader.addRoundRect(barsPath, 5.0f, 12.0f, 7.5f, 19.0f, 0.8f);
                TableInfoReader.addRoundRect(barsPath, 10.8f, 8.0f, 13.2f, 19.0f, 0.8f);
                TableInfoReader.addRoundRect(barsPath, 16.5f, 5.0f, 19.0f, 19.0f, 0.8f);
                // The bars' nodes go in as the fill with a null stroke and width 0, so the bars
                // are drawn solid.
                VectorBuilder.addPath(barsIcon, (ArrayList) barsPath.nodes, barsBrush, null, 0.0f, 0, 0, 4.0f);
                return unit;
            case 2:
                VectorBuilder sunIcon = (VectorBuilder) obj;
                SolidFill sunBrush = new SolidFill(Defaults.BLACK);
                int sunFillType = VectorDefaults.defaultFillType;
                PathBuilder sunPath = new PathBuilder((byte) 19);
                // A circle of radius 4 around (12, 12) drawn as four cubic curves, followed by
                // eight short ray strokes.
                sunPath.moveTo(12.0f, 8.0f);
                // Each curveTo takes two control points and an end point; the 2.2 offset is about
                // 0.55 of the radius 4, the usual factor for a quarter circle.
                sunPath.curveTo(14.2f, 8.0f, 16.0f, 9.8f, 16.0f, 12.0f);
                sunPath.curveTo(16.0f, 14.2f, 14.2f, 16.0f, 12.0f, 16.0f);
                sunPath.curveTo(9.8f, 16.0f, 8.0f, 14.2f, 8.0f, 12.0f);
                sunPath.curveTo(8.0f, 9.8f, 9.8f, 8.0f, 12.0f, 8.0f);
                // Closing ends the circle subpath, so the rays, each begun by its own moveTo, do
                // not join it.
                sunPath.close();
                // The four straight rays are 1.5 long, from 4.5 to 6 and from 18 to 19.5, leaving
                // a gap of 2 to the circle's edge at 8 and 16.
                sunPath.moveTo(12.0f, 4.5f);
                sunPath.verticalLineTo(6.0f);
                sunPath.moveTo(12.0f, 18.0f);
                sunPath.verticalLineTo(19.5f);
                sunPath.moveTo(4.5f, 12.0f);
                sunPath.horizontalLineTo(6.0f);
                sunPath.moveTo(18.0f, 12.0f);
                sunPath.horizontalLineTo(19.5f);
                // Each diagonal ray moves 1.1 along both axes, so it runs at 45 degrees.
                sunPath.moveTo(6.7f, 6.7f);
                sunPath.lineTo(7.8f, 7.8f);
                sunPath.moveTo(16.2f, 16.2f);
                sunPath.lineTo(17.3f, 17.3f);
                sunPath.moveTo(17.3f, 6.7f);
                sunPath.lineTo(16.2f, 7.8f);
                sunPath.moveTo(7.8f, 16.2f);
                sunPath.lineTo(6.7f, 17.3f);
                // The stroke width is 1.8 here, thinner than the 2.0 used by the cross and the
                // arrow.
                VectorBuilder.addPath(sunIcon, (ArrayList) sunPath.nodes, null, sunBrush, 1.8f, 1, 1, 4.0f);
                return unit;
            case 3:
                VectorBuilder arrowIcon = (VectorBuilder) obj;
                SolidFill arrowBrush = new SolidFill(Defaults.BLACK);
                int arrowFillType = VectorDefaults.defaultFillType;
                ArrayList arrowNodes = new ArrayList<>(32);
                // Upward arrow: a shaft from y 19 to 5, then a head from (6, 11) to the tip and on
                // to (18, 11).
                arrowNodes.add(new PathMoveTo(12.0f, 19.0f));
                // The head's two strokes share the tip at (12, 5) with the shaft, and each one
                // reaches 6 units across and 6 units down.
                arrowNodes.add(new PathVerticalTo(5.0f));
                arrowNodes.add(new PathMoveTo(6.0f, 11.0f));
                arrowNodes.add(new PathLineTo(12.0f, 5.0f));
                arrowNodes.add(new PathLineTo(18.0f, 11.0f));
                VectorBuilder.addPath(arrowIcon, arrowNodes, null, arrowBrush, 2.0f, 1, 1, 4.0f);
                return unit;
            case 4:
                PopUpToOptions options = (PopUpToOptions) obj;
                // The literal is never blank, so the failure branch below is not reached.
                if (!StringsKt.isBlank("schedules")) {
                    // All three fields are assigned, so any values already set on the options
                    // object are replaced.
                    options.route = "schedules";
                    options.destinationId = -1;
                    options.inclusive = false;
                    return unit;
                }
                throw new IllegalArgumentException("Cannot pop up to an empty route");
        }
        // Covers every variant without a case; for example, variant 7 gives "Unknown variant 7".
        throw new IllegalArgumentException("Unknown variant " + variant);
    }
}
