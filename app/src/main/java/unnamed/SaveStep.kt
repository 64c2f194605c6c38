/*
 * Save half of the entry form's saver: keeps only the five error texts, in the order RestoreStep
 * reads them back.
 */
package unnamed

import androidx.compose.runtime.saveable.SaverScope

/** Saves a set entry form's error texts. */
class SaveStep(@Suppress("unused") private val tag: Byte) : (SaverScope, Any?) -> List<String?> {
    override fun invoke(scope: SaverScope, value: Any?): List<String?> {
        // A value that is not an EntryFormState fails this cast.
        val form = value as EntryFormState
        return listOf(form.repsError, form.weightError, form.minutesError, form.secondsError, form.distanceError)
    }
}
