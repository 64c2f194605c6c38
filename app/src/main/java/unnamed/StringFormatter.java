package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

public final class StringFormatter {
    private StringFormatter() {
    }

    /** Sets a layout node's composite key hash, then runs the insertion hook. */
    public static void setKeyHash(int keyHash, Composer composer, Function2 setter, Composer hookComposer, NodeHook hook) {
        Painter.setProperty(setter, composer, keyHash);
        Painter.applyAttachHook(hook, hookComposer);
    }

    /** setKeyHash under the name WorkoutLambdaSwitch uses. */
    public static void applyCompositeKeyHash(int keyHash, Composer composer, Function2 setter, Composer hookComposer, NodeHook hook) {
        setKeyHash(keyHash, composer, setter, hookComposer, hook);
    }

    public static String concat(String text, int number) {
        return text + number;
    }
}
