/*
 * Wraps Modifier.semantics so that a plain (Any?) -> Any? function can set properties; the
 * function receives the SemanticsPropertyReceiver untyped.
 */
package unnamed

import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.semantics

object SemanticsModifiers {
    /** Modifier.semantics(mergeDescendants) running [properties] on the SemanticsPropertyReceiver. */
    @JvmStatic
    fun semantics(modifier: Modifier, mergeDescendants: Boolean, properties: (Any?) -> Any?): Modifier =
        modifier.semantics(mergeDescendants) { properties.invoke(this) }
}
