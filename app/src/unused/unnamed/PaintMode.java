/*
 * Four shared Painter instances, each built with the same byte argument 22.
 */
package unnamed;

public final class PaintMode
extends Painter {
    public static final PaintMode ALPHA = new PaintMode((byte)22);
    public static final PaintMode BETA = new PaintMode((byte)22);
    public static final PaintMode GAMMA = new PaintMode((byte)22);
    public static final PaintMode DELTA = new PaintMode((byte)22);

    public PaintMode(byte b) {
        super(b);
    }
}
