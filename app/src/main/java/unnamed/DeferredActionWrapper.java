/*
 * Packs the arguments of one of two composable calls so they can be replayed later as a Function2
 * that takes a Composer and an Integer. Each constructor stores its arguments in shared
 * Object-typed fields and sets kind. invoke switches on kind, casts the fields back to the types
 * that constructor took, and forwards them with the Composer to ActionRunner.run or
 * CoroutineUtil.dispatchSession. The Integer argument is unboxed but not otherwise used.
 */
package unnamed;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class DeferredActionWrapper implements Function2<Object, Object, Object> {
    public final Object argSession;
    public final Object argName;
    public final Object argCallback;
    public final Object argExtra;
    /**
     * Typed as kotlin.Function so it can hold either the Function0 flow of kind 0 or the fourth
     * Function1 of kind 1.
     */
    public final kotlin.Function argFlow;
    public final Function0 argScope;
    public final Modifier argContext;
    public final int flags;
    public final byte kind;

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        // Kind 0 is set only by the first constructor. Any other value takes the default branch,
        // which the second constructor selects by setting kind to 1.
        switch (this.kind) {
            case 0: {
                SessionData session = (SessionData)this.argSession;
                String name = (String)this.argName;
                ConfigRef config = (ConfigRef)this.argCallback;
                ViewRef view = (ViewRef)this.argExtra;
                Function0 flow = (Function0)this.argFlow;
                Composer sink = (Composer)arg1;
                ((Integer)arg2).intValue();
                // Each replay ORs 1 into the stored flags before calling
                // IntUtil.updateChangedFlags, so stored flags of 4 are passed in as 5.
                ActionRunner.run(session, name, config, view, this.argScope, flow, this.argContext, sink, IntUtil.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            }
            default: {
                SessionRef session = (SessionRef)this.argSession;
                Function1 first = (Function1)this.argName;
                Function1 second = (Function1)this.argCallback;
                Function1 third = (Function1)this.argExtra;
                Function1 fourth = (Function1)this.argFlow;
                Composer sink = (Composer)arg1;
                ((Integer)arg2).intValue();
                CoroutineUtil.dispatchSession(
                    session, first, second, third, fourth, this.argScope, this.argContext, sink, IntUtil.updateChangedFlags(this.flags | 1)
                );
                return Unit.INSTANCE;
            }
        }
    }

    public DeferredActionWrapper(SessionData session, String name, ConfigRef config, ViewRef view, Function0 scope, Function0 flow, Modifier context, int flags) {
        this.kind = 0;
        this.argSession = session;
        this.argName = name;
        this.argCallback = config;
        this.argExtra = view;
        this.argScope = scope;
        this.argFlow = flow;
        this.argContext = context;
        this.flags = flags;
    }

    public DeferredActionWrapper(SessionRef session, Function1 first, Function1 second, Function1 third, Function1 fourth, Function0 scope, Modifier context, int flags) {
        this.kind = 1;
        this.argSession = session;
        this.argName = first;
        this.argCallback = second;
        this.argExtra = third;
        this.argFlow = fourth;
        this.argScope = scope;
        this.argContext = context;
        this.flags = flags;
    }
}
