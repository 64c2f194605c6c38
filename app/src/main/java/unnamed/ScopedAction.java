/*
 * Captures its constructor values so that invoke, given a Composer as first argument, can pass
 * them with updated changed flags to ActionRunner.run. The second argument is never read.
 */
package unnamed;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** Lambda that forwards its captured arguments to {@link ActionRunner#run}. */
public final class ScopedAction implements Function2<Object, Object, Object> {

    public final String name;
    public final Function1 owner;
    public final String description;
    public final byte kind;
    public final Modifier payload;
    public final byte flags;

    public ScopedAction(String name,
            Function1 owner,
            String description,
            int kind,
            Modifier payload,
            int start,
            int flags) {
        this.name = name;
        this.owner = owner;
        this.description = description;
        // kind and flags keep only their low eight bits, so 300 is stored as 44 and 200 as -56.
        this.kind = (byte) kind;
        this.payload = payload;
        this.flags = (byte) flags;
    }

    @Override
    public final Object invoke(Object receiver, Object scope) {
        // The first argument must be a Composer, or this cast throws ClassCastException.
        Composer sink = (Composer) receiver;
        int opaqueCtx = IntUtil.updateChangedFlags(3457);
        ActionRunner.run(name, owner, description, kind, payload, sink, opaqueCtx, flags);
        return kotlin.Unit.INSTANCE;
    }
}
