/*
 * IllegalStateException whose getMessage returns the constructor string held in essenceString, not
 * a message stored by the superclass.
 */
package unnamed;

public final class ErrorWithMessage extends IllegalStateException {
    public final String essenceString;

    public ErrorWithMessage(String message) {
        this.essenceString = message;
    }

    @Override // java.lang.Throwable
    public final String getMessage() {
        return this.essenceString;
    }
}
