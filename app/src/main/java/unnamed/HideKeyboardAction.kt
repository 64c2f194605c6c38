package unnamed

/** The Done action of a number field: hides the keyboard. */
class HideKeyboardAction(private val keyboard: KeyboardController, @Suppress("unused") private val tag: Byte) : FloatConsumer2 {
    override fun invoke(scope: Any?): Any {
        keyboard.hide()
        return Unit
    }
}
