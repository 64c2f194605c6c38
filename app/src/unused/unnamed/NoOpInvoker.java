/*
 * Four-argument function that casts its arguments to ContentScope, ContentTarget, Composer and
 * Number and returns Unit. A mistyped argument throws ClassCastException; otherwise nothing
 * happens.
 */
package unnamed;

public final class NoOpInvoker implements QuadFunction {
    public static final NoOpInvoker INSTANCE = new NoOpInvoker();

    @Override // unnamed.QuadFunction
    public final Object invoke(Object t, Object t1, Object t2, Object t3) {
        ContentScope scope = (ContentScope) t;
        ContentTarget contentTarget = (ContentTarget) t1;
        Composer composer = (Composer) t2;
        ((Number) t3).intValue();
        return Unit.INSTANCE;
    }
}
