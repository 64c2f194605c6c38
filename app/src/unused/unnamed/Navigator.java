/*
 * Front end over a BackStackController. The constructor creates the controller, binds the context,
 * finds the hosting Activity and registers a nested-graph navigator and a context navigator.
 * Static helpers navigate or pop by route, and refresh pops the current destination by its id.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import java.util.Iterator;

public final class Navigator
{
    public final Context context;
    public final Activity activity;
    public final BackStackController manager;
    public final NavigatorCallbacks callbacks;
    public boolean ready;
    public boolean initialized;
    public final ContextBinding handler;

    public Navigator(Context context){
        this.context = context;
        this.manager = new BackStackController(this, new OwnerCallback(this, (byte) 9));
        this.handler = new ContextBinding(context, (byte) 1);

        // first Activity in the sequence generated from the context
        Iterator iterator = SequenceUtil.generate(context, new DispatchFunction((byte) 28)).iterator();
        Object found;
        do {
            if (!iterator.hasNext()) {
                found = null;
                break;
            }
            found = iterator.next();
        } while (!(found instanceof Activity));
        // Stays null when no Activity is found in the sequence.
        this.activity = (Activity) found;

        this.callbacks = new NavigatorCallbacks(this);
        this.ready = true;
        NavigatorRegistry navigators = this.manager.navigators;
        navigators.add(new NestedGraphNavigator(navigators));
        this.manager.navigators.add(new ContextNavigator(this.context));
        final SyncLazy lazyHolder = new SyncLazy(new OwnerCallback(this, (byte) 10));
    }

    public static void navigateTo(Navigator navigator, String route)
    {
        navigator.manager.navigate(route, null);
    }

    public static boolean popTo(Navigator navigator, String route)
    {
        BackStackController manager2 = navigator.manager;
        // updateBackStack runs only after a successful pop, so a route that is not found returns
        // false with no update.
        return manager2.popBackStackRoute(route, false, false) && manager2.updateBackStack();
    }

    public final void refresh()
    {
        BackStackController manager2 = manager;
        // With an empty back stack there is no current destination to pop.
        if (manager2.backStack.isEmpty())
        {
            return;
        }
        Destination currentEntry = manager2.currentDestination();
        // The controller is updated only when popping by the current destination's id reports
        // success.
        if (manager2.popBackStackId(currentEntry.info.id, true, false))
        {
            manager2.updateBackStack();
        }
    }
}
