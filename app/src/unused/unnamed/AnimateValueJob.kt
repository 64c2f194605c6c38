/*
 * Suspending function object run with an ay scope: it updates animatable and animation from
 * oldValue, newValue and amount, and returns early when both values match and animatable.c already
 * holds that value.
 */
package unnamed

class AnimateValueJob(
    private val oldValue: Any?,
    private val newValue: Any?,
    private val animatable: xu1,
    private val animation: wc2,
    private val amount: Float
) : suspend (ay) -> Unit {

    override suspend fun invoke(scope: ay) {
        if (oldValue != newValue) {
            animatable.p()
        } else {
            animatable.o = null
            if (animatable.c.value == oldValue) {
                return
            }
        }
        val sameValue = oldValue == newValue
        // Only when the values differ is animation reset to oldValue at time zero before amount is
        // applied.
        if (!sameValue) {
            animation.p(oldValue)
            animation.n(0L)
            animatable.b.value = oldValue
            animation.j(amount)
        }
        animatable.u(amount)
        if (animatable.n.i()) {
            l01.D(scope, null, ViewModelTask(13, null, animatable), 3)
        } else {
            animatable.m = Long.MIN_VALUE
        }
        animatable.x()
        animatable.t()
    }
}
