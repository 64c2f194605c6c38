/*
 * Mutable float rectangle stored as left, top, right and bottom in fields a to d, supporting
 * intersection, an emptiness test and translation.
 */
package unnamed;

public final class MutableRect
{
    public float a = 0.0f;
    public float b = 0.0f;
    public float c = 0.0f;
    public float d = 0.0f;

    /**
     * Intersects in place: left and top can only grow and right and bottom only shrink, so
     * (0,0,10,10) intersected with (5,-2,20,8) becomes (5,0,10,8).
     */
    public final void a(float left, float top, float right, float bottom)
    {
        this.a = Math.max(left, this.a);
        this.b = Math.max(top, this.b);
        this.c = Math.min(right, this.c);
        this.d = Math.min(bottom, this.d);
    }

    /**
     * True when width or height is zero or negative, as happens after intersecting disjoint
     * rectangles.
     */
    public final boolean b()
    {
        return this.a >= this.c | this.b >= this.d;
    }

    // The offset packs x in the high 32 bits and y in the low 32 bits as float bit patterns.
    public final void c(long offset)
    {
        float deltaX = Float.intBitsToFloat((int) (offset >> 32));
        float deltaY = Float.intBitsToFloat((int) (offset & 0xFFFFFFFFL));
        this.a += deltaX;
        this.b += deltaY;
        this.c += deltaX;
        this.d += deltaY;
    }

    public final String toString()
    {
        return "MutableRect(" + FloatFormat.format(this.a) + ", " + FloatFormat.format(this.b) + ", " + FloatFormat.format(this.c) + ", " + FloatFormat.format(this.d) + ")";
    }
}
