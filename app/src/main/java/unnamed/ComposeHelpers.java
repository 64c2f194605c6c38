/*
 * Composables for a schedule's detail screen, its target editing dialog and a progress chart, with
 * the parsing and formatting helpers they use. ScheduleDetailScreen gets a ScheduleDetailViewModel
 * through a remembered factory, collects its state and passes it with bound callbacks to
 * ScheduleDetailContent, which shows the remove and edit dialogs above a lazy list. TargetFields,
 * NumberField and TimedFields lay out target fields by exercise type. ProgressChart derives axis
 * and date labels and a tap selection, then leaves drawing and taps to ChartCanvas. Each
 * composable folds its argument comparisons into a dirty mask, skips its body when nothing
 * changed, and on exit stores a restarter holding its arguments.
 */
package unnamed;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.AssetManager;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Build;
import android.util.Log;
import android.view.accessibility.AccessibilityNodeInfo;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.ui.node.ComposeUiNode;

import com.brokenpip3.gymbro.R;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.channels.FileChannel;
import java.nio.channels.FileLock;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.ConcurrentModificationException;
import java.util.List;
import java.util.concurrent.Executor;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;

import kotlin.collections.EmptyList;
import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.CharsKt;
import kotlin.text.StringsKt;

/**
 * Holds only static constants and functions; being abstract, it cannot be instantiated directly.
 * The composable functions below share one bit layout for their `changed` and `dirty` ints.
 * Argument n owns a 3-bit slot starting at bit 3·n+1 (see computeShift). In that slot, 1 is
 * written for "same as last time", 2 for "changed", and 3 for an argument that is never compared.
 * Bit 0 sits outside the slots and is passed straight through.
 */
public abstract class ComposeHelpers extends ComposeFacades {

    /**
     * Known type keys get fixed labels. Any other value has only its first letter title-cased:
     * "cardio" becomes "Cardio" and "hIIT" becomes "HIIT". The match is case-sensitive, and an
     * empty type is returned unchanged.
     */
    public static final String getTypeLabel(Exercise exercise) {
        // getClass() acts as a null check and throws for a null exercise.
        exercise.getClass();
        String rawValue = exercise.trackingMode;
        if (Intrinsics.areEqual(rawValue, "strength")) {
            return "Strength";
        }
        if (Intrinsics.areEqual(rawValue, "timed")) {
            return "Timed";
        }
        if (Intrinsics.areEqual(rawValue, "bodyweight")) {
            return "Bodyweight";
        }
        // Any other key, including one that matches no ExerciseType entry, still gets a label
        // here; findExerciseType below maps such a key to Bodyweight instead.
        if (rawValue.length() > 0) {
            StringBuilder builder = new StringBuilder();
            char firstChar = rawValue.charAt(0);
            rawValue = builder.append(Character.isLowerCase(firstChar) ? (Object) CharsKt.titlecase(firstChar)
                    : (Object) String.valueOf(firstChar)).append(rawValue.substring(1)).toString();
        }
        return rawValue;
    }

    /**
     * There are three outcomes. Blank or whitespace-only input gives (null, null), so an empty
     * field is not an error. Text that doesn't parse gives (null, fallbackError). Otherwise the
     * result is (value, null). Input is trimmed first, so " 2.5 " parses.
     */
    public static final ParseResult parseDoubleInput(String text, String fallbackError) {
        String input = StringsKt.trim(text).toString();
        // Turning an empty trimmed string into null lets one null check cover blank input.
        if (input.length() <= 0) {
            input = null;
        }
        if (input != null) {
            Number number = StringsKt.toDoubleOrNull(input);
            if (number != null) {
                double value = number.doubleValue();
                return new ParseResult(value, null);
            }
            return new ParseResult(null, fallbackError);
        }
        return new ParseResult(null, null);
    }

    /**
     * Same three outcomes as parseDoubleInput, with a fixed error text. "10.5" fails and yields
     * the reps message.
     */
    public static final ParseResult parseIntInput(String text) {
        String input = StringsKt.trim(text).toString();
        if (input.length() <= 0) {
            input = null;
        }
        if (input != null) {
            // toIntOrNull returns null for a value outside the Int range, so "3000000000" gets the
            // reps message instead of wrapping around.
            Number number = StringsKt.toIntOrNull(input);
            if (number != null) {
                int value = number.intValue();
                return new ParseResult(value, null);
            }
            return new ParseResult(null, "Enter whole-number reps.");
        }
        return new ParseResult(null, null);
    }

    /**
     * Same three outcomes as parseDoubleInput, for whole numbers read as long.
     */
    public static final ParseResult parseLongInput(String text, String fallbackError) {
        String input = StringsKt.trim(text).toString();
        if (input.length() <= 0) {
            input = null;
        }
        if (input != null) {
            // A value outside the long range does not parse and gets fallbackError.
            Number number = StringsKt.toLongOrNull(input);
            if (number != null) {
                long value = number.longValue();
                return new ParseResult(value, null);
            }
            return new ParseResult(null, fallbackError);
        }
        return new ParseResult(null, null);
    }

    /**
     * A null value passes with no message. The first test is false for NaN and for both
     * infinities, so NaN yields errorNotFinite instead of slipping past the `<= 0` test. 0.0 and
     * -0.0 both count as non-positive.
     */
    public static final String pickRangeMessage(Double value, String errorNotFinite, String errorNonPositive) {
        if (value != null && !(Math.abs(value.doubleValue()) <= Double.MAX_VALUE)) {
            return errorNotFinite;
        }
        // Example: 0.0 and -2.0 give errorNonPositive; 2.5 and null give null.
        if (value != null && value <= 0.0) {
            return errorNonPositive;
        }
        return null;
    }

    /**
     * Anything that is not a positive long becomes 0, including blank, unparsable, zero and
     * negative input. Example: "42" gives 42 and " -5 " gives 0.
     */
    public static final long parseLongOrZero(String text) {
        // Unlike parseLongInput, no error text is produced, so blank input and invalid input both
        // come back as 0.
        Long parsed = StringsKt.toLongOrNull(StringsKt.trim(text).toString());
        long result = 0L;
        if (parsed != null) {
            if (parsed.longValue() <= 0L) {
                parsed = null;
            }
            if (parsed != null) {
                result = parsed;
            }
        }
        return result;
    }

    /**
     * Linear search of ENTRIES by key with a case-sensitive equals. A null or unknown value falls
     * back to Bodyweight rather than failing, because `key.equals(null)` is false.
     */
    public static final ExerciseType findExerciseType(String value) {
        List entries = ExerciseType.getEntries();
        entries.getClass();
        Iterator iterator = entries.iterator();
        Object found;
        // The loop stops at the first entry whose key equals value, or sets found to null after
        // the last entry.
        do {
            if (!iterator.hasNext()) {
                found = null;
                break;
            }
            found = iterator.next();
        } while (!((ExerciseType) found).key.equals(value));
        ExerciseType type = (ExerciseType) found;
        if (type == null) {
            return ExerciseType.Bodyweight;
        }
        return type;
    }

    /**
     * Whole values drop ".0": 80.0 gives "80" and 82.5 gives "82.5". NaN and the infinities give
     * NaN from `% 1.0`, so they print as "NaN" and "Infinity".
     */
    public static final String formatDouble(double value) {
        // -0.0 also gives "0". The cast clamps a whole value outside the long range, so 1e20
        // prints as 9223372036854775807.
        if (value % 1.0 == 0.0) {
            return String.valueOf((long) value);
        }
        return String.valueOf(value);
    }

