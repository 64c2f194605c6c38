/*
 * Holds two suspend actions in one class, and the constructor used sets kind to choose between
 * them. Kind 0 turns its argument into a vertical offset and passes it to a scroll function taken
 * from the target's configuration, then returns the y of the result. Kind 1 works on the target's
 * drag state with the stored value and returns Unit.
 */
package unnamed

import androidx.compose.ui.geometry.Offset

/** Either scrolls by a vertical offset (kind 0) or settles a drag state with a velocity (kind 1). */
class FloatAnimationLambda : suspend (Any?) -> Any? {
    val kind: Byte
    val target: Any
    var value = 0f

    constructor(target: Session, value: Float) {
        this.target = target
        this.value = value
        this.kind = 1
    }

    constructor(target: wt) {
        this.target = target
        this.kind = 0
    }

    override suspend fun invoke(argument: Any?): Any? {
        when (kind.toInt()) {
            0 -> {
                // The argument must be a Number, and any other type fails this cast.
                val delta = (argument as Number).toFloat()
                val owner = target as wt
                val config = owner.a.d
                val scrollByOffset = checkNotNull(config.f.g(fw1.e) as (suspend (Offset) -> Offset)?)
                owner.a.d.c(pw1.w) as it1
                return scrollByOffset(Offset(0f, delta)).y
            }
            else -> {
                val state = (target as Session).dragState
                val currentValue = state.g.value
                val targetValue = state.c(state.f(), value, currentValue)
                // If the check on targetValue returns true, targetValue is passed on; otherwise
                // currentValue is passed, with the same remaining arguments.
                if (state.d(targetValue) as Boolean) {
                    state.b(targetValue, t41.Default, d7(state, value, null))
                } else {
                    state.b(currentValue, t41.Default, d7(state, value, null))
                }
                return Unit
            }
        }
    }
}
