/*
 * Renders an ActionCard inside Compose. When the composer allows skipping, it skips. Otherwise it
 * remembers a callback built from key and passes that callback, reusable and force to
 * ActionCard.run$default. The remembered callback is rebuilt only when key changes, so
 * recompositions with the same key reuse one instance.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ActionBlockImpl
implements Function2<Object, Object, Object> {
    public final boolean reusable;
    public final Function0 key;
    public final boolean force;

    public ActionBlockImpl(boolean bl, Function0 actionRef, boolean bl2) {
        this.reusable = bl;
        this.key = actionRef;
        this.force = bl2;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        Composer callbackSink = (Composer)object;
        int n = (Integer)object2;
        int n2 = n & 1;
        // shouldExecute gets two inputs from the low bits of the changed mask: whether the low two
        // bits differ from 2, and the low bit itself. When it returns false, skipToGroupEnd keeps
        // the previous output for this group.
        if (!callbackSink.shouldExecute((n & 3) != 2, n2)) {
            callbackSink.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        Function0 actionRef = this.key;
        boolean bl = callbackSink.changed(actionRef);
        Composer callbackSink2 = callbackSink;
        Object object3 = callbackSink2.rememberedValue();
        // A fresh composition holds the Empty marker, so the callback is created on the first run
        // as well as after key changes.
        if (bl || object3 == Composer.Companion.getEmpty()) {
            object3 = new ActionRefCallback(actionRef, (byte)0);
            callbackSink2.updateRememberedValue(object3);
        }
        Function1 onCheckedChange = (Function1)object3;
        ActionCard.run$default(this.reusable, onCheckedChange, null, this.force, null, callbackSink2, 0, 52);
        return Unit.INSTANCE;
    }
}
