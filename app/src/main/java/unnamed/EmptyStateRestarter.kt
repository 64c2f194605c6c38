/*
 * Holds every argument of one EmptyStateView call, including the optional label, hint and their
 * callbacks, so Compose can run it again with the same values.
 */
package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector

/** Recomposes [ComposeHelpers.EmptyStateView] with the arguments of its last run. */
class EmptyStateRestarter(
    private val icon: ImageVector,
    private val title: String,
    private val message: String,
    private val actionLabel: String?,
    private val onAction: (() -> Any?)?,
    private val modifier: Modifier,
    private val hint: String?,
    private val hintAction: (() -> Any?)?,
    private val changed: Int,
    private val defaults: Int,
) : (Composer, Int) -> Unit {
    /**
     * Only changed gets its lowest bit set; defaults is passed back as it was, and the second
     * argument is ignored.
     */
    override fun invoke(composer: Composer, ignored: Int) {
        ComposeHelpers.EmptyStateView(icon, title, message, actionLabel, onAction, modifier, hint, hintAction, composer, IntUtil.updateChangedFlags(changed or 1), defaults)
    }
}
