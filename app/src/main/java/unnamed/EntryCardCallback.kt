package unnamed

/**
 * The add button of the reps form (Bodyweight): adds an empty set when the field is blank, else
 * checks the reps and adds a set with them, or shows the error. The keyboard is hidden after.
 */
class EntryCardCallback(
    private val addKind: AddKind,
    private val onAddEmpty: (Any?) -> Any?,
    private val exerciseId: Long,
    private val keyboard: KeyboardController,
    private val reps: StateValue,
    private val form: StateValue,
    private val writer: EntryWriter,
) : () -> Any? {
    override fun invoke(): Any {
        if (addKind == AddKind.AddEmpty) {
            onAddEmpty.invoke(exerciseId)
            clear()
        } else {
            val parsed = ComposeHelpers.parseIntInput(reps.value as String)
            val value = parsed.value as Int?
            val error = parsed.error ?: if (value != null && value <= 0) "Reps must be positive." else null
            if (error != null) {
                form.value = EntryFormState(null, error, null, null, null, null)
            } else {
                writer.invoke(exerciseId, value, null, null, null)
                clear()
            }
        }
        keyboard.hide()
        return Unit
    }

    private fun clear() {
        reps.value = ""
        form.value = EntryFormState()
    }
}
