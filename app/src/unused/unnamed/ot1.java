/*
 * Holds an int f and a list g, with two Float and two it1 slots that all start null.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class ot1 implements hc1 {

    public final int f;
    public final List g;
    public Float h;
    public Float i;
    public it1 j;
    public it1 k;

    public ot1(int f, ArrayList g) {
        this.f = f;
        this.g = g;
        this.h = null;
        this.i = null;
        this.j = null;
        this.k = null;
    }

    @Override
    public final boolean z() {
        // ot1 does not override equals, so this checks whether this exact instance is in g.
        return this.g.contains(this);
    }
}
