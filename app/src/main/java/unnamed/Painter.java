package unnamed;

import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import java.util.Objects;
import kotlin.jvm.functions.Function2;

/** Updater.set and Updater.init of the layout nodes the Java composables emit, and Spacer. */
public final class Painter {
    private Painter() {
    }

    public static void setProperty(Function2 setter, Composer composer, Object value) {
        if (composer.getInserting() || !Objects.equals(composer.rememberedValue(), value)) {
            composer.updateRememberedValue(value);
            composer.apply(value, setter);
        }
    }

    public static void applyAttachHook(NodeHook hook, Composer composer) {
        if (composer.getInserting()) {
            composer.apply(kotlin.Unit.INSTANCE, (node, unit) -> hook.invoke((androidx.compose.ui.node.ComposeUiNode) node));
        }
    }

    /** setProperty under the name the other Java composables use. */
    public static void set(Function2 setter, Composer composer, Object value) {
        setProperty(setter, composer, value);
    }

    /** applyAttachHook under the name the other Java composables use. */
    public static void initialize(NodeHook hook, Composer composer) {
        applyAttachHook(hook, composer);
    }

    /** applyAttachHook under the name WorkoutEntryKt uses. */
    public static void apply(NodeHook hook, Composer composer) {
        applyAttachHook(hook, composer);
    }

    public static void spacer(Composer composer, Modifier modifier) {
        SpacerKt.Spacer(modifier, composer, 0);
    }
}
