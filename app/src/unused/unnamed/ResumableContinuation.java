/*
 * Waiter that forwards continuation calls to delegate while tying resumption to a LockState.
 * dispatch, getContext, resumeWith, cancelWith and completeSuccess pass straight through.
 * completeResume and tryResume also clear the owner's OWNER slot and pass the delegate a
 * CancelAction built around owner and this waiter.
 */
package unnamed;

public final class ResumableContinuation implements ResumeTarget, Waiter {
    public final LockState owner;
    public final Callback delegate;

    public ResumableContinuation(LockState lockState, Callback callback) {
        this.owner = lockState;
        this.delegate = callback;
    }

    @Override
    public final void dispatch(Segment segment, int i) {
        this.delegate.dispatch(segment, i);
    }

    @Override
    public final rx getContext() {
        return this.delegate.context;
    }

    @Override
    public final void resumeWith(Object obj) {
        this.delegate.resumeWith(obj);
    }

    @Override
    public final void completeResume(Object obj, CancelHandler cancelHandler) {
        // OWNER is cleared before the delegate resumes.
        LockState.OWNER.set(this.owner, null);
        BoundAction boundAction = new BoundAction(this.owner, this, (byte) 19);
        Callback callback = this.delegate;
        callback.resumeImpl(xf2.a, callback.resumeMode, new CancelAction(boundAction, (byte) 3));
    }

    @Override
    public final ResumeToken tryResume(Object obj, CancelHandler cancelHandler) {
        CancelAction cancelAction = new CancelAction(this.owner, this);
        ResumeToken token = this.delegate.tryResume((xf2) obj, cancelAction);
        // OWNER is cleared only when the delegate returns a token; a null token leaves the slot as
        // it was.
        if (token != null) {
            LockState.OWNER.set(this.owner, null);
        }
        return token;
    }

    @Override
    public final boolean cancelWith(Throwable th) {
        return this.delegate.cancelWith(th);
    }

    @Override
    public final void completeSuccess(Object obj) {
        this.delegate.completeSuccess(obj);
    }
}
