package unnamed

/** The schedule detail's start button: BackgroundTask kind 24, which hands the workout's id to [onStarted]. */
@Suppress("UNUSED_PARAMETER")
class OpenExerciseAction(private val viewModel: ScheduleDetailViewModel, private val onStarted: (Any?) -> Any?, kind: Byte) : () -> Any? {
    override fun invoke(): Any = BackgroundTask(viewModel, Handler { onStarted.invoke(it) }, 24.toByte()).run()
}
