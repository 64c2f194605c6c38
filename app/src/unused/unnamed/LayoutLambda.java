/*
 * Three-argument layout function that measures a child using the packed part of the constraints,
 * then reports a layout exactly as large as the measured child, with no extra entries.
 */
package unnamed;

public final class LayoutLambda extends LambdaBase implements TriFunction {
    public final PlacementConfig scope;

    public LayoutLambda(PlacementConfig scope) {
        // The 3 passed up is the arity, matching the three arguments of invoke.
        super(3);
        this.scope = scope;
    }

    @Override
    public final Object invoke(Object receiver, Object measurable, Object constraints) {
        MeasureContext context = (MeasureContext) receiver;
        PlacedItem placed = ((MeasureTarget) measurable).measure(((SizeConstraints) constraints).packed);
        int width = placed.width;
        int height = placed.height;
        PlaceBlock placeBlock = new PlaceBlock(placed, this.scope, (byte) 5);
        return context.layout(width, height, EmptyEntries.INSTANCE, placeBlock);
    }
}
