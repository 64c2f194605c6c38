/*
 * Back-stack entry built from an EntryRecord. The constructor copies its destination, arguments,
 * lifecycle stages and saved arguments, and sets up a lifecycle registry wrapper, a lifecycle
 * tracker and lazily created holders. updateLifecycle restores saved state on its first call and
 * then pushes the effective lifecycle stage to the tracker. restoreState is reached only through
 * updateLifecycle.
 */
package unnamed;

import android.os.Bundle;

import java.util.Arrays;

public final class NavEntry
{
    public final EntryRecord destination;
    public final Destination destinationRoute;
    public final Bundle arguments;
    public LifecycleStage maxState;
    public final SavedStateInfo savedState;
    public final String route;
    public final Bundle defaultArgs;
    public final RegistryWrapper lifecycleRegistry;
    public final LifecycleTracker savedStateController;
    public boolean isSaved;
    public LifecycleStage currentState;
    public final EntryStateHolder viewModel;
    public final SyncLazy savedStateHolder;

    public NavEntry(EntryRecord destination)
    {
        this.destination = destination;
        this.destinationRoute = destination.target;
        this.arguments = destination.arguments;
        this.maxState = destination.maxState;
        this.savedState = destination.savedState;
        this.route = destination.route;
        this.defaultArgs = destination.savedArgs;
        StateStore lifecycleRegistry = new StateStore(destination, new DispatchTask(destination, (byte) 27));
        this.lifecycleRegistry = new RegistryWrapper(lifecycleRegistry, (byte) 23);

        SyncLazy viewModelStoreHolder = new SyncLazy(new Initializer((byte) 22));
        LifecycleTracker savedStateRegistry = new LifecycleTracker(destination, true);
        this.savedStateController = savedStateRegistry;
        this.currentState = LifecycleStage.INITIALIZED;
        // Reading the lazy here resolves the view-model holder during construction rather than on
        // first use.
        this.viewModel = (EntryStateHolder) viewModelStoreHolder.getValue();
        this.savedStateHolder = new SyncLazy(new Initializer((byte) 23));
    }

    /**
     * Returns a fresh Bundle holding the stored arguments, or null when there are none, so callers
     * can change the result without touching this entry.
     */
    public final Bundle getArguments()
    {
        Bundle existing = this.arguments;
        if (existing == null) return null;

        Bundle copy = Bundles.bundleOf(Arrays.copyOf(new KeyValuePair[0], 0));
        copy.putAll(existing);
        return copy;
    }

    public final void updateLifecycle()
    {
        // isSaved is set inside restoreState, so restoration happens at most once per entry
        // however often this is called.
        if (!this.isSaved)
        {
            restoreState();
        }
        // the lower of the two states wins
        if (this.maxState.ordinal() < this.currentState.ordinal())
        {
            LifecycleStage max = this.maxState;
            this.savedStateController.checkCaller("setCurrentState");
            this.savedStateController.setState(max);
            return;
        }
        LifecycleStage current = this.currentState;
        this.savedStateController.checkCaller("setCurrentState");
        this.savedStateController.setState(current);
    }

    /**
     * The registry target is attached before the flag is set, and before saved state and default
     * arguments are restored into the wrapper.
     */
    private void restoreState()
    {
        ((StateStore) this.lifecycleRegistry.target).attach();
        this.isSaved = true;
        if (this.savedState != null)
        {
            // Only entries created with saved state attach it; the others go straight to restoring
            // the default arguments.
            Coroutines.attachSavedState(this.destination);
        }
        this.lifecycleRegistry.restore(this.defaultArgs);
    }

    public final String toString()
    {
        String className = TypeReflection.classOf(EntryRecord.class).getSimpleName();
        String str1 = className + "(" + this.route + ")";
        return str1 + " destination=" + this.destinationRoute;
    }
}
