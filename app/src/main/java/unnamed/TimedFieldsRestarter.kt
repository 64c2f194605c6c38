/*
 * Stores the arguments of one TimedFields call and replays them on the composer it is invoked
 * with. The flags are the stored changed value with bit 0 set, so a stored 4 is passed on as 5
 * before IntUtil adjusts it.
 */
package unnamed

import androidx.compose.runtime.Composer

/** Recomposes [ComposeHelpers.TimedFields] with the arguments of its last run. */
class TimedFieldsRestarter(
    private val minutes: String,
    private val onMinutesChange: (Any?) -> Any?,
    private val seconds: String,
    private val onSecondsChange: (Any?) -> Any?,
    private val distance: String,
    private val onDistanceChange: (Any?) -> Any?,
    private val changed: Int,
    @Suppress("unused") private val tag: Byte,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) {
        ComposeHelpers.TimedFields(minutes, onMinutesChange, seconds, onSecondsChange, distance, onDistanceChange, composer, IntUtil.updateChangedFlags(changed or 1))
    }
}
