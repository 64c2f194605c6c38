/*
 * Supplies the content lambdas for one exercise's menu. A single invoke method switches on a byte
 * fixed at construction and emits either the exercise's name as text or one of four
 * icon-plus-label menu items: view stats, remove from schedule, move up or move down. Each branch
 * first asks the Composer whether it must run, using the low bits of the changed flags, and
 * otherwise skips the whole group. All branches share the exercise object and read it only at
 * composition time.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.vector.ImageVector;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Implements Function2 so an instance can be passed wherever a composable lambda taking (Composer,
 * changed flags) is expected; both arguments arrive as Object and each branch casts them.
 */
public final class ExerciseMenuAction implements Function2<Object, Object, Object> {
    public final byte kind;
    public final Exercise exercise;

    /**
     * The byte chooses the branch in invoke: 0 is the name text, 1 stats, 2 remove, 3 move up, and
     * any other value, negative ones included, gives the move-down item.
     */
    public ExerciseMenuAction(Exercise exerciseItem, byte b) {
        this.kind = b;
        this.exercise = exerciseItem;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // Fallback label when the exercise or its name is missing
        String name = "exercise";
        Unit unit = Unit.INSTANCE;
        Exercise exercise = this.exercise;
        switch (this.kind) {
            case 0: {
                int changed = ((Number) changedArg).intValue();
                Composer composer = (Composer) composerArg;
                // The body runs unless changed & 3 is exactly 2, the only value passed as
                // unchanged; for example changed = 6 gives 6 & 3 = 2, so the composer may skip,
                // while changed = 1 or 3 forces a run.
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // This branch reads exercise.name with no null check on the exercise, so kind
                    // 0 needs a non-null exercise.
                    Texts.text(exercise.name, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 1: {
                int changed = ((Number) changedArg).intValue();
                Composer composer = (Composer) composerArg;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    ImageVector action = AppIcons.stats;
                    if (exercise != null) {
                        String exerciseName = exercise.name;
                        if (exerciseName != null) {
                            name = exerciseName;
                        }
                    }
                    // With a null exercise or a null name the label becomes "View stats for
                    // exercise"; with the name Squat it is "View stats for Squat".
                    MenuItemKt.MenuItem(action, "View stats for " + name, null, 0L, composer, 0, 12);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 2: {
                int changed = ((Number) changedArg).intValue();
                Composer composer = (Composer) composerArg;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    ImageVector action = AppIcons.remove;
                    if (exercise != null) {
                        String exerciseName = exercise.name;
                        if (exerciseName != null) {
                            name = exerciseName;
                        }
                    }
                    MenuItemKt.MenuItem(action, "Remove " + name + " from schedule", null, 0L, composer, 0, 12);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 3: {
                int changed = ((Number) changedArg).intValue();
                Composer composer = (Composer) composerArg;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    ImageVector action = AppIcons.up;
                    if (exercise != null) {
                        String exerciseName = exercise.name;
                        if (exerciseName != null) {
                            name = exerciseName;
                        }
                    }
                    MenuItemKt.MenuItem(action, "Move " + name + " up", null, 0L, composer, 0, 12);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                int changed = ((Number) changedArg).intValue();
                Composer composer = (Composer) composerArg;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    ImageVector action = AppIcons.down;
                    if (exercise != null) {
                        String exerciseName = exercise.name;
                        if (exerciseName != null) {
                            name = exerciseName;
                        }
                    }
                    MenuItemKt.MenuItem(action, "Move " + name + " down", null, 0L, composer, 0, 12);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
