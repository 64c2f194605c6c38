package unnamed;

/** One parsed field of a set edit: its value (null for an empty field) or the error that stops it. */
public final class ValidationResult {
    public final Object value;
    public final String error;

    /** mask is the data-class defaults mask; the values are taken as given. */
    public ValidationResult(Object value, String error, int mask) {
        this.value = value;
        this.error = error;
    }
}
