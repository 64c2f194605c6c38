package unnamed

/** Field checks of the set editor. */
object EntryValidator {
    /** Empty text has no value; otherwise it must be a finite number above 0, else [message]. */
    @JvmStatic
    fun validatePositiveNumber(text: String, message: String): ValidationResult {
        val trimmed = text.trim()
        if (trimmed.isEmpty()) return ValidationResult(null, null, 3)
        val value = trimmed.toDoubleOrNull()
        return if (value != null && value.isFinite() && value > 0.0) ValidationResult(value, null, 2) else ValidationResult(null, message, 1)
    }
}
