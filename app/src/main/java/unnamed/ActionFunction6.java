package unnamed;

import kotlin.jvm.functions.Function6;

/** A six-argument function whose first argument is a Long id. */
public interface ActionFunction6 extends Function6<Long, Object, Object, Object, Object, Object, Object> {
}
