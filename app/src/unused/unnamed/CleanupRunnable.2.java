package unnamed;




public final class CleanupRunnable implements DisposeCallback {
    public final byte kind;
    public final Object target;

    public CleanupRunnable(Object obj, byte b) {
        this.kind = b;
        this.target = obj;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 4:
                ResourceHandle resource = (ResourceHandle) ((LazyResource) this.target).lazyValue.getValue();
                if (resource != null) {
                    resource.close();
                    return;
                }
                return;
            case 5:
                TaskJob job = ((JobOwner) this.target).job;
                if (job != null) {
                    job.cancel(null);
                    return;
                }
                return;
            case 6:
                ((EffectHolder) this.target).handle.run();
                return;
            case 7:
                ((TimerHost) this.target).stop();
                return;
            case 8:
                ((ActiveHolder) this.target).current = null;
                return;
            case 9:
                RequestHolder requestHolder = (RequestHolder) this.target;
                Request request = requestHolder.request;
                if (request != null) {
                    // Marked inactive before the reference is dropped, so any holder of the
                    // request sees it as ended.
                    request.active = false;
                }
                requestHolder.request = null;
                return;
            case 10:
                ((DisposalFlag) this.target).disposed = true;
                return;
            default:
                ((TaskJobImpl) ((CompletableTask) this.target)).cancel(null);
                return;
        }
    }
}
