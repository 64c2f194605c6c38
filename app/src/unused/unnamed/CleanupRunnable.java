/*
 * Runs one of several teardown actions on a held object, chosen by the kind byte fixed at
 * construction, so one class can serve as the dispose callback for many kinds of owner. run casts
 * target to the type that its kind expects, so pairing a kind with a target of another type throws
 * ClassCastException only when run is called. Each branch releases a resource, cancels work,
 * finishes a mode or clears a reference.
 */
package unnamed;

import android.view.ActionMode;

import com.brokenpip3.gymbro.R;

import java.util.concurrent.CopyOnWriteArrayList;

public final class CleanupRunnable implements DisposeCallback {
    public final byte kind;
    public final Object target;

    public CleanupRunnable(Object obj, byte b) {
        this.kind = b;
        this.target = obj;
    }

    @Override
    public final void run() {
        // Kinds 0 to 12 select their own branches; any other value falls to the default branch,
        // which cancels the target as a task.
        switch (this.kind) {
            case 0:
                ResultLauncher launcher = ((LauncherHolder) this.target).launcher;
                if (launcher != null) {
                    launcher.unregister();
                    return;
                } else {
                    // An unset launcher is reported through StateChecks.fail instead of being
                    // skipped silently.
                    StateChecks.fail("Launcher has not been initialized");
                    return;
                }
            case 1:
                DialogWrapper dialogWrapper = (DialogWrapper) this.target;
                // The dialog is dismissed before its host is released.
                dialogWrapper.dismiss();
                dialogWrapper.host.release();
                return;
            case 2:
                PopupLayout popupLayout = (PopupLayout) this.target;
                // Content is disposed first, then the lifecycle owner tag is cleared, and only
                // then is the view removed from the window manager, synchronously through
                // removeViewImmediate.
                popupLayout.disposeContent();
                popupLayout.setTag(R.id.view_tree_lifecycle_owner, null);
                popupLayout.windowManager.removeViewImmediate(popupLayout);
                return;
            case 3:
                ActionModeHost actionModeHost = (ActionModeHost) this.target;
                SnapshotObserver observer = actionModeHost.observer;
                ObserverHandle handle = observer.handle;
                // The handle is disposed only when present, but the observer is cleared in every
                // case.
                if (handle != null) {
                    handle.dispose();
                }
                observer.clear();
                ActionMode actionMode = actionModeHost.actionMode;
                if (actionMode != null) {
                    actionMode.finish();
                }
                // The field is nulled even when it was already null, so the host never keeps a
                // reference to a finished mode.
                actionModeHost.actionMode = null;
                return;
            case 4:
                ResourceHandle resource = (ResourceHandle) ((LazyResource) this.target).lazyValue.getValue();
                // A null resource means there is nothing to close.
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
                    // The request is marked inactive before the holder drops it, so any other
                    // holder of the same request sees it as no longer active.
                    request.active = false;
                }
                requestHolder.request = null;
                return;
            case 10:
                ((DisposalFlag) this.target).disposed = true;
                return;
            case 11:
                PopupWrapper popupWrapper = (PopupWrapper) this.target;
                popupWrapper.dismiss();
                popupWrapper.host.release();
                return;
            case 12:
                // Iterating a CopyOnWriteArrayList walks a snapshot, so a cancel that adds or
                // removes entries does not disturb this loop.
                for (Cancellable cancellable : (CopyOnWriteArrayList<Cancellable>) ((CancellableRegistry) this.target).cancellables) {
                    cancellable.cancel();
                }
                return;
            default:
                ((TaskJobImpl) ((CompletableTask) this.target)).cancel(null);
                return;
        }
    }
}
