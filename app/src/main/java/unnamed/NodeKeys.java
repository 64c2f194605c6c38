/*
 * Each field aliases a UiNodeCompanion value, so these are the same function objects that
 * NodeSetters holds under other names.
 */
package unnamed;

import androidx.compose.ui.node.ComposeUiNode;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** UiNodeCompanion's node constructor and setters under the names WorkoutEntryKt uses. */
public final class NodeKeys {
    public static final Function0<ComposeUiNode> constructor = UiNodeCompanion.CONSTRUCTOR;
    public static final Function2 measurePolicy = UiNodeCompanion.SET_MEASURE_POLICY;
    public static final Function2 locals = UiNodeCompanion.SET_LOCAL_MAP;
    public static final Function2 keyHash = UiNodeCompanion.SET_KEY_HASH;
    /**
     * keyHashCheck is the NodeHook from ON_ATTACH; Painter.apply runs it only while the composer
     * is inserting.
     */
    public static final NodeHook keyHashCheck = UiNodeCompanion.ON_ATTACH;
    public static final Function2 modifier = UiNodeCompanion.SET_MODIFIER;

    private NodeKeys() {
    }
}
