/*
 * Measure policy that, in mode 0, measures every child with the incoming constraints. It sizes the
 * layout to the widest and tallest child, clamped into those constraints, and hands the placeables
 * to a placement block. Any other mode throws. The shared INSTANCE uses mode 0 and passes its
 * message on to ErrorIntrinsicsPolicy.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class IntrinsicMeasurePolicy extends ErrorIntrinsicsPolicy {
    public final byte mode;

    public static final IntrinsicMeasurePolicy INSTANCE = new IntrinsicMeasurePolicy("Undefined intrinsics block and it is required", (byte) 0);

    public IntrinsicMeasurePolicy(String message, byte mode) {
        super(message);
        this.mode = mode;
    }

    @Override
    public final MeasureResult measure(LayoutMeasureScope scope, List list, long constraints) {
        switch (this.mode) {
            case 0:
                int size = list.size();
                EmptyAlignmentLines alignmentLines = EmptyAlignmentLines.INSTANCE;
                // With no children, the layout takes the minimum width and height the constraints
                // allow and places nothing.
                if (size == 0) {
                    return scope.layout(ConstraintValues.minWidth(constraints), ConstraintValues.minHeight(constraints), alignmentLines, PlacementBlocks.EMPTY);
                }
                // A single child skips the list allocation, and its own size, constrained, becomes
                // the layout size.
                if (list.size() == 1) {
                    Placeable placeable = ((Measurable) list.get(0)).measure(constraints);
                    return scope.layout(ConstraintMath.constrainWidth(placeable.width, constraints), ConstraintMath.constrainHeight(placeable.height, constraints), alignmentLines, new SinglePlacement(placeable, (byte) 6));
                }
                ArrayList placeables = new ArrayList<>(list.size());
                int count = list.size();
                int maxWidth = 0;
                int maxHeight = 0;
                // Width and height maxima are tracked separately, so children of 40x10 and 20x30
                // give 40x30 before constraining. placeables keep list order.
                for (int index = 0; index < count; index++) {
                    Placeable placeable = ((Measurable) list.get(index)).measure(constraints);
                    maxWidth = Math.max(placeable.width, maxWidth);
                    maxHeight = Math.max(placeable.height, maxHeight);
                    placeables.add(placeable);
                }
                return scope.layout(ConstraintMath.constrainWidth(maxWidth, constraints), ConstraintMath.constrainHeight(maxHeight, constraints), alignmentLines, new ListPlacement(placeables, (byte) 3));
            // Every mode other than 0 ends here with an exception.
            default:
                throw new IllegalStateException("Undefined measure and it is required");
        }
    }
}
