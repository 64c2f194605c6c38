/*
 * Bundles many small no-argument actions into one ActionRef: the kind byte picks the case in
 * invoke, and payload is the single object that case casts and works on. Some cases build or
 * return a value from the payload, such as an SQLiteOpenHelper, an InputMethodManager, a
 * saved-state handle, a Bundle or a wrapper. Others run a side effect and return the shared value
 * held in unit. The constructor shown sets kind 3, which returns the value field of a
 * ValueSourceImpl, and it does not store the long argument. A payload of the wrong type for its
 * kind throws ClassCastException at its cast.
 */
package unnamed;

import android.content.Context;
import android.database.sqlite.SQLiteOpenHelper;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.BaseInputConnection;
import android.view.inputmethod.InputMethodManager;

import java.util.Arrays;

public final class DispatchTask implements ActionRef {
    /**
     * Picks the branch in invoke; a value outside 1 to 28 falls to default, which reads payload as
     * a DurationTracker.
     */
    public final byte kind;
    public final Object payload;

    public DispatchTask(ValueSource valueSource, long j) {
        this.kind = (byte) 3;
        this.payload = valueSource;
    }

    @Override // unnamed.ActionRef
    public final Object invoke() {
        float f = 0.0f;
        xf2 unit = xf2.a;
        Object obj = this.payload;
        switch (this.kind) {
            case 1:
                IntUtil.process((TaskHandle) obj);
                return unit;
            case 2:
                return ((ValueProvider) obj).provide();
            case 3:
                return ((ValueSourceImpl) ((ValueSource) obj)).value;
            case 4:
                Object[] keys = (Object[]) obj;
                // The getClass call makes a null array throw NullPointerException here rather than
                // inside ArrayView.
                keys.getClass();
                return new ArrayView(keys);
            case 5:
                return (StoredValue) obj;
            case 6:
                // Passes the name SQLite reserves for a database kept in memory rather than in a
                // file.
                return ((SharedHandler) obj).open(":memory:");
            case 7:
                return ((InstanceFactory) obj).create();
            case 8:
                return new ItemWrapper((ItemSource) obj, f);
            case 9:
                ((ClosableHandle) obj).close();
                return unit;
            case 10:
                DatabaseConfig databaseConfig = (DatabaseConfig) obj;
                Context context = databaseConfig.context;
                String str = databaseConfig.name;
                // A fresh ValueSink with a null value is handed to the helper; the helper is
                // returned unopened, and write-ahead logging is set before any database is opened.
                ValueSink valueSink = new ValueSink((byte) 11, false);
                valueSink.value = null;
                SQLiteOpenHelper openHelper = new DatabaseOpenHelper(context, str, valueSink, databaseConfig.callback);
                openHelper.setWriteAheadLoggingEnabled(databaseConfig.useWriteAheadLogging);
                return openHelper;
            case 11:
                return a40.E(((ay) obj).i());
            case 12:
                // getSystemService can return null; the getClass call turns that into a
                // NullPointerException before the cast.
                Object systemService = ((View) ((SharedHandler) obj).target).getContext().getSystemService("input_method");
                systemService.getClass();
                return (InputMethodManager) systemService;
            case 13:
                StateCheck stateCheck = ((StateCheckHolder) obj).check;
                // True when the check is disabled or overridden; an enabled, non-overridden check
                // gives false.
                return Boolean.valueOf(!stateCheck.isEnabled() || stateCheck.isOverridden());
            case 14:
                ((SchedulerImpl) ((Scheduler) obj)).schedule(8, false, true);
                return unit;
            case 15:
                CancelHandle cancelHandle = (CancelHandle) obj;
                // A null handle is accepted and does nothing; a non-null one must be a
                // CancelHandleImpl for the cast below.
                if (cancelHandle == null) {
                    return unit;
                }
                ((CancelHandleImpl) cancelHandle).cancel();
                return unit;
            case 16:
                return ((StateOwner) obj).getState().currentValue;
            case 17:
                return new BaseInputConnection(((TextInputHost) obj).view, false);
            case 18:
                ((InputController) obj).callback.run();
                return unit;
            case 19:
                NavEntry navEntry = ((NavEntryOwner) obj).entry;
                // The saved-state handle may be read only after the entry is saved and before its
                // controller is destroyed; each failed guard reports through illegalState and
                // returns null if that call returns.
                if (!navEntry.isSaved) {
                    ErrorSink.illegalState("You cannot access the NavBackStackEntry's SavedStateHandle until it is added to the NavController's back stack (i.e., the Lifecycle of the NavBackStackEntry reaches the CREATED state).");
                    return null;
                }
                if (navEntry.savedStateController.state == LifecycleState.DESTROYED) {
                    ErrorSink.illegalState("You cannot access the NavBackStackEntry's SavedStateHandle after the NavBackStackEntry is destroyed.");
                    return null;
                }
                // The model is looked up by the SavedStateModel class through a provider built
                // from the destination and the entry's model store, with 4 as the last argument.
                Object model = ProviderFactory.create(navEntry.destination, (ModelStore) navEntry.savedStateHolder.getValue(), 4).get(TypeRef.of(SavedStateModel.class));
                return ((SavedStateModel) model).handle;
            case 20:
                return new RouteKey((String) obj);
            case 21:
                return ContextUtil.resolve((Context) obj);
            case 22:
                return new DpValue(TableInfoReader.lerp(24.0f, 16.0f, ((FractionSource) obj).fraction()));
            case 23:
                BoundCall boundCall = (BoundCall) obj;
                return boundCall.target.apply(boundCall.argument);
            case 24:
                SaveableEntry saveableEntry = (SaveableEntry) obj;
                StateSaver saver = saveableEntry.saver;
                Object obj2 = saveableEntry.value;
                // A null value is reported through failMissing instead of being passed to the
                // saver.
                if (obj2 != null) {
                    return saver.save(saveableEntry, obj2);
                }
                ErrorSink.failMissing("Value should be initialized");
                return null;
            case 25:
                SharedHandler handler = ((StateRegistryOwner) obj).handler;
                // No handler gives null, and so does a handler that writes nothing, so an empty
                // Bundle is never returned.
                if (handler == null) {
                    return null;
                }
                Bundle bundle = Factories.bundleOf(Arrays.copyOf(new KeyValuePair[0], 0));
                handler.saveState(bundle);
                if (bundle.isEmpty()) {
                    return null;
                }
                return bundle;
            case 26:
                return Coroutines.wrap((TaskSpec) obj);
            case 27:
                SavedStateOwner savedStateOwner = (SavedStateOwner) obj;
                savedStateOwner.lifecycle().register(new ObserverTask(savedStateOwner, (byte) 0));
                return unit;
            case 28:
                ConfigurableNode configurableNode = (ConfigurableNode) obj;
                // The config is read again on each call; a null config also clears context, so the
                // two fields never disagree.
                configurableNode.config = (RenderConfig) Coroutines.readLocal(configurableNode, LocalKeys.renderConfig);
                RenderConfig renderConfig = configurableNode.config;
                configurableNode.context = renderConfig == null ? null : new RenderContext(renderConfig.context, renderConfig.source, renderConfig.timestamp, renderConfig.params);
                return unit;
            default:
                DurationTracker durationTracker = (DurationTracker) obj;
                TimedSource timedSource = durationTracker.source;
                // With no source the duration falls back to 0.
                durationTracker.duration = timedSource == null ? 0L : ((Number) timedSource.length.getValue()).longValue();
                return unit;
        }
    }
}
