package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * A two-argument function; the app's merged lambda classes implement it. Composable bodies take
 * (Composer, changed flags) through it.
 */
public interface ActionBlock extends Function2<Object, Object, Object> {
}
