/*
 * A default gv0 is built once in the static initializer with null, zero and empty values. A
 * separate method obtains an mv0 through w00.N, taking its factory from the slot that composer.L()
 * returns.
 */
package unnamed;

public abstract class ov0 {
    public static final gv0 a;

    static {
        nv0 emptyItem = new nv0();
        uw scope = xo0.J(o70.f);
        v10 settings = w10.a();
        long constraints = zv.b(0, 0, 0, 0, 15);
        a = new gv0(null, 0, false, 0.0F, emptyItem, 0.0F, false, scope, settings, constraints, q70.f, 0, 0, 0,
                pb1.Vertical, 0, 0);
    }

    public static final mv0 a(jg0 composer) {
        Object[] inputs = new Object[0];
        qm0 saver = mv0.x;
        // The single | evaluates both d(0) calls rather than stopping after the first.
        boolean changed = composer.d(0) | composer.d(0);
        Object factory = composer.L();
        // A new zh0 is built and stored with h0 only when a call reported a change or the slot
        // still holds iu.a; otherwise the cached factory is reused.
        if (changed || factory == iu.a) {
            factory = new zh0((byte) 12);
            composer.h0(factory);
        }
        return (mv0) w00.N(inputs, saver, (bf0) factory, composer, 0);
    }
}