    public static final void ExerciseProgressIndicator(int index, ScheduleExercise item, Exercise exercise,
            boolean canMoveUp, boolean canMoveDown, RowActions actions, Modifier modifier, Composer composer, int changed) {
        // The restart group lets Compose rerun this function alone; endRestartGroup closes it on
        // both the executing path and the skipping path.
        composer.startRestartGroup(-567934529);
        int dirty;
        // (changed & 6) == 0 means the caller left slot 0 undecided, so index is compared here,
        // with 4 recording changed and 2 unchanged. Each later test does the same for the next
        // slot. Example: changed 0 and a new index give dirty 4.
        if ((changed & 6) == 0) {
            dirty = (composer.changed(index) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            // Bit 3 of slot 1 (0x40) asks for identity comparison, so changedInstance replaces
            // changed. The same applies to slot 2 with 0x200.
            dirty |= ((changed & 0x40) == 0 ? composer.changed(item) : composer.changedInstance(item)) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= ((changed & 0x200) == 0 ? composer.changed(exercise) : composer.changedInstance(exercise)) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changed(canMoveUp) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changed(canMoveDown) ? 16384 : 8192;
        }
        // `0x180000` fills slot 6, the modifier, with 3, so it is never compared.
        int dirtyAll = ((0x30000 & changed) == 0 ? dirty | (composer.changed(actions) ? 131072 : 65536) : dirty) | 0x180000;
        Modifier actualModifier;
        // The first argument is true when some slot reads 2 or bit 0 is set. 0x92493 keeps bit 0
        // and the low bit of slots 0 to 6, and 599186 is its value when every slot reads 1 or 3
        // and bit 0 is clear. The other composables below run the same test over their own slots.
        if (composer.shouldExecute((0x92493 & dirtyAll) != 599186, dirtyAll & 1)) {
            // The surface fills the width and tints primaryContainer at 28% alpha. The row content
            // is remembered under a fixed key, so the same holder survives recomposition and only
            // its block is swapped.
            Surfaces.surface(Sizes.FILL_MAX_WIDTH, ((ShapeSet) composer.consume(ShapeLocals.LOCAL_SHAPES)).medium,
                    ColorValues.withAlpha(0.28F, ((ColorSchemeData) composer.consume(ColorLocals.LOCAL_COLORS)).primaryContainer),
                    0L, 1.0F, 0.0F,
                    rememberStateHolder(137421082, new ScheduleRowContent(index, item, exercise, actions, canMoveUp, canMoveDown), composer),
                    composer, 12607488, 104);
            // actualModifier is what the restarter receives: Modifier.Companion after a run, the
            // caller's modifier after a skip.
            actualModifier = Modifier.Companion;
        } else {
            composer.skipToGroupEnd();
            actualModifier = modifier;
        }
        // A null scope means Compose will not restart this group, so no restarter is stored. The
        // restarter keeps the caller's changed, not dirty, so a rerun compares the arguments
        // afresh.
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new ScheduleRowRestarter(index, item, exercise, canMoveUp, canMoveDown, actions,
                    actualModifier, changed));
        }
    }

    public static final void ExerciseSummaryCard(int index, ScheduleExercise item, Exercise exercise,
            Composer composer, int changed) {
        composer.startRestartGroup(323997959);
        // All three slots are compared unconditionally. The mask 0x93 against 146 covers bit 0 and
        // slots 0 to 2.
        int dirty = changed | (composer.changed(index) ? 4 : 2) | (composer.changed(item) ? 32 : 16)
                | (composer.changed(exercise) ? 256 : 128);
        if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            // The row spaces its children 12 apart and centres them vertically: first the position
            // number, then a column that takes the remaining width.
            RowPolicy rowPolicy = RowPolicies.rowPolicy(new SpacedArrangement(12.0F, new Preconditions((byte) 0)),
                    Alignments.VERTICAL_CENTER, composer, 54);
            // The composite key hash of the current position is stored on the node together with
            // its other properties.
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = CoroutineUtil.materializeModifier(composer, Modifier.Companion);
            ComposeUiNode.Companion.getClass();
            Function0 factory = UiNodeCompanion.CONSTRUCTOR;
            // A layout node is emitted in fixed steps: startReusableNode, then createNode when
            // inserting or useNode when reusing, then the measure policy, local map, key hash,
            // attach hook and modifier. Every Row and Column in this class takes these steps and
            // must be closed by a matching endNode.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = UiNodeCompanion.SET_MEASURE_POLICY;
            Painter.setProperty(setMeasurePolicy, composer, rowPolicy);
            Function2 setLocalMap = UiNodeCompanion.SET_LOCAL_MAP;
            Painter.setProperty(setLocalMap, composer, localMap);
            Integer boxedKeyHash = keyHash;
            Function2 setKeyHash = UiNodeCompanion.SET_KEY_HASH;
            Painter.setProperty(setKeyHash, composer, boxedKeyHash);
            NodeHook onAttach = UiNodeCompanion.ON_ATTACH;
            Painter.applyAttachHook(onAttach, composer);
            Function2 setModifier = UiNodeCompanion.SET_MODIFIER;
            Painter.setProperty(setModifier, composer, materialized);
            // The position is shown 1-based: index 0 displays "1".
            String position = String.valueOf(index + 1);
            TextStyleData positionStyle = FloatNumerics.typography(composer).titleMedium;
            Texts.text(position, null, IntUtil.roleColor(ColorRole.Value, FloatNumerics.colors(composer)), 0L, null, 0L, null, 0L,
                    0, false, 0, 0, positionStyle, composer, 0, 0, 131066);
            // Weight 1 with fill lets the column take all the width the position text leaves.
            WeightModifier columnModifier = new WeightModifier(1.0F, true);
            ColumnPolicy columnPolicy = ColumnPolicies.columnPolicy(new SpacedArrangement(2.0F, new Preconditions((byte) 0)),
                    Alignments.HORIZONTAL_START, composer, 6);
            int columnKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap columnLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier columnMaterialized = CoroutineUtil.materializeModifier(composer, columnModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Painter.setProperty(setMeasurePolicy, composer, columnPolicy);
            Painter.setProperty(setLocalMap, composer, columnLocalMap);
            StringFormatter.setKeyHash(columnKeyHash, composer, setKeyHash, composer, onAttach);
            Painter.setProperty(setModifier, composer, columnMaterialized);
            String title;
            // A missing exercise or name falls back to "Exercise #" followed by the item's
            // exerciseId.
            if (exercise == null || (title = exercise.name) == null) {
                title = "Exercise #" + item.exerciseId;
            }
            Texts.text(title, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, FloatNumerics.typography(composer).titleSmall,
                    composer, 0, 0, 131070);
            // Every branch opens a replace group with its own key, even one that emits nothing, so
            // Compose can tell which branch ran last time and replace that branch's children
            // instead of matching them against the wrong ones.
            if (exercise != null) {
                composer.startReplaceGroup(-102832977);
                String typeLabel = getTypeLabel(exercise);
                TextStyleData typeStyle = FloatNumerics.typography(composer).bodyMedium;
                Texts.text(typeLabel, null, IntUtil.roleColor(ColorRole.Subtitle, FloatNumerics.colors(composer)), 0L, null, 0L,
                        null, 0L, 0, false, 0, 0, typeStyle, composer, 0, 0, 131066);
                String notes = exercise.notes;
                // Blank notes count as absent, so no empty text line is emitted.
                if (notes == null || StringsKt.isBlank(notes)) {
                    notes = null;
                }
                if (notes == null) {
                    composer.startReplaceGroup(-102523009);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(-102523008);
                    TextStyleData notesStyle = FloatNumerics.typography(composer).bodyMedium;
                    Texts.text(notes, null, IntUtil.roleColor(ColorRole.Notes, FloatNumerics.colors(composer)), 0L, null, 0L,
                            null, 0L, 0, false, 0, 0, notesStyle, composer, 0, 0, 131066);
                    composer.endReplaceGroup();
                }
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-102242923);
                composer.endReplaceGroup();
            }
            // A null exercise passes null here and gets the Bodyweight type.
            ExerciseType type = findExerciseType(exercise != null ? exercise.trackingMode : null);
            Number targetSets = item.targetSets;
            Number targetReps = item.targetReps;
            // Example: targetSets 3 gives "3 sets"; a null target leaves that part out.
            String setsText = targetSets != null ? targetSets.intValue() + " sets" : null;
            int ordinal = type.ordinal();
            String detailText;
            // Ordinal 0 shows reps and weight, ordinal 1 duration and distance, ordinal 2 reps
            // only. Missing parts are dropped before joining with " / ".
            if (ordinal != 0) {
                if (ordinal != 1) {
                    if (ordinal != 2) {
                        Preconditions.noWhenBranchMatched();
                        return;
                    }
                    // Null reps become "" rather than null, so the blank check further down drops
                    // the part.
                    if (targetReps != null) {
                        detailText = targetReps.intValue() + " reps";
                    } else {
                        detailText = null;
                    }
                    if (detailText == null) {
                        detailText = "";
                    }
                } else {
                    Number targetSeconds = item.targetDurationSeconds;
                    String durationText;
                    if (targetSeconds != null) {
                        // Seconds are split into minutes and seconds. Examples: 125 gives "2m 5s",
                        // 45 gives "45s", 60 gives "1m 0s".
                        long totalSeconds = targetSeconds.longValue();
                        long minutes = totalSeconds / 60L;
                        long seconds = totalSeconds % 60L;
                        durationText = minutes > 0L ? minutes + "m " + seconds + "s" : seconds + "s";
                    } else {
                        durationText = null;
                    }
                    Number targetDistance = item.targetDistance;
                    // listOfNotNull drops missing parts before joining. Example: 90 seconds and
                    // distance 5.0 give "1m 30s / 5 distance"; a distance alone gives "5
                    // distance".
                    detailText = Collections.joinToString(CollectionsKt.listOfNotNull(new String[]{durationText,
                            targetDistance != null ? formatDouble(targetDistance.doubleValue()) + " distance" : null}), " / ",
                            null, null, null, 62);
                }
            } else {
                // Example: null reps and weight 82.5 give "82.5 weight"; both missing give "".
                String repsText = targetReps != null ? targetReps.intValue() + " reps" : null;
                Number targetWeight = item.targetWeight;
                detailText = Collections.joinToString(CollectionsKt.listOfNotNull(new String[]{repsText,
                        targetWeight != null ? formatDouble(targetWeight.doubleValue()) + " weight" : null}), " / ", null,
                        null, null, 62);
            }
            // Sets and details are joined with " · ", and a blank result reads "No targets".
            // Example: 3 sets, 10 reps and weight 80.0 on ordinal 0 give "3 sets · 10 reps / 80
            // weight".
            String summary = Collections.joinToString(CollectionsKt.listOfNotNull(new String[]{setsText,
                    StringsKt.isBlank(detailText) ? null : detailText}), " \u00b7 ", null, null, null, 62);
            // Example: no sets and blank details give "No targets"; sets alone give "3 sets".
            String summaryText = StringsKt.isBlank(summary) ? "No targets" : summary;
            TextStyleData summaryStyle = FloatNumerics.typography(composer).bodyMedium;
            // The summary line takes the Metadata role colour, set apart from the Subtitle and
            // Notes roles of the lines above.
            Texts.text(summaryText, null, IntUtil.roleColor(ColorRole.Metadata, FloatNumerics.colors(composer)), 0L, null, 0L,
                    null, 0L, 0, false, 0, 0, summaryStyle, composer, 0, 0, 131066);
            // The two node groups are closed in reverse order of opening: the column first, then
            // the row.
            composer.endNode();
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new ScheduleSummaryRestarter(index, item, exercise, changed));
        }
    }

    public static final void EmptyStateView(ImageVector icon, String title, String message, String actionLabel, Function0 onAction,
            Modifier modifier, String hint, Function0 onHintAction, Composer composer, int changed, int defaults) {
        icon.getClass();
        composer.startRestartGroup(551491173);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(icon) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(title) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(message) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changed(actionLabel) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            // Callbacks are compared by instance, so a new lambda object on each call reads as
            // changed.
            dirty |= composer.changedInstance(onAction) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.changed(modifier) ? 131072 : 65536;
        }
        // Hint (0x40) and hint action (0x80) may be omitted; they become null when the body runs.
        int hintDefault = defaults & 0x40;
        String actualHint;
        // An omitted hint fills slot 6 with 3 (0x180000), so it is not compared, and the value
        // passed in is replaced by null once the body runs. onHintAction is handled the same way
        // in slot 7 with 0xc00000.
        if (hintDefault != 0) {
            dirty |= 0x180000;
            actualHint = hint;
        } else if ((0x180000 & changed) == 0) {
            actualHint = hint;
            dirty |= composer.changed(hint) ? 1048576 : 524288;
        } else {
            actualHint = hint;
        }
        int hintActionDefault = defaults & 0x80;
        Function0 actualHintAction;
        if (hintActionDefault != 0) {
            dirty |= 0xc00000;
            actualHintAction = onHintAction;
        } else if ((0xc00000 & changed) == 0) {
            actualHintAction = onHintAction;
            dirty |= composer.changedInstance(onHintAction) ? 8388608 : 4194304;
        } else {
            actualHintAction = onHintAction;
        }
        // The skip test over bit 0 and slots 0 to 7; 4793490 is the masked value when every slot
        // reads 1 or 3 and bit 0 is clear.
        if (composer.shouldExecute((dirty & 0x492493) != 4793490, dirty & 1)) {
            if (hintDefault != 0) {
                actualHint = null;
            }
            if (hintActionDefault != 0) {
                actualHintAction = null;
            }
            // The column fills the available size with 32 of horizontal padding and centres its
            // children both ways.
            Modifier columnModifier = Coroutines.paddingHorizontal(modifier.then(Sizes.FILL_MAX_SIZE), 32.0F, 0.0F, 2);
            HorizontalAlign centerHorizontally = Alignments.HORIZONTAL_CENTER;
            ColumnPolicy columnPolicy = ColumnPolicies.columnPolicy(CoroutineUtil.ARRANGE_CENTER, centerHorizontally, composer, 54);
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = CoroutineUtil.materializeModifier(composer, columnModifier);
            ComposeUiNode.Companion.getClass();
            Function0 factory = UiNodeCompanion.CONSTRUCTOR;
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = UiNodeCompanion.SET_MEASURE_POLICY;
            Painter.setProperty(setMeasurePolicy, composer, columnPolicy);
            Function2 setLocalMap = UiNodeCompanion.SET_LOCAL_MAP;
            Painter.setProperty(setLocalMap, composer, localMap);
            Integer boxedKeyHash = keyHash;
            Function2 setKeyHash = UiNodeCompanion.SET_KEY_HASH;
            Painter.setProperty(setKeyHash, composer, boxedKeyHash);
            NodeHook onAttach = UiNodeCompanion.ON_ATTACH;
            Painter.applyAttachHook(onAttach, composer);
            Function2 setModifier = UiNodeCompanion.SET_MODIFIER;
            Painter.setProperty(setModifier, composer, materialized);
            Modifier base = Modifier.Companion;
            // The icon sits in an 88-wide circular surface tinted with primaryContainer.
            Surfaces.surface(Sizes.size(base, 88.0F), RoundedCornerShapeKt.getCircleShape(), FloatNumerics.colors(composer).primaryContainer,
                    FloatNumerics.colors(composer).onPrimaryContainer, 0.0F, 0.0F,
                    rememberStateHolder(-730760650, new WorkoutLambdaSwitch(icon, (byte) 12), composer), composer, 12582918, 112);
            // Spacers of 24, then 8, separate the icon, the title and the message; both text lines
            // use the same TextAlignValue.
            Painter.spacer(composer, Sizes.size(base, 24.0F));
            TextStyleData titleStyle = FloatNumerics.typography(composer).headlineSmall;
            // `dirty >> 3 & 0xe` moves title from slot 1 to slot 0, the text argument. The message
            // line uses `>> 6` for slot 2.
            Texts.text(title, null, FloatNumerics.colors(composer).onSurface, 0L, null, 0L, new TextAlignValue(3), 0L, 0, false, 0,
                    0, titleStyle, composer, dirty >> 3 & 0xe, 0, 130042);
            Painter.spacer(composer, Sizes.size(base, 8.0F));
            TextStyleData messageStyle = FloatNumerics.typography(composer).bodyLarge;
            // The message is drawn in onPrimaryContainer, while the title uses onSurface.
            Texts.text(message, null, FloatNumerics.colors(composer).onPrimaryContainer, 0L, null, 0L, new TextAlignValue(3), 0L,
                    0, false, 0, 0, messageStyle, composer, dirty >> 6 & 0xe, 0, 130042);
            // The hint row appears only with a hint, and its button only when a hint action was
            // also given.
            if (actualHint == null) {
                composer.startReplaceGroup(-675960909);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-675960908);
                Painter.spacer(composer, Sizes.size(base, 12.0F));
                VerticalAlign alignTop = Alignments.VERTICAL_TOP;
                // The hint row aligns its children to the top; the hint text takes weight 1, so
                // the button, when there is one, sits at the end.
                RowPolicy rowPolicy = RowPolicies.rowPolicy(CoroutineUtil.ARRANGE_START, alignTop, composer, 48);
                int rowKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap rowLocalMap = composer.getCurrentCompositionLocalMap();
                Modifier rowMaterialized = CoroutineUtil.materializeModifier(composer, base);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(factory);
                } else {
                    composer.useNode();
                }
                Painter.setProperty(setMeasurePolicy, composer, rowPolicy);
                Painter.setProperty(setLocalMap, composer, rowLocalMap);
                StringFormatter.setKeyHash(rowKeyHash, composer, setKeyHash, composer, onAttach);
                Painter.setProperty(setModifier, composer, rowMaterialized);
                long hintColor = FloatNumerics.colors(composer).onSurfaceVariant;
                TextStyleData hintStyle = FloatNumerics.typography(composer).bodyMedium;
                Texts.text(actualHint, new WeightModifier(1.0F, true), hintColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, hintStyle,
                        composer, 0, 0, 131064);
                if (actualHintAction == null) {
                    composer.startReplaceGroup(1541471117);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(1541471118);
                    // 805306368 (0x30000000) fills slot 9, content, with 3, so it is not compared.
                    // Defaults 510 (0x1fe) marks modifier through interactionSource as defaulted,
                    // so the false passed for enabled gives way to material3's default.
                    TextPanelButton(actualHintAction, null, false, null, null, null, ButtonTokens.TEXT_ACTION_CONTENT, composer,
                            805306368, 510);
                    composer.endReplaceGroup();
                }
                composer.endNode();
                composer.endReplaceGroup();
            }
            // The action button needs both a label and a callback; either alone shows nothing.
            // `dirty >> 12 & 0xe` moves onAction from slot 4 to the button's slot 0.
            if (actionLabel != null && onAction != null) {
                composer.startReplaceGroup(-675329593);
                Painter.spacer(composer, Sizes.size(base, 24.0F));
                // Defaults 510 again leaves enabled and modifier to material3, as for the hint
                // button.
                SlidingPanel(onAction, null, false, null, null, null, null, null,
                        rememberStateHolder(1780695014, new LabelComposable(actionLabel, (byte) 1), composer), composer,
                        dirty >> 12 & 0xe | 0x30000000, 510);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-675175833);
                composer.endReplaceGroup();
            }
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            // The restarter gets the resolved hint and hint action along with the original
            // defaults, so a rerun still treats the omitted ones as null.
            restartScope.updateScope(new EmptyStateRestarter(icon, title, message, actionLabel, onAction, modifier, actualHint,
                    actualHintAction, changed, defaults));
        }
    }

    /**
     * Only onConfirm (slot 1) is compared. onDismiss's slot comes solely from the caller's
     * `changed`, so the mask reads it as given.
     */
    public static final void ConfirmRemoveDialog(Function0 onDismiss, Function0 onConfirm, Composer composer, int changed) {
        composer.startRestartGroup(-219768956);
        int dirty = changed | (composer.changedInstance(onConfirm) ? 32 : 16);
        // 0x13 keeps bit 0 and the low bits of slots 0 and 1; 18 is the value when both read 1 or
        // 3 and bit 0 is clear.
        if (composer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            // onDismiss serves both as the dialog's dismiss request and as the dismiss button's
            // action, and the confirm button runs onConfirm; each button is a holder remembered
            // under its own key.
            CoroutineUtil.alertDialog(onDismiss, rememberStateHolder(261249084, new DialogButtonContent(onConfirm, (byte) 8), composer),
                    null, rememberStateHolder(-2139384326, new DialogButtonContent(onDismiss, (byte) 9), composer),
                    DialogTexts.REMOVE_TITLE, DialogTexts.REMOVE_TEXT, null, 0L, 0L, 0L, 0L, null, composer, 1772598, 16276);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new RemoveDialogRestarter(onDismiss, onConfirm, changed, (byte) 3));
        }
    }

    public static final void ScheduleStatusMessages(ScheduleDetailState state, Composer composer, int changed) {
        composer.startRestartGroup(-1182645413);
        int dirty;
        if ((changed & 6) == 0) {
            // Bit 3 of slot 0 (8) asks for an identity comparison of state in place of equals.
            dirty = changed | (((changed & 8) == 0 ? composer.changed(state) : composer.changedInstance(state)) ? 4 : 2);
        } else {
            dirty = changed;
        }
        // Only bit 0 and slot 0 are tested; 2 means state is unchanged and bit 0 is clear.
        if (composer.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            // canStart is 0 only when there is no active session, no draft and no exercise. The
            // hint line appears when nothing can start or when an explicit startHint exists;
            // without a startHint, the default text is used.
            int canStart = state.activeSession == null && state.draftSession == null && state.exercises.isEmpty() ? 0 : 1;
            String startHint = state.startHint;
            // Examples: with exercises and no startHint nothing is shown; with no session, no
            // draft and no exercises the default text is shown; a startHint is shown even when a
            // workout can start. The state's starting flag is not read here.
            if (canStart != 0 && startHint == null) {
                composer.startReplaceGroup(-572419417);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-572631023);
                String hintText = startHint == null ? "Add at least one exercise to start a workout." : startHint;
                TextStyleData style = ((TypographyData) composer.consume(TypographyLocals.LOCAL_TYPOGRAPHY)).bodyMedium;
                Texts.text(hintText, null, ((ColorSchemeData) composer.consume(ColorLocals.LOCAL_COLORS)).onSurfaceVariant, 0L,
                        null, 0L, null, 0L, 0, false, 0, 0, style, composer, 0, 0, 131066);
                composer.endReplaceGroup();
            }
            String errorMessage = state.errorMessage;
            // The error line is shown independently of the hint, below it, in the same style.
            if (errorMessage == null) {
                composer.startReplaceGroup(-572377165);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-572377164);
                TextStyleData style = ((TypographyData) composer.consume(TypographyLocals.LOCAL_TYPOGRAPHY)).bodyMedium;
                Texts.text(errorMessage, null, ((ColorSchemeData) composer.consume(ColorLocals.LOCAL_COLORS)).onSurfaceVariant,
                        0L, null, 0L, null, 0L, 0, false, 0, 0, style, composer, 0, 0, 131066);
                composer.endReplaceGroup();
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new StatusMessagesRestarter(state, changed, (byte) 1));
        }
    }

    public static final void ScheduleHeader(Schedule schedule, ScheduleDetailState state, Function0 onSecondaryAction,
            Function0 onStart, Composer composer, int changed) {
        composer.startRestartGroup(-1575286935);
        // All four arguments are compared every time, whatever the caller's slots say, and the
        // results are ORed into changed.
        int dirty = changed | (composer.changed(schedule) ? 4 : 2) | (composer.changed(state) ? 32 : 16)
                | (composer.changedInstance(onSecondaryAction) ? 256 : 128) | (composer.changedInstance(onStart) ? 2048 : 1024);
        // The skip test over bit 0 and slots 0 to 3; 1170 is the value when every slot reads 1 or
        // 3.
        if (composer.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
            FillModifier fillWidth = Sizes.FILL_MAX_WIDTH;
            // The column fills the width with 16 of padding on every side and spaces its children
            // 12 apart.
            Modifier paddedModifier = Coroutines.padding(fillWidth, 16.0F);
            ColumnPolicy columnPolicy = ColumnPolicies.columnPolicy(new SpacedArrangement(12.0F, new Preconditions((byte) 0)),
                    Alignments.HORIZONTAL_START, composer, 6);
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = CoroutineUtil.materializeModifier(composer, paddedModifier);
            ComposeUiNode.Companion.getClass();
            Function0 factory = UiNodeCompanion.CONSTRUCTOR;
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = UiNodeCompanion.SET_MEASURE_POLICY;
            Painter.setProperty(setMeasurePolicy, composer, columnPolicy);
            Function2 setLocalMap = UiNodeCompanion.SET_LOCAL_MAP;
            Painter.setProperty(setLocalMap, composer, localMap);
            Integer boxedKeyHash = keyHash;
            Function2 setKeyHash = UiNodeCompanion.SET_KEY_HASH;
            Painter.setProperty(setKeyHash, composer, boxedKeyHash);
            NodeHook onAttach = UiNodeCompanion.ON_ATTACH;
            Painter.applyAttachHook(onAttach, composer);
            Function2 setModifier = UiNodeCompanion.SET_MODIFIER;
            Painter.setProperty(setModifier, composer, materialized);
            String name = schedule.name;
            CompositionLocal typographyKey = TypographyLocals.LOCAL_TYPOGRAPHY;
            Texts.text(name, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                    ((TypographyData) composer.consume(typographyKey)).titleLarge, composer, 0, 0, 131070);
            List exercises = state.exercises;
            List exerciseList = state.exercises;
            // The count uses the singular only for exactly one: "1 exercise", "3 exercises", "0
            // exercises".
            String countText = exercises.size() + " " + (exerciseList.size() == 1 ? "exercise" : "exercises");
            TextStyleData countStyle = ((TypographyData) composer.consume(typographyKey)).bodyMedium;
            CompositionLocal colorsKey = ColorLocals.LOCAL_COLORS;
            ColorSchemeData scheme = (ColorSchemeData) composer.consume(colorsKey);
            long countColor = IntUtil.roleColor(ColorRole.Metadata, scheme);
            Collection exerciseCollection = exerciseList;
            Texts.text(countText, null, countColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, countStyle, composer, 0, 0, 131066);
            String notes = schedule.notes;
            // Blank schedule notes count as absent, so no empty line is emitted.
            if (notes == null || StringsKt.isBlank(notes)) {
                notes = null;
            }
            if (notes == null) {
                composer.startReplaceGroup(-1413916216);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1413916215);
                TextStyleData notesStyle = ((TypographyData) composer.consume(typographyKey)).bodyLarge;
                ColorSchemeData notesScheme = (ColorSchemeData) composer.consume(colorsKey);
                Texts.text(notes, null, IntUtil.roleColor(ColorRole.Notes, notesScheme), 0L, null, 0L, null, 0L, 0, false, 0, 0,
                        notesStyle, composer, 0, 0, 131066);
                composer.endReplaceGroup();
            }
            // The button row spaces its two buttons 8 apart; each has weight 1, so they share the
            // width equally.
            RowPolicy rowPolicy = RowPolicies.rowPolicy(new SpacedArrangement(8.0F, new Preconditions((byte) 0)),
                    Alignments.VERTICAL_CENTER, composer, 6);
            int rowKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap rowLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier rowMaterialized = CoroutineUtil.materializeModifier(composer, fillWidth);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Painter.setProperty(setMeasurePolicy, composer, rowPolicy);
            Painter.setProperty(setLocalMap, composer, rowLocalMap);
            StringFormatter.setKeyHash(rowKeyHash, composer, setKeyHash, composer, onAttach);
            Painter.setProperty(setModifier, composer, rowMaterialized);
            // `dirty >> 6 & 0xe` moves onSecondaryAction from slot 2 to slot 0. Defaults 508
            // (0x1fc) marks every argument after the modifier as defaulted.
            OutlinedPanelButton(onSecondaryAction, new WeightModifier(1.0F, true), false, null, null, null, null,
                    DialogTexts.SECONDARY_BUTTON_CONTENT, composer, dirty >> 6 & 0xe | 0x30000000, 508);
            // Start is enabled when there is a session or draft to resume, or exercises to start
            // from, and no start is already in progress.
            boolean canStart = (state.activeSession != null || state.draftSession != null || !exerciseCollection.isEmpty())
                    && !state.starting;
            // Defaults 504 (0x1f8) differs from 508 in the enabled bit, so the computed canStart
            // is used instead of the default `true`.
            SlidingPanel(onStart, new WeightModifier(1.0F, true), canStart, null, null, null, null, null,
                    rememberStateHolder(1032914655, new StartButtonContent(state, (byte) 7), composer), composer,
                    dirty >> 9 & 0xe | 0x30000000, 504);
            // Closing the row here places the status messages under the buttons, still inside the
            // column.
            composer.endNode();
            // `dirty >> 3 & 0xe` moves state from slot 1 to slot 0 for ScheduleStatusMessages.
            ScheduleStatusMessages(state, composer, dirty >> 3 & 0xe);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new ScheduleHeaderRestarter(schedule, state, onSecondaryAction, onStart, changed, (byte) 6));
        }
    }

    public static final void ScheduleDetailContent(ScheduleDetailState state, Function0 onBack, Function0 onOpen,
            Function1 onAddExercise, Function1 onRemove, Function2 onMove, Function2 onUpdateTargets,
            Modifier modifier, Composer composer, int changed) {
        state.getClass();
        onBack.getClass();
        onOpen.getClass();
        composer.startRestartGroup(912438979);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? composer.changed(state) : composer.changedInstance(state)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(onBack) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(onOpen) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changedInstance(onAddExercise) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changedInstance(onRemove) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.changedInstance(onMove) ? 131072 : 65536;
        }
        if ((changed & 0x180000) == 0) {
            dirty |= composer.changedInstance(onUpdateTargets) ? 1048576 : 524288;
        }
        if ((changed & 0xc00000) == 0) {
            dirty |= composer.changed(modifier) ? 8388608 : 4194304;
        }
        // addChanged stays true, so its term in contentChanged reduces to whether onAddExercise's
        // slot 3 reads 2.
        boolean addChanged = true;
        ScopeUpdateScope restartScope;
        ScheduleContentRestarter restarter;
        // The skip test over bit 0 and slots 0 to 7.
        if (composer.shouldExecute((dirty & 0x492493) != 4793490, dirty & 1)) {
            // pendingRemoval holds the row awaiting confirmation and pendingEdit the row being
            // edited. A null value means no dialog.
            Object rememberedRemoval = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // rememberedValue returns slots in call order, so the remember calls must run in the
            // same order on every pass. Both pending states are remembered before the
            // null-schedule branch, so their slots exist on every path.
            if (rememberedRemoval == empty) {
                // With structural equality, storing an equal value triggers no recomposition.
                rememberedRemoval = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(rememberedRemoval);
            }
            MutableState pendingRemoval = (MutableState) rememberedRemoval;
            Object rememberedEdit = composer.rememberedValue();
            if (rememberedEdit == empty) {
                rememberedEdit = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(rememberedEdit);
            }
            MutableState pendingEdit = (MutableState) rememberedEdit;
            Schedule schedule = state.schedule;
            // With no schedule, only "Schedule not found" is shown. The restart group is ended and
            // its block set before the early return, because every startRestartGroup must be
            // matched.
            if (schedule == null) {
                composer.startReplaceGroup(-377762856);
                // changed 6 fills the text's slot 0 with 3, since the literal never changes; the
                // message keeps the caller's modifier with 16 of padding.
                Texts.text("Schedule not found", Coroutines.padding(modifier, 16.0F), 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                        null, composer, 6, 0, 262140);
                composer.endReplaceGroup();
                restartScope = composer.endRestartGroup();
                if (restartScope != null) {
                    restarter = new ScheduleContentRestarter(state, onBack, onOpen, onAddExercise, onRemove, onMove,
                            onUpdateTargets, modifier, changed, (byte) 1);
                    restartScope.updateScope(restarter);
                    return;
                }
                return;
            }
            // The empty group marks the found-schedule path, alongside the keyed group of the null
            // path.
            composer.startReplaceGroup(-377633121);
            composer.endReplaceGroup();
            ScheduleExercise removal = (ScheduleExercise) pendingRemoval.getValue();
            if (removal == null) {
                composer.startReplaceGroup(-377604199);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-377604198);
                Object rememberedDismiss = composer.rememberedValue();
                if (rememberedDismiss == empty) {
                    // The dismiss action only clears pendingRemoval, so it is remembered once with
                    // no keys.
                    rememberedDismiss = new ClearStateAction(pendingRemoval, (byte) 19);
                    composer.updateRememberedValue(rememberedDismiss);
                }
                Function0 dismiss = (Function0) rememberedDismiss;
                // The confirm action is rebuilt when onRemove (slot 4) or the pending row changes.
                boolean confirmChanged = (0xe000 & dirty) == 16384 | composer.changedInstance(removal);
                // The confirm action captures the pending row, and removal is compared by
                // instance, so each newly set row rebuilds it.
                Object rememberedConfirm = composer.rememberedValue();
                if (confirmChanged || rememberedConfirm == empty) {
                    rememberedConfirm = new ConfirmRemoveAction(onRemove, removal, pendingRemoval, (byte) 14);
                    composer.updateRememberedValue(rememberedConfirm);
                }
                // changed 6 fills slot 0, onDismiss, with 3: the remembered ClearStateAction keeps
                // its identity, so only onConfirm needs comparing.
                ConfirmRemoveDialog(dismiss, (Function0) rememberedConfirm, composer, 6);
                composer.endReplaceGroup();
            }
            // pendingEdit holds a TargetEditState whose exercise seeds the dialog's fields.
            TargetEditState edit = (TargetEditState) pendingEdit.getValue();
            if (edit == null) {
                composer.startReplaceGroup(-377319061);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-377319060);
                Object rememberedDismiss = composer.rememberedValue();
                if (rememberedDismiss == empty) {
                    rememberedDismiss = new ClearStateAction(pendingEdit, (byte) 20);
                    composer.updateRememberedValue(rememberedDismiss);
                }
                Function0 dismiss = (Function0) rememberedDismiss;
                // The save action is rebuilt when onUpdateTargets (slot 6) or the edit changes.
                boolean saveChanged = (0x380000 & dirty) == 1048576 | composer.changedInstance(edit);
                // The save action captures edit, so a new TargetEditState instance rebuilds it.
                Object rememberedSave = composer.rememberedValue();
                if (saveChanged || rememberedSave == empty) {
                    rememberedSave = new SaveTargetsAction(onUpdateTargets, edit, pendingEdit, (byte) 16);
                    composer.updateRememberedValue(rememberedSave);
                }
                // 48 (0x30) fills slot 1, onDismiss, with 3 for the same reason; edit and the save
                // action are compared inside EditTargetsDialog.
                EditTargetsDialog(edit, dismiss, (Function1) rememberedSave, composer, 48);
                composer.endReplaceGroup();
            }
            // The list fills the available size after the caller's modifier and spaces its items
            // 12 apart.
            Modifier listModifier = modifier.then(Sizes.FILL_MAX_SIZE);
            SpacedArrangement spacing = new SpacedArrangement(12.0F, new Preconditions((byte) 0));
            // The list content is rebuilt on a change to the schedule, state, onBack, onOpen,
            // onMove or onAddExercise, which are the values ScheduleListContent captures. The two
            // pending states are remembered once and keep their identity.
            boolean contentChanged = composer.changedInstance(schedule)
                    | ((dirty & 0xe) == 4 || (dirty & 8) != 0 && composer.changedInstance(state)) | (dirty & 0x70) == 32
                    | (dirty & 0x380) == 256 | (0x70000 & dirty) == 131072 | ((dirty & 0x1c00) != 2048 ? false : addChanged);
            // In contentChanged, (dirty & 0xe) == 4 means state changed; when the caller set bit 3
            // of slot 0, state is checked again by identity.
            Object rememberedContent = composer.rememberedValue();
            if (contentChanged || rememberedContent == empty) {
                // ScheduleListContent gets both pending states; a non-null value in either makes
                // the matching dialog above appear on the next pass. onRemove and onUpdateTargets
                // are not passed to it.
                ScheduleListContent listContent = new ScheduleListContent(state, schedule, onBack, onOpen, onMove, onAddExercise,
                        pendingEdit, pendingRemoval);
                composer.updateRememberedValue(listContent);
                rememberedContent = listContent;
            }
            FloatNumerics.lazyColumn(listModifier, null, null, spacing, null, null, false, null, (Function1) rememberedContent,
                    composer, 24576, 494);
        } else {
            composer.skipToGroupEnd();
        }
        restartScope = composer.endRestartGroup();
        if (restartScope == null) {
            return;
        }
        restarter = new ScheduleContentRestarter(state, onBack, onOpen, onAddExercise, onRemove, onMove, onUpdateTargets,
                modifier, changed, (byte) 0);
        restartScope.updateScope(restarter);
    }

    public static final void EditTargetsDialog(TargetEditState edit, Function0 onDismiss, Function1 onSave,
            Composer composer, int changed) {
        composer.startRestartGroup(1039503005);
        // Only edit (slot 0) and onSave (slot 2) are compared. onDismiss's slot comes only from
        // the caller's `changed`.
        int dirty = changed | (composer.changed(edit) ? 4 : 2) | (composer.changedInstance(onSave) ? 256 : 128);
        // The skip test over bit 0 and slots 0 to 2.
        if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            ScheduleExercise item = edit.exercise;
            // The item id keys the text states below; the target values themselves are read only
            // when a state is seeded.
            long itemId = item.id;
            // targetSeconds is read once and feeds both the minutes and the seconds field.
            Number targetSeconds = item.targetDurationSeconds;
            // Each field's text state is seeded from the item and re-seeded whenever the item id
            // changes. Switching rows discards unsaved text, while recomposing with the same row
            // keeps it.
            boolean idChangedForSets = composer.changed(itemId);
            Object rememberedSets = composer.rememberedValue();
            String blank = "";
            Object empty = Composer.Companion.getEmpty();
            // Each of the six fields calls composer.changed(itemId), which stores itemId in its
            // own slot, so all six get the same answer on a pass.
            if (idChangedForSets || rememberedSets == empty) {
                Integer sets = item.targetSets;
                String text;
                if (sets != null) {
                    text = String.valueOf(sets.intValue());
                } else {
                    text = null;
                }
                // A null target seeds an empty field.
                rememberedSets = SnapshotStateKt.mutableStateOf(text == null ? "" : text, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(rememberedSets);
            }
            MutableState setsText = (MutableState) rememberedSets;
            boolean idChangedForReps = composer.changed(itemId);
            Object rememberedReps = composer.rememberedValue();
            if (idChangedForReps || rememberedReps == empty) {
                Integer reps = item.targetReps;
                String text;
                if (reps != null) {
                    text = String.valueOf(reps.intValue());
                } else {
                    text = null;
                }
                rememberedReps = SnapshotStateKt.mutableStateOf(text == null ? "" : text, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(rememberedReps);
            }
            MutableState repsText = (MutableState) rememberedReps;
            boolean idChangedForWeight = composer.changed(itemId);
            Object rememberedWeight = composer.rememberedValue();
            if (idChangedForWeight || rememberedWeight == empty) {
                Double weight = item.targetWeight;
                String text;
                if (weight != null) {
                    // Weight and distance go through formatDouble, so 80.0 shows as "80".
                    text = formatDouble(weight);
                } else {
                    text = null;
                }
                rememberedWeight = SnapshotStateKt.mutableStateOf(text == null ? "" : text, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(rememberedWeight);
            }
            MutableState weightText = (MutableState) rememberedWeight;
            boolean idChangedForMinutes = composer.changed(itemId);
            Object rememberedMinutes = composer.rememberedValue();
            if (idChangedForMinutes || rememberedMinutes == empty) {
                String text;
                if (targetSeconds != null) {
                    // targetSeconds is split across two fields. Example: 125 gives minutes "2" and
                    // seconds "5". A null target leaves both fields empty.
                    text = String.valueOf(targetSeconds.longValue() / 60L);
                } else {
                    text = null;
                }
                rememberedMinutes = SnapshotStateKt.mutableStateOf(text == null ? "" : text, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(rememberedMinutes);
            }
            MutableState minutesText = (MutableState) rememberedMinutes;
            boolean idChangedForSeconds = composer.changed(itemId);
            Object rememberedSeconds = composer.rememberedValue();
            if (idChangedForSeconds || rememberedSeconds == empty) {
                String text;
                if (targetSeconds != null) {
                    text = String.valueOf(targetSeconds.longValue() % 60L);
                } else {
                    text = null;
                }
                rememberedSeconds = SnapshotStateKt.mutableStateOf(text == null ? "" : text, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(rememberedSeconds);
            }
            MutableState secondsText = (MutableState) rememberedSeconds;
            boolean idChangedForDistance = composer.changed(itemId);
            Object rememberedDistance = composer.rememberedValue();
            if (idChangedForDistance || rememberedDistance == empty) {
                Double distance = item.targetDistance;
                String text;
                if (distance != null) {
                    text = formatDouble(distance);
                } else {
                    text = null;
                }
                rememberedDistance = SnapshotStateKt.mutableStateOf(text != null ? text : blank, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(rememberedDistance);
            }
            MutableState distanceText = (MutableState) rememberedDistance;
            // The same keyboard controller goes to the save and cancel buttons; CancelButton hides
            // it before dismissing.
            KeyboardController keyboard = KeyboardController.current(composer);
            // The save button and the body are given the same six MutableState objects, so both
            // work on one set of texts.
            CoroutineUtil.alertDialog(onDismiss,
                    rememberStateHolder(1101500757, new SaveTargetsButton(keyboard, onSave, edit, setsText, repsText, weightText,
                            minutesText, secondsText, distanceText, (byte) 1), composer),
                    null, rememberStateHolder(-401597549, new CancelButton(keyboard, onDismiss, (byte) 1), composer),
                    DialogTexts.EDIT_TARGETS_TITLE,
                    rememberStateHolder(1638722288, new TargetDialogBody(edit, setsText, repsText, weightText, minutesText,
                            secondsText, distanceText, (byte) 1), composer),
                    null, 0L, 0L, 0L, 0L, null, composer, 1772598, 16276);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new EditTargetsRestarter(edit, onDismiss, onSave, changed, (byte) 14));
        }
    }

    public static final void TargetFields(ExerciseType type, String sets, Function1 onSetsChange, String reps,
            Function1 onRepsChange, String weight, Function1 onWeightChange, String minutes,
            Function1 onMinutesChange, String seconds, Function1 onSecondsChange, String distance,
            Function1 onDistanceChange, Composer composer, int changed) {
        composer.startRestartGroup(-512292138);
        // The type is compared through its ordinal, an int.
        int typeDirty = changed | (composer.changed(type.ordinal()) ? 4 : 2);
        // Every slot is compared here regardless of the caller's bits, which are ORed in as they
        // are.
        int dirty = typeDirty | (composer.changed(sets) ? 32 : 16) | (composer.changedInstance(onSetsChange) ? 256 : 128)
                | (composer.changed(reps) ? 2048 : 1024) | (composer.changedInstance(onRepsChange) ? 16384 : 8192)
                | (composer.changed(weight) ? 131072 : 65536) | (composer.changedInstance(onWeightChange) ? 1048576 : 524288)
                | (composer.changed(minutes) ? 8388608 : 4194304) | (composer.changedInstance(onMinutesChange) ? 67108864 : 33554432)
                | (composer.changed(seconds) ? 536870912 : 268435456);
        // Arguments 10 to 12 (onSecondsChange, distance, onDistanceChange) do not fit in the ten
        // slots of the first int and live in slots 0 to 2 of dirty1. The body runs when either int
        // shows a change.
        int dirty1 = (composer.changedInstance(onSecondsChange) ? 4 : 2) | (composer.changed(distance) ? 32 : 16)
                | (composer.changedInstance(onDistanceChange) ? 256 : 128);
        // 0x12492493 covers bit 0 and slots 0 to 9 of dirty; 0x93 covers slots 0 to 2 of dirty1.
        if (composer.shouldExecute((0x12492493 & dirty) != 306783378 || (dirty1 & 0x93) != 146, dirty & 1)) {
            // The fields stack in a column spaced 8 apart and aligned to the start.
            ColumnPolicy columnPolicy = ColumnPolicies.columnPolicy(new SpacedArrangement(8.0F, new Preconditions((byte) 0)),
                    Alignments.HORIZONTAL_START, composer, 6);
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = CoroutineUtil.materializeModifier(composer, Modifier.Companion);
            ComposeUiNode.Companion.getClass();
            Function0 factory = UiNodeCompanion.CONSTRUCTOR;
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Painter.setProperty(UiNodeCompanion.SET_MEASURE_POLICY, composer, columnPolicy);
            Painter.setProperty(UiNodeCompanion.SET_LOCAL_MAP, composer, localMap);
            Integer boxedKeyHash = keyHash;
            Painter.setProperty(UiNodeCompanion.SET_KEY_HASH, composer, boxedKeyHash);
            Painter.applyAttachHook(UiNodeCompanion.ON_ATTACH, composer);
            Painter.setProperty(UiNodeCompanion.SET_MODIFIER, composer, materialized);
            int setsBits = dirty >> 3;
            // `dirty >> 3` brings sets and onSetsChange (slots 1 and 2) down to slots 0 and 1.
            // `0xd80` fills slots 2 and 3, the constant label and keyboard type, with 3. Defaults
            // 16 leaves the modifier to NumberField.
            NumberField(sets, onSetsChange, "Sets", 3, null, composer, setsBits & 0xe | 0xd80 | setsBits & 0x70, 16);
            // Timed is read once and used for both the reps test and the timed-fields test.
            ExerciseType timed = ExerciseType.Timed;
            // Reps are shown for every type except Timed, weight only for Strength, and the timed
            // fields only for Timed.
            if (type != timed) {
                composer.startReplaceGroup(1964293538);
                // dirty >> 9 brings reps and onRepsChange (slots 3 and 4) down to slots 0 and 1.
                int repsBits = dirty >> 9;
                NumberField(reps, onRepsChange, "Reps", 3, null, composer, repsBits & 0xe | 0xd80 | repsBits & 0x70, 16);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1964385794);
                composer.endReplaceGroup();
            }
            // Example: Strength shows Sets, Reps and Weight; Bodyweight shows Sets and Reps; Timed
            // shows Sets, then minutes, seconds and distance through TimedFields.
            if (type == ExerciseType.Strength) {
                composer.startReplaceGroup(1964440571);
                // dirty >> 15 brings weight and onWeightChange (slots 5 and 6) down to slots 0 and
                // 1.
                int weightBits = dirty >> 15;
                NumberField(weight, onWeightChange, "Weight", 9, null, composer, weightBits & 0xe | 0xd80 | weightBits & 0x70, 16);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1964539554);
                composer.endReplaceGroup();
            }
            if (type == timed) {
                composer.startReplaceGroup(1964599508);
                int timedBits = dirty1 << 9;
                // `dirty >> 21 & 0x3fe` brings minutes, onMinutesChange and seconds (slots 7 to 9)
                // down to slots 0 to 2. `dirty1 << 9` moves dirty1's slots 0 to 2 up to slots 3 to
                // 5.
                TimedFields(minutes, onMinutesChange, seconds, onSecondsChange, distance, onDistanceChange, composer,
                        dirty >> 21 & 0x3fe | timedBits & 0x1c00 | 0xe000 & timedBits | timedBits & 0x70000);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1964951234);
                composer.endReplaceGroup();
            }
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new TargetFieldsRestarter(type, sets, onSetsChange, reps, onRepsChange, weight,
                    onWeightChange, minutes, onMinutesChange, seconds, onSecondsChange, distance, onDistanceChange, changed));
        }
    }

    public static final void NumberField(String value, Function1 onValueChange, String label, int keyboardType,
            Modifier modifier, Composer composer, int changed, int defaults) {
        composer.startRestartGroup(-128867317);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(value) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(onValueChange) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(label) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changed(keyboardType) ? 2048 : 1024;
        }
        int modifierDefault = defaults & 0x10;
        Modifier actualModifier;
        // Defaults bit 0x10 means no modifier. Slot 4 is filled with 3 and Modifier.Companion is
        // used.
        if (modifierDefault != 0) {
            dirty |= 0x6000;
            actualModifier = modifier;
        } else if ((changed & 0x6000) == 0) {
            actualModifier = modifier;
            dirty |= composer.changed(modifier) ? 16384 : 8192;
        } else {
            actualModifier = modifier;
        }
        // The skip test over bit 0 and slots 0 to 4.
        if (composer.shouldExecute((dirty & 0x2493) != 9362, dirty & 1)) {
            if (modifierDefault != 0) {
                actualModifier = Modifier.Companion;
            }
            // The keyboard controller is read from the composition on every pass.
            KeyboardController keyboard = KeyboardController.current(composer);
            KeyboardOptionsData keyboardOptions = new KeyboardOptionsData(keyboardType, 115);
            boolean keyboardChanged = composer.changedInstance(keyboard);
            Object rememberedHide = composer.rememberedValue();
            // The hide-keyboard action is rebuilt only when the keyboard controller instance
            // changes, and it serves as the done action.
            if (keyboardChanged || rememberedHide == Composer.Companion.getEmpty()) {
                rememberedHide = new HideKeyboardAction(keyboard, (byte) 14);
                composer.updateRememberedValue(rememberedHide);
            }
            Function1 onDone = (Function1) rememberedHide;
            // The keyboard's done action runs the remembered hide action.
            KeyboardActionsData keyboardActions = new KeyboardActionsData(onDone, 62);
            // The field always fills the width after the caller's modifier. Value and
            // onValueChange are forwarded in slots 0 and 1.
            TextFields.textField(value, onValueChange, actualModifier.then(Sizes.FILL_MAX_WIDTH), false, null,
                    rememberStateHolder(1536623409, new FieldLabel(label, (byte) 7), composer), null, null, false, null,
                    keyboardOptions, keyboardActions, true, 0, 0, null, null, composer, dirty & 0xe | 0x180000 | dirty & 0x70,
                    12582912, 8159160);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            // The restarter holds Modifier.Companion when the modifier was defaulted and the body
            // ran, together with the original defaults, so a rerun resolves it the same way.
            restartScope.updateScope((kotlin.jvm.functions.Function2) new ScopedAction(value, onValueChange, label, keyboardType, actualModifier,
                    changed, defaults));
        }
    }

    public static final void TimedFields(String minutes, Function1 onMinutesChange, String seconds,
            Function1 onSecondsChange, String distance, Function1 onDistanceChange, Composer composer, int changed) {
        composer.startRestartGroup(-1402801802);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(minutes) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(onMinutesChange) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(seconds) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changedInstance(onSecondsChange) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changed(distance) ? 16384 : 8192;
        }
        int dirtyAll = (0x30000 & changed) == 0 ? dirty | (composer.changedInstance(onDistanceChange) ? 131072 : 65536) : dirty;
        // The skip test over bit 0 and slots 0 to 5.
        if (composer.shouldExecute((0x12493 & dirtyAll) != 74898, dirtyAll & 1)) {
            // Minutes and seconds sit in a row spaced 8 apart and centred vertically.
            RowPolicy rowPolicy = RowPolicies.rowPolicy(new SpacedArrangement(8.0F, new Preconditions((byte) 0)),
                    Alignments.VERTICAL_CENTER, composer, 6);
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = CoroutineUtil.materializeModifier(composer, Modifier.Companion);
            ComposeUiNode.Companion.getClass();
            Function0 factory = UiNodeCompanion.CONSTRUCTOR;
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Painter.setProperty(UiNodeCompanion.SET_MEASURE_POLICY, composer, rowPolicy);
            Painter.setProperty(UiNodeCompanion.SET_LOCAL_MAP, composer, localMap);
            Integer boxedKeyHash = keyHash;
            Painter.setProperty(UiNodeCompanion.SET_KEY_HASH, composer, boxedKeyHash);
            Painter.applyAttachHook(UiNodeCompanion.ON_ATTACH, composer);
            Painter.setProperty(UiNodeCompanion.SET_MODIFIER, composer, materialized);
            // Minutes and seconds each take weight 1, so they split the row width equally.
            NumberField(minutes, onMinutesChange, "Min", 3, new WeightModifier(1.0F, true), composer,
                    dirtyAll & 0xe | 0xd80 | dirtyAll & 0x70, 0);
            WeightModifier secondsWeight = new WeightModifier(1.0F, true);
            // `>> 6` brings seconds and onSecondsChange (slots 2 and 3) down to slots 0 and 1, and
            // `>> 12` does the same for distance and onDistanceChange (slots 4 and 5).
            int secondsBits = dirtyAll >> 6;
            NumberField(seconds, onSecondsChange, "Sec", 3, secondsWeight, composer, secondsBits & 0xe | 0xd80 | secondsBits & 0x70, 0);
            // This closes the row node, so the distance field is emitted after the row in the
            // caller's layout, on its own line.
            composer.endNode();
            int distanceBits = dirtyAll >> 12;
            // Defaults 16 leaves out the modifier, so NumberField's own fill-width modifier alone
            // sizes the distance field.
            NumberField(distance, onDistanceChange, "Distance", 9, null, composer,
                    distanceBits & 0xe | 0xd80 | distanceBits & 0x70, 16);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new TimedFieldsRestarter(minutes, onMinutesChange, seconds, onSecondsChange, distance,
                    onDistanceChange, changed, (byte) 2));
        }
    }

    public static final void ProgressChart(List points, Modifier modifier, float chartHeight, Function1 valueFormatter,
            boolean interactive, Composer composer, int changed, int defaults) {
        // pointValues starts as points and is set to null below when the list is empty, which is
        // how an empty chart ends up with no axis labels.
        Iterable pointValues = points;
        Arrangement.HorizontalOrVertical spaceBetween = CoroutineUtil.ARRANGE_SPACE_BETWEEN;
        VerticalAlign centerVertically = Alignments.VERTICAL_CENTER;
        points.getClass();
        composer.startRestartGroup(-294941930);
        // `| 0x30` fills slot 1, the modifier, with 3, so it is never compared.
        int dirty = ((changed & 6) == 0
                ? (((changed & 8) == 0 ? composer.changed(points) : composer.changedInstance(points)) ? 4 : 2) | changed
                : changed) | 0x30;
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(chartHeight) ? 256 : 128;
        }
        // An omitted formatter (defaults bit 8) fills slot 3 with 3; an omitted interactive (bit
        // 0x10) does the same for slot 4.
        int formatterDefault = defaults & 8;
        if (formatterDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= composer.changedInstance(valueFormatter) ? 2048 : 1024;
        }
        int interactiveDefault = defaults & 0x10;
        if (interactiveDefault != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty |= composer.changed(interactive) ? 16384 : 8192;
        }
        Modifier actualModifier;
        Function1 formatter;
        // The skip test over bit 0 and slots 0 to 4.
        if (composer.shouldExecute((dirty & 0x2493) != 9362, dirty & 1)) {
            Object empty = Composer.Companion.getEmpty();
            // The default formatter is remembered once; a supplied formatter is used directly on
            // every pass.
            if (formatterDefault != 0) {
                Object rememberedFormatter = composer.rememberedValue();
                if (rememberedFormatter == empty) {
                    rememberedFormatter = DefaultFormatter.INSTANCE;
                    composer.updateRememberedValue(rememberedFormatter);
                }
                formatter = (Function1) (FunctionReference) rememberedFormatter;
            } else {
                formatter = valueFormatter;
            }
            // An omitted interactive becomes true.
            interactive = interactiveDefault != 0 ? true : interactive;
            boolean noPoints = points.isEmpty();
            // valueLabels starts as the empty list and keeps it unless axis labels are found.
            List valueLabels = EmptyList.INSTANCE;
            List dateLabels;
            // Date labels are the first and last point labels, collapsed to one when equal. With
            // no points there are none.
            if (noPoints) {
                dateLabels = valueLabels;
            } else {
                // Example: labels "A", "B" and "C" give "A" and "C"; a single point gives one
                // label.
                String firstLabel = ((ChartValue) Collections.first(points)).label;
                String lastLabel = ((ChartValue) Collections.last(points)).label;
                dateLabels = firstLabel.equals(lastLabel) ? CollectionsKt.listOf(firstLabel)
                        : ArraysKt.asList(new String[]{firstLabel, lastLabel});
            }
            formatter.getClass();
            boolean stillEmpty = points.isEmpty();
            ChartValue selectedPoint = null;
            if (stillEmpty) {
                pointValues = null;
            }
            List axisLabels;
            if (pointValues != null) {
                // Point values are unboxed into a list of Double for min and max.
                ArrayList values = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(pointValues, 10));
                for (ChartValue point : (Iterable<ChartValue>) pointValues) {
                    values.add(Double.valueOf(point.value));
                }
                Double minValue = Collections.minOrNull(values);
                Double maxValue = Collections.maxOrNull(values);
                // Both are non-null here because the list is not empty.
                if (minValue != null && maxValue != null) {
                    // Axis labels list the maximum first, then the minimum, or one label when all
                    // values are equal. Example: values 60, 75 and 70 give labels for 75, then 60.
                    if (minValue.doubleValue() == maxValue.doubleValue()) {
                        axisLabels = CollectionsKt.listOf(formatter.invoke(maxValue));
                    } else {
                        // The formatter's results are cast to String, so it must return a String.
                        axisLabels = ArraysKt.asList(new String[]{(String) formatter.invoke(maxValue),
                                (String) formatter.invoke(minValue)});
                    }
                } else {
                    axisLabels = valueLabels;
                }
            } else {
                axisLabels = null;
            }
            if (axisLabels != null) {
                valueLabels = axisLabels;
            }
            // pointsBits is slot 0 of dirty, where 4 means points changed.
            int pointsBits = dirty & 0xe;
            // The selection is reset to none whenever the points change, so an old index never
            // refers into a new list.
            int pointsChanged = pointsBits != 4 && ((dirty & 8) == 0 || !composer.changed(points)) ? 0 : 1;
            Object rememberedSelection = composer.rememberedValue();
            if (pointsChanged != 0 || rememberedSelection == empty) {
                // A new state instance clears the selection, and the SelectionSetter below is
                // rebuilt because the state instance changed.
                rememberedSelection = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(rememberedSelection);
            }
            MutableState selection = (MutableState) rememberedSelection;
            // The stored value is the Int index ChartTapHandler passes through onSelect.
            Number selectedIndex = (Integer) selection.getValue();
            if (selectedIndex != null) {
                // An index outside the list yields null through getOrNull, and then no selection
                // line is shown.
                selectedPoint = (ChartValue) Collections.getOrNull(selectedIndex.intValue(), points);
            }
            FillModifier fillWidth = Sizes.FILL_MAX_WIDTH;
            // The semantics block is rebuilt when the formatter's slot 3 reads 2 or the points
            // change.
            int semanticsChanged = ((dirty & 0x1c00) == 2048 ? 1 : 0)
                    | (pointsBits != 4 && ((dirty & 8) == 0 || !composer.changedInstance(points)) ? 0 : 1);
            Object rememberedSemantics = composer.rememberedValue();
            if (semanticsChanged != 0 || rememberedSemantics == empty) {
                rememberedSemantics = new FloatConsumerWrapper(points, formatter, (byte) 20);
                composer.updateRememberedValue(rememberedSemantics);
            }
            // The semantics apply to the whole chart column, which fills the width.
            Modifier chartModifier = SemanticsModifiers.semantics(fillWidth, false, (Function1) rememberedSemantics);
            VerticalArrangement top = CoroutineUtil.ARRANGE_TOP;
            HorizontalAlign start = Alignments.HORIZONTAL_START;
            // The outer column stacks the chart row, the optional selection line and the date
            // labels.
            ColumnPolicy columnPolicy = ColumnPolicies.columnPolicy(top, start, composer, 0);
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = CoroutineUtil.materializeModifier(composer, chartModifier);
            ComposeUiNode.Companion.getClass();
            Function0 factory = UiNodeCompanion.CONSTRUCTOR;
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = UiNodeCompanion.SET_MEASURE_POLICY;
            Painter.setProperty(setMeasurePolicy, composer, columnPolicy);
            Function2 setLocalMap = UiNodeCompanion.SET_LOCAL_MAP;
            Painter.setProperty(setLocalMap, composer, localMap);
            Integer boxedKeyHash = keyHash;
            Function2 setKeyHash = UiNodeCompanion.SET_KEY_HASH;
            Painter.setProperty(setKeyHash, composer, boxedKeyHash);
            NodeHook onAttach = UiNodeCompanion.ON_ATTACH;
            Painter.applyAttachHook(onAttach, composer);
            Function2 setModifier = UiNodeCompanion.SET_MODIFIER;
            Painter.setProperty(setModifier, composer, materialized);
            // The row holds the axis column, when there are labels, and the canvas.
            RowPolicy rowPolicy = RowPolicies.rowPolicy(CoroutineUtil.ARRANGE_START, centerVertically, composer, 0);
            int rowKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap rowLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier base = Modifier.Companion;
            Modifier rowMaterialized = CoroutineUtil.materializeModifier(composer, base);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Painter.setProperty(setMeasurePolicy, composer, rowPolicy);
            Painter.setProperty(setLocalMap, composer, rowLocalMap);
            StringFormatter.setKeyHash(rowKeyHash, composer, setKeyHash, composer, onAttach);
            Painter.setProperty(setModifier, composer, rowMaterialized);
            boolean noValueLabels = valueLabels.isEmpty();
            ColorRole metadataRole = ColorRole.Metadata;
            if (!noValueLabels) {
                composer.startReplaceGroup(-1630107280);
                // The axis column is 96 wide and as tall as the chart. The selection and date rows
                // below use a start padding of 96 to line up with the canvas.
                Modifier axisModifier = Sizes.height(Sizes.width(96.0F), chartHeight);
                // spaceBetween pins the first label, the maximum, to the top and the last, the
                // minimum, to the bottom, matching ChartDrawer, which draws the maximum at y 0 and
                // the minimum at full height.
                ColumnPolicy axisPolicy = ColumnPolicies.columnPolicy(spaceBetween, start, composer, 6);
                int axisKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap axisLocalMap = composer.getCurrentCompositionLocalMap();
                Modifier axisMaterialized = CoroutineUtil.materializeModifier(composer, axisModifier);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(factory);
                } else {
                    composer.useNode();
                }
                Painter.setProperty(setMeasurePolicy, composer, axisPolicy);
                Painter.setProperty(setLocalMap, composer, axisLocalMap);
                StringFormatter.setKeyHash(axisKeyHash, composer, setKeyHash, composer, onAttach);
                Painter.setProperty(setModifier, composer, axisMaterialized);
                composer.startReplaceGroup(255091680);
                // One label per entry: two when min and max differ, one when all values are equal.
                for (String labelText : (List<String>) valueLabels) {
                    TextStyleData labelStyle = ((TypographyData) composer.consume(TypographyLocals.LOCAL_TYPOGRAPHY)).labelSmall;
                    Texts.text(labelText, null, IntUtil.roleColor(metadataRole, (ColorSchemeData) composer.consume(ColorLocals.LOCAL_COLORS)),
                            0L, null, 0L, null, 0L, 0, false, 1, 0, labelStyle, composer, 0, 24576, 114682);
                }
                composer.endReplaceGroup();
                composer.endNode();
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1629521070);
                composer.endReplaceGroup();
            }
            // The canvas takes weight 1, so it fills whatever width the 96-wide axis leaves.
            WeightModifier canvasWeight = new WeightModifier(1.0F, true);
            boolean selectionChanged = composer.changed(selection);
            Object rememberedSetter = composer.rememberedValue();
            // SelectionSetter is rebuilt when the selection state is a new instance, as after the
            // points change.
            if (selectionChanged || rememberedSetter == empty) {
                rememberedSetter = new SelectionSetter(selection, (byte) 11);
                composer.updateRememberedValue(rememberedSetter);
            }
            Function1 onSelect = (Function1) rememberedSetter;
            int canvasBits = dirty >> 3;
            // Points keep slot 0. `canvasBits & 0x70` moves chartHeight from slot 2 to slot 1, and
            // `canvasBits & 0x1c00` moves interactive from slot 4 to slot 3.
            ChartCanvas(points, chartHeight, canvasWeight, interactive, onSelect, composer,
                    pointsBits | canvasBits & 0x70 | canvasBits & 0x1c00);
            composer.endNode();
            if (selectedPoint == null) {
                composer.startReplaceGroup(-549724065);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-549724064);
                String pointLabel = selectedPoint.label;
                // Example: label "A" and a formatter that turns 80.0 into "80" read "A · 80".
                Object formattedValue = formatter.invoke(selectedPoint.value);
                // The selection line reads "label · formatted value".
                String selectionText = new StringBuilder(pointLabel).append(" \u00b7 ").append(formattedValue).toString();
                Modifier selectionModifier = Coroutines.paddingEach(Sizes.FILL_MAX_WIDTH, 96.0F, 4.0F, 8.0F, 0.0F, 8);
                TextStyleData selectionStyle = ((TypographyData) composer.consume(TypographyLocals.LOCAL_TYPOGRAPHY)).labelLarge;
                ColorSchemeData scheme = (ColorSchemeData) composer.consume(ColorLocals.LOCAL_COLORS);
                Texts.text(selectionText, selectionModifier, IntUtil.roleColor(ColorRole.Value, scheme), 0L, null, 0L,
                        new TextAlignValue(3), 0L, 0, false, 0, 0, selectionStyle, composer, 48, 0, 130040);
                composer.endReplaceGroup();
            }
            // A single point, or equal first and last labels, gives one date; different first and
            // last labels give two.
            int dateCount = dateLabels.size();
            // Two date labels are spread across a row, one label is centred, and any other count
            // shows nothing.
            if (dateCount != 1) {
                if (dateCount != 2) {
                    composer.startReplaceGroup(-548051242);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(397942950);
                    // spaceBetween puts the first date at the start and the last at the end.
                    Modifier datesModifier = Coroutines.paddingEach(Sizes.FILL_MAX_WIDTH, 96.0F, 0.0F, 8.0F, 0.0F, 10);
                    RowPolicy datesPolicy = RowPolicies.rowPolicy(spaceBetween, centerVertically, composer, 6);
                    int datesKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap datesLocalMap = composer.getCurrentCompositionLocalMap();
                    Modifier datesMaterialized = CoroutineUtil.materializeModifier(composer, datesModifier);
                    ComposeUiNode.Companion.getClass();
                    Function0 datesFactory = UiNodeCompanion.CONSTRUCTOR;
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(datesFactory);
                    } else {
                        composer.useNode();
                    }
                    Painter.setProperty(UiNodeCompanion.SET_MEASURE_POLICY, composer, datesPolicy);
                    Painter.setProperty(UiNodeCompanion.SET_LOCAL_MAP, composer, datesLocalMap);
                    Integer boxedDatesKeyHash = datesKeyHash;
                    Painter.setProperty(UiNodeCompanion.SET_KEY_HASH, composer, boxedDatesKeyHash);
                    Painter.applyAttachHook(UiNodeCompanion.ON_ATTACH, composer);
                    Painter.setProperty(UiNodeCompanion.SET_MODIFIER, composer, datesMaterialized);
                    composer.startReplaceGroup(-420297187);
                    for (String dateText : (List<String>) dateLabels) {
                        TextStyleData dateStyle = ((TypographyData) composer.consume(TypographyLocals.LOCAL_TYPOGRAPHY)).labelSmall;
                        Texts.text(dateText, null, IntUtil.roleColor(metadataRole, (ColorSchemeData) composer.consume(ColorLocals.LOCAL_COLORS)),
                                0L, null, 0L, null, 0L, 0, false, 0, 0, dateStyle, composer, 0, 0, 131066);
                    }
                    composer.endReplaceGroup();
                    composer.endNode();
                    composer.endReplaceGroup();
                }
            } else {
                composer.startReplaceGroup(-549163987);
                // These checks repeat Kotlin's single(); the branch runs only when dateCount is 1,
                // so both pass and the one label is read.
                int labelCount = dateLabels.size();
                if (labelCount == 0) {
                    ErrorThrower.throwNoSuchElement("List is empty.");
                    return;
                }
                if (labelCount != 1) {
                    Preconditions.throwIllegalArgument("List has more than one element.");
                    return;
                }
                String onlyDate = (String) dateLabels.get(0);
                Modifier dateModifier = Coroutines.paddingEach(Sizes.FILL_MAX_WIDTH, 96.0F, 0.0F, 8.0F, 0.0F, 10);
                TextStyleData dateStyle = ((TypographyData) composer.consume(TypographyLocals.LOCAL_TYPOGRAPHY)).labelSmall;
                Texts.text(onlyDate, dateModifier, IntUtil.roleColor(metadataRole, (ColorSchemeData) composer.consume(ColorLocals.LOCAL_COLORS)),
                        0L, null, 0L, new TextAlignValue(3), 0L, 0, false, 0, 0, dateStyle, composer, 48, 0, 130040);
                composer.endReplaceGroup();
            }
            // Closes the outer chart column.
            composer.endNode();
            actualModifier = base;
        } else {
            composer.skipToGroupEnd();
            actualModifier = modifier;
            // On a skip the restarter gets the caller's formatter, which is null when defaulted,
            // so the default is resolved again on the rerun.
            formatter = valueFormatter;
        }
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new ChartRestarter(points, actualModifier, chartHeight, formatter, interactive, changed,
                    defaults));
        }
    }

    public static final void ChartCanvas(List points, float chartHeight, WeightModifier weight, boolean interactive,
            Function1 onSelect, Composer composer, int changed) {
        composer.startRestartGroup(-1837192492);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? composer.changed(points) : composer.changedInstance(points)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(chartHeight) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(weight) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changed(interactive) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changedInstance(onSelect) ? 16384 : 8192;
        }
        // The skip test over bit 0 and slots 0 to 4.
        if (composer.shouldExecute((dirty & 0x2493) != 9362, dirty & 1)) {
            CompositionLocal colorsKey = ColorLocals.LOCAL_COLORS;
            // The colours come from LOCAL_COLORS as packed longs and reach ChartDrawer in that
            // form.
            long lineColor = ((ColorSchemeData) composer.consume(colorsKey)).primary;
            // The fill is primary at 14% alpha and the grid lines are outline at 22%.
            long fillColor = ColorValues.withAlpha(0.14F, ((ColorSchemeData) composer.consume(colorsKey)).primary);
            long gridColor = ColorValues.withAlpha(0.22F, ((ColorSchemeData) composer.consume(colorsKey)).outline);
            long pointColor = ((ColorSchemeData) composer.consume(colorsKey)).onSurface;
            // inputModifier stays the empty Modifier when the chart is not interactive, so the
            // canvas takes no taps.
            Modifier inputModifier = Modifier.Companion;
            Object empty = Composer.Companion.getEmpty();
            // Taps are handled only when interactive. pointerInput is keyed on points, so a new
            // list restarts the handler.
            if (interactive) {
                composer.startReplaceGroup(-1032790162);
                // The tap handler is rebuilt when onSelect (slot 4) or points report a change.
                int selectChanged = (0xe000 & dirty) == 16384 ? 1 : 0;
                // Slot 0 reading 4, or a new instance when the caller set bit 3, marks the points
                // as changed.
                int handlerChanged = ((dirty & 0xe) != 4 && ((dirty & 8) == 0 || !composer.changedInstance(points)) ? 0 : 1)
                        | selectChanged;
                Object rememberedHandler = composer.rememberedValue();
                // The handler captures points and onSelect, so it must be rebuilt when either
                // changes, or taps would index into an old list.
                if (handlerChanged != 0 || rememberedHandler == empty) {
                    rememberedHandler = new ChartTapHandler(onSelect, points, (byte) 1);
                    composer.updateRememberedValue(rememberedHandler);
                }
                // pointerInput is keyed on points, so a new list restarts gesture detection with a
                // handler that sees it.
                inputModifier = PointerInputs.pointerInput(inputModifier, points, (PointerInputEventHandler) rememberedHandler);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1032383442);
                composer.endReplaceGroup();
            }
            // The modifiers apply in order: the row weight, then the chart height, then the tap
            // input.
            Modifier canvasModifier = Sizes.height(weight, chartHeight).then(inputModifier);
            // The drawer is rebuilt when points or any of the four colors change; the colors are
            // compared as packed longs.
            boolean drawerChanged = ((dirty & 0xe) == 4 || (dirty & 8) != 0 && composer.changedInstance(points))
                    | composer.changed(gridColor) | composer.changed(fillColor) | composer.changed(lineColor)
                    | composer.changed(pointColor);
            Object rememberedDrawer = composer.rememberedValue();
            // ChartDrawer keeps the points and colours it was built with, so it has to be rebuilt
            // when any of them changes.
            if (drawerChanged || rememberedDrawer == empty) {
                rememberedDrawer = new ChartDrawer(points, fillColor, gridColor, lineColor, pointColor);
                composer.updateRememberedValue(rememberedDrawer);
            }
            // The remembered drawer is the canvas's draw block, run on each draw.
            GraphicsUtil.canvas(canvasModifier, (Function1) rememberedDrawer, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new ChartCanvasRestarter(points, chartHeight, weight, interactive, onSelect, changed));
        }
    }

    public static final void ScheduleDetailScreen(long scheduleId, ScheduleRepository scheduleRepository,
            ExerciseRepository exerciseRepository, Function0 onBack, Function1 onOpenExercise, Function1 onAddExercise,
            Modifier modifier, Composer composer, int changed) {
        // getClass() calls act as null checks and throw NullPointerException at once for a null
        // argument.
        scheduleRepository.getClass();
        exerciseRepository.getClass();
        onBack.getClass();
        onOpenExercise.getClass();
        composer.startRestartGroup(1022092204);
        // All six arguments are compared here; 0x180000 fills slot 6, the modifier, with 3.
        int dirty = changed | (composer.changed(scheduleId) ? 4 : 2) | (composer.changed(scheduleRepository) ? 32 : 16)
                | (composer.changed(exerciseRepository) ? 256 : 128) | (composer.changedInstance(onBack) ? 2048 : 1024)
                | (composer.changedInstance(onOpenExercise) ? 16384 : 8192)
                | (composer.changedInstance(onAddExercise) ? 131072 : 65536) | 0x180000;
        Modifier actualModifier;
        // The skip test over bit 0 and slots 0 to 6.
        if (composer.shouldExecute((0x92493 & dirty) != 599186, dirty & 1)) {
            // The factory is rebuilt when the id, the schedule repository or the exercise
            // repository reports a change.
            int inputsChanged = ((dirty & 0xe) == 4 ? 1 : 0) | ((dirty & 0x70) != 32 ? 0 : 1) | ((dirty & 0x380) != 256 ? 0 : 1);
            Object rememberedFactory = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (inputsChanged != 0 || rememberedFactory == empty) {
                // The factory carries the id and both repositories to the view model it builds.
                rememberedFactory = new ScheduleDetailFactory(scheduleId, scheduleRepository, exerciseRepository);
                composer.updateRememberedValue(rememberedFactory);
            }
            ScheduleDetailFactory factory = (ScheduleDetailFactory) rememberedFactory;
            StoreOwner owner = LocalStoreOwner.current(composer);
            // Without a store owner in the composition, the view model cannot be obtained and the
            // call throws.
            if (owner == null) {
                Preconditions.throwIllegalState("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                return;
            }
            // The owner's default extras are used when it provides them; otherwise the extras are
            // empty.
            ExtrasHolder extras = owner instanceof DefaultExtrasOwner ? ((DefaultExtrasOwner) owner).defaultExtras()
                    : EmptyExtras.INSTANCE;
            // The view model is requested by class from the store owner, with the remembered
            // factory and the extras.
            ScheduleDetailViewModel viewModel = (ScheduleDetailViewModel) ViewModels.viewModel(
                    JvmClassMappingKt.getKotlinClass(ScheduleDetailViewModel.class), owner, factory, extras, composer);
            // Reading the collected state's value here subscribes this group, so each new uiState
            // value recomposes it.
            ScheduleDetailState state = (ScheduleDetailState) IntUtil.collectAsState(viewModel.uiState, composer).getValue();
            // Each function reference is remembered and rebuilt only when the view model instance
            // changes, so children receive stable callback objects.
            boolean removeChanged = composer.changedInstance(viewModel);
            Object rememberedRemove = composer.rememberedValue();
            if (removeChanged || rememberedRemove == empty) {
                // Each FunctionRef binds a view model method by name and signature:
                // removeExerciseFromSchedule takes an id, moveScheduleExercise an id and a
                // MoveDirection, and updateScheduleExerciseTargets an id and a
                // ScheduleExerciseTargets.
                rememberedRemove = new FunctionRef1(1, viewModel, ScheduleDetailViewModel.class, "removeExerciseFromSchedule",
                        "removeExerciseFromSchedule(J)V", 0, (byte) 14);
                composer.updateRememberedValue(rememberedRemove);
            }
            FunctionReference removeRef = (FunctionReference) rememberedRemove;
            boolean moveChanged = composer.changedInstance(viewModel);
            Object rememberedMove = composer.rememberedValue();
            if (moveChanged || rememberedMove == empty) {
                rememberedMove = new FunctionRef2(2, viewModel, ScheduleDetailViewModel.class, "moveScheduleExercise",
                        "moveScheduleExercise(JLcom/brokenpip3/gymbro/data/repositories/MoveDirection;)V", 0, (byte) 10);
                composer.updateRememberedValue(rememberedMove);
            }
            FunctionReference moveRef = (FunctionReference) rememberedMove;
            boolean targetsChanged = composer.changedInstance(viewModel);
            Object rememberedTargets = composer.rememberedValue();
            if (targetsChanged || rememberedTargets == empty) {
                rememberedTargets = new FunctionRef2(2, viewModel, ScheduleDetailViewModel.class, "updateScheduleExerciseTargets",
                        "updateScheduleExerciseTargets(JLcom/brokenpip3/gymbro/ui/screens/schedules/ScheduleExerciseTargets;)V",
                        0, (byte) 11);
                composer.updateRememberedValue(rememberedTargets);
            }
            FunctionReference targetsRef = (FunctionReference) rememberedTargets;
            // The open action is also rebuilt when onOpenExercise's slot 4 reports a change
            // (16384).
            boolean openChanged = composer.changedInstance(viewModel) | (dirty & 0xe000) == 16384;
            Object rememberedOpen = composer.rememberedValue();
            if (openChanged || rememberedOpen == empty) {
                // OpenExerciseAction binds the view model and onOpenExercise into the no-argument
                // callback ScheduleDetailContent takes as onOpen.
                rememberedOpen = new OpenExerciseAction(viewModel, onOpenExercise, (byte) 23);
                composer.updateRememberedValue(rememberedOpen);
            }
            Function0 openAction = (Function0) rememberedOpen;
            // The references are used as Function1 and Function2, matching the arities 1 and 2
            // given when they were built.
            Function1 onRemove = (Function1) removeRef;
            Function2 onMove = (Function2) moveRef;
            Function2 onUpdateTargets = (Function2) targetsRef;
            Modifier base = Modifier.Companion;
            // `dirty >> 6 & 0x1c70` moves onBack from slot 3 to slot 1 and onAddExercise from slot
            // 5 to slot 3. `0xc00000` fills the modifier's slot 7 with 3.
            ScheduleDetailContent(state, onBack, openAction, onAddExercise, onRemove, onMove, onUpdateTargets, base, composer,
                    dirty >> 6 & 0x1c70 | 0xc00000);
            actualModifier = base;
        } else {
            composer.skipToGroupEnd();
            actualModifier = modifier;
        }
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new ScheduleScreenRestarter(scheduleId, scheduleRepository, exerciseRepository, onBack,
                    onOpenExercise, onAddExercise, actualModifier, changed));
        }
    }
}
