package unnamed;

import kotlin.jvm.functions.Function3;

/** A three-argument function; composable row contents take (RowScope, Composer, changed flags) through it. */
public interface TripleFunction extends Function3<Object, Object, Object, Object> {
}
