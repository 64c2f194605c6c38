package unnamed;

import kotlin.jvm.functions.Function0;

/** A function of no arguments; the app's merged lambda classes implement it, so Kotlin takes them as functions. */
public interface ActionRef extends Function0<Object> {
}
