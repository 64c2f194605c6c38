/*
 * Supplies three-argument bodies chosen by variant. Case 1 updates a change bitmask and then
 * either calls xk.a with the composer or calls composer.R(). Cases 2 to 4 measure a child and
 * report sizes and a placement object through the scope.
 */
package unnamed;

/* Shared three-argument lambdas; the selector picks which body runs. */
public final class UiLambdas implements rf0 {
    public final byte variant;

    public UiLambdas(byte variant) {
        this.variant = variant;
    }

    @Override
    public final Object h(Object o, Object o1, Object o2) {
        r70 emptyLines = r70.f;
        xf2 unit = xf2.a;
        switch (variant) {
            case 1: {
                qw source = (qw) o;
                jg0 composer = (jg0) o1;
                int changed = (Integer) o2;
                // When both bits of mask 6 are clear, one is set from composer.f(source): 4 if
                // true, 2 if false. Example: changed 0 with f true becomes 4, and 4 & 0x13 is 0,
                // not 18, so O gets true.
                if ((changed & 6) == 0) {
                    changed |= composer.f(source) ? 4 : 2;
                }
                if (composer.O(changed & 1, (changed & 0x13) != 18)) {
                    xk.a(sn.o(uz1.b(sn.R(z11.a, 0.0F, sw.g, 1).c(uz1.a), sw.f), source.c, yo0.K), composer, 0);
                } else {
                    composer.R();
                }
                return unit;
            }
            case 2: {
                u01 scope = (u01) o;
                n01 measurable = (n01) o1;
                yv constraints = (yv) o2;
                int padding = scope.T(10.0F);
                long packed = constraints.a;
                // Padding counts twice: if T returns 25, total is 50, and a placeable whose f is
                // 300 is reported to j0 as 250.
                int total = padding * 2;
                pf1 placeable = measurable.e(zv.i(total, 0, packed));
                int height = placeable.g;
                return scope.j0(placeable.f - total, height, emptyLines, new j1(placeable, padding, (byte) 1));
            }
            case 3: {
                u01 scope = (u01) o;
                n01 measurable = (n01) o1;
                yv constraints = (yv) o2;
                int padding = scope.T(10.0F);
                long packed = constraints.a;
                int total = padding * 2;
                // Mirrors case 2, with the padding moved to zv.i's second argument and subtracted
                // from g instead of f.
                pf1 placeable = measurable.e(zv.i(0, total, packed));
                int height = placeable.g - total;
                return scope.j0(placeable.f, height, emptyLines, new j1(placeable, padding, (byte) 0));
            }
            case 4: {
                u01 scope = (u01) o;
                pf1 placeable = ((n01) o1).e(((yv) o2).a);
                int width = placeable.f;
                int height = placeable.g;
                i1 rulers = new i1((byte) 13);
                ui placement = new ui(placeable, (byte) 0);
                return scope.S(width, height, r70.f, rulers, placement);
            }
        }
    }
}
