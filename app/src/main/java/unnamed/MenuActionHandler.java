/*
 * Renders one of several fixed pieces of composable content, chosen by a byte id given at
 * construction. The function's second and third arguments are a Compose Composer and an Integer of
 * change flags. invoke first asks the composer whether to run and, if not, skips to the end of its
 * group. Otherwise most ids pick a label that is drawn as text, id 4 draws a section header
 * instead, and id 12 draws an icon item before its label.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class MenuActionHandler implements Function3<Object, Object, Object, Object> {
    /**
     * Fixed at construction and read only by the switch in invoke. Values 0 to 24 have their own
     * cases, and any other value, including a negative byte, reaches the default label.
     */
    public final byte $id;

    public MenuActionHandler(byte b) {
        this.$id = b;
    }

    @Override
    public final Object invoke(Object scope, Object composer, Object changed) {
        Unit unit = Unit.INSTANCE;
        // Both arguments are cast without a check, so anything other than a Composer and an
        // Integer throws ClassCastException here.
        Composer host = (Composer) composer;
        int flags = (Integer) changed;
        // Skip the content when the host reports nothing to redraw
        if (!host.shouldExecute((flags & 0x11) != 16, flags & 1)) {
            host.skipToGroupEnd();
            return unit;
        }
        String label;
        // Distinct ids can give identical text; for example 0, 9, 11, 15 and 20 all give "Cancel".
        switch (this.$id) {
            case 0:
                label = "Cancel";
                break;
            case 1:
                label = "Clear";
                break;
            case 2:
                label = "Create Exercise";
                break;
            case 3:
                label = "Dismiss";
                break;
            case 4:
                // Id 4 returns right after the header, so it never reaches the shared text call at
                // the end.
                SectionHeaders.sectionHeader("Recent workouts", null, host, 6);
                return unit;
            case 5:
                label = "Clear";
                break;
            case 6:
                label = "Close";
                break;
            case 7:
                label = "Close";
                break;
            case 8:
                label = "Save";
                break;
            case 9:
                label = "Cancel";
                break;
            case 10:
                label = "Remove";
                break;
            case 11:
                label = "Cancel";
                break;
            case 12:
                // Id 12 emits the icon item first and then breaks to the shared text call, so the
                // icon and "Add Exercise" appear in that order.
                MenuItemKt.MenuItem(AppIcons.add, null, null, 0L, host, 48, 12);
                label = "Add Exercise";
                break;
            case 13:
                label = "Targets";
                break;
            case 14:
                label = "Save";
                break;
            case 15:
                label = "Cancel";
                break;
            case 16:
                label = "Clear";
                break;
            case 17:
                label = "Create Schedule";
                break;
            case 18:
                label = "Dismiss";
                break;
            case 19:
                label = "Import";
                break;
            case 20:
                label = "Cancel";
                break;
            case 21:
                label = "Load demo data";
                break;
            case 22:
                label = "Export exercises";
                break;
            case 23:
                label = "Export exercises + schedules";
                break;
            case 24:
                label = "Export everything";
                break;
            default:
                label = "Import from file";
                break;
        }
        // Every case that breaks from the switch ends here, drawing its label with default values
        // for all other arguments.
        Texts.text(label, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, host, 6, 0, 262142);
        return unit;
    }
}
