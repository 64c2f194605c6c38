package unnamed

/** The Done action of a number field: hides the keyboard. */
class HideKeyboardAction(private val keyboard: KeyboardController, @Suppress("unused") private val tag: Byte) : (Any?) -> Any? {
    override fun invoke(scope: Any?): Any {
        keyboard.hide()
        return Unit
    }
}
