package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.material3.AlertDialog
import androidx.compose.runtime.Composer
import androidx.compose.ui.materialize
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

/** Layout and dialog helpers of the Java composables. */
object CoroutineUtil {
    @JvmField val ARRANGE_START: Arrangement.Horizontal = Arrangement.Start
    @JvmField val ARRANGE_CENTER: Arrangement.HorizontalOrVertical = Arrangement.Center
    @JvmField val ARRANGE_TOP = VerticalArrangement(Arrangement.Top)
    @JvmField val rowStart: Arrangement.Horizontal = ARRANGE_START
    @JvmField val columnTop: VerticalArrangement = ARRANGE_TOP
    /** kotlinx launch; the defaults mask of launch\$default is not needed (a null context is the empty one). */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun launch(scope: CoroutineScope, context: CoroutineContext?, block: suspend CoroutineScope.() -> Unit, defaults: Int) =
        scope.launch(context ?: EmptyCoroutineContext, block = block)

    /**
     * The exercises screen's content ([ExerciseList]) in a restart group that DeferredActionWrapper kind 1
     * restarts. [first] opens an exercise by id, [second] opens its stats, [action] creates one; the list has
     * no use for [third] and [fourth].
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun dispatchSession(session: SessionRef, first: (Any?) -> Any?, second: (Any?) -> Any?, third: (Any?) -> Any?, fourth: (Any?) -> Any?,
        action: () -> Any?, modifier: Modifier, composer: Composer, changed: Int) {
        composer.startRestartGroup(-1046851934)
        compose(composer) { ExerciseList(session, { first.invoke(it) }, { second.invoke(it) }, { action.invoke() }, modifier) }
        composer.endRestartGroup()?.updateScope(
            DeferredActionWrapper(session, first, second, third, fourth, action, modifier, changed) as (Composer, Int) -> Unit)
    }

    @JvmField val ARRANGE_SPACE_BETWEEN: Arrangement.HorizontalOrVertical = Arrangement.SpaceBetween

    /** Composer.materialize: resolves composed modifiers before they are set on a node. */
    @JvmStatic fun materializeModifier(composer: Composer, modifier: Modifier): Modifier = composer.materialize(modifier)

    /** materializeModifier under the name WorkoutEntryKt uses. */
    @JvmStatic fun resolve(composer: Composer, modifier: Modifier): Modifier = materializeModifier(composer, modifier)

    /** Modifier.testTag: tests find the workout inputs and buttons by their tags. */
    @JvmStatic fun withTag(modifier: Modifier, tag: String): Modifier = modifier.testTag(tag)

    /**
     * material3 AlertDialog. The calls leave out icon and tonalElevation; the defaults mask keeps
     * AlertDialog's numbering: modifier 2, dismissButton 3, title 5, text 6, shape 7, colours 8 to 11,
     * properties 13. Colours and properties stay material3's.
     */
    @JvmStatic
    fun alertDialog(
        onDismissRequest: Any, confirmButton: Any, modifier: Modifier?, dismissButton: Any?, title: Any?, text: Any?,
        shape: Shape?, containerColor: Long, iconContentColor: Long, titleContentColor: Long, textContentColor: Long,
        properties: Any?, composer: Composer, changed: Int, defaults: Int,
    ) {
        fun given(slot: Int) = defaults and (1 shl slot) == 0
        @Suppress("UNCHECKED_CAST")
        val dismiss = onDismissRequest as () -> Any?
        compose(composer) {
            AlertDialog(
                onDismissRequest = { dismiss() },
                confirmButton = slot(confirmButton)!!,
                modifier = if (given(2)) modifier ?: Modifier else Modifier,
                dismissButton = if (given(3)) slot(dismissButton) else null,
                title = if (given(5)) slot(title) else null,
                text = if (given(6)) slot(text) else null,
            )
        }
    }
}
