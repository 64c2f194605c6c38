/*
 * Draws many small Compose pieces through one Function2. The kind byte picks a branch at invoke
 * time, and target holds that branch's data object. Composable branches take the Composer as arg1
 * and the changed flags as arg2. They check shouldExecute and otherwise call skipToGroupEnd, while
 * several branches just forward to another composable with updateChangedFlags(1). The layout
 * branches emit nested nodes directly with startReusableNode, createNode or useNode, the
 * NodeSetters setters and endNode, so each start must be matched by an end inside the same branch.
 * Case 10 returns a String, and cases 5 and 17 return null from their unmatched-ordinal path.
 */
package unnamed;

import android.content.res.Configuration;
import android.graphics.RectF;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.State;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.text.font.FontWeight;

import com.brokenpip3.gymbro.GymbroApplication;
import com.brokenpip3.gymbro.MainActivity;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.collections.ArraysKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;
import kotlinx.coroutines.flow.StateFlow;

/**
 * One Function2 serves many lambdas. kind picks the branch and fixes what target, arg1 and arg2
 * must be, and a mismatched pairing fails the cast in that branch. Any kind without its own case,
 * including values above 28 and negative bytes, falls to the default branch, which expects a
 * WorkoutSet.
 */
public final class WorkoutLambdaSwitch implements Function2<Object, Object, Object> {
   /**
    * Fixed per instance and read on every invoke. It picks both the branch and the type that
    * target is cast to: 2 for the SessionData notes icon, 25 for an ExerciseResultEntity and -1
    * for a SetResult.
    */
   public final byte kind;
   /**
    * Held as Object. No branch checks its type before casting, and cases 3, 4, 9, 11 and 26 to 28
    * pass it straight on to another composable.
    */
   public final Object target;

   /**
    * The two constructors store the same two fields. WorkoutHeader and ExerciseSets use this
    * two-argument form.
    */
   public WorkoutLambdaSwitch(Object target, byte kind) {
      this.kind = kind;
      this.target = target;
   }

   /**
    * In the branches that use them, arg1 is the Composer and arg2 the boxed changed flags. The
    * first value passed to shouldExecute is ($changed & 3) != 2, so changed 2 (binary 10) passes
    * false, while 0, 1 and 3 pass true. Cases 3, 4, 9, 11 and 26 to 28 never read arg2, and case
    * 10 does no skip test.
    */
   @Override
   public final Object invoke(Object arg1, Object arg2) {
      switch (this.kind) {
         case 0: {
            // Case 0 lays out an ExerciseHistory card. A padded outer column holds a full-width
            // row (a text column beside the trend view) and then the session chart.
            ExerciseHistory it = (ExerciseHistory)this.target;
            Composer $composer = (Composer)arg1;
            int $changed = (Integer)arg2;
            // The body runs only when shouldExecute allows it. Its second argument is false
            // exactly when the low two bits of $changed equal 2; otherwise the group is skipped
            // with skipToGroupEnd.
            if ($composer.shouldExecute(($changed & 3) != 2, $changed & 1)) {
               // The outer column gets padding 14 and 8 spacing between its children, aligned to
               // the start.
               Modifier modifier = ActionRunner.padding(Modifier.Companion, 14.0F);
               Preconditions spacingAnchor = new Preconditions((byte)0);
               SpacedArrangement alignment = new SpacedArrangement(8.0F, spacingAnchor);
               HorizontalAlign start = Alignments.HORIZONTAL_START;
               ColumnPolicy density = ColumnPolicies.columnPolicy(alignment, start, $composer, 6);
               // The composer's long composite key hash is folded to an int with Long.hashCode
               // before it is set on the node. Each nested node reads its own hash at its own
               // position.
               int composer = Long.hashCode($composer.getCompositeKeyHashCode());
               CompositionLocalMap local = $composer.getCurrentCompositionLocalMap();
               Modifier canvasColor = CoroutineUtil.materializeModifier($composer, modifier);
               Function0 constructor = NodeSetters.constructor;
               // Node emission order: start a reusable node, then create it while inserting or
               // reuse the existing one. After that, set the measure policy, locals and key hash,
               // initialize the node and set the modifier. Each start is closed by end(true).
               $composer.startReusableNode();
               // getInserting is true on the first composition, so the node is created. On later
               // compositions the existing node is reused instead of rebuilt.
               if ($composer.getInserting()) {
                  $composer.createNode(constructor);
               } else {
                  $composer.useNode();
               }

               Function2 setMeasurePolicy = NodeSetters.setMeasurePolicy;
               Painter.set(setMeasurePolicy, $composer, density);
               Function2 setLocals = NodeSetters.setLocals;
               Painter.set(setLocals, $composer, local);
               Integer hashValue = composer;
               Function2 setCompositeKeyHash = NodeSetters.setCompositeKeyHash;
               Painter.set(setCompositeKeyHash, $composer, hashValue);
               NodeHook setCompositionLocalMap = NodeSetters.initializeNode;
               Painter.initialize(setCompositionLocalMap, $composer);
               Function2 setModifier = NodeSetters.setModifier;
               Painter.set(setModifier, $composer, canvasColor);
               FillModifier fill = Sizes.fillMaxWidth;
               // The inner row spans the full width and centres its children vertically. Its
               // policy, locals and modifier are captured before its node starts.
               RowPolicy compositeKeyHash = RowPolicies.rowPolicy(CoroutineUtil.rowStart, Alignments.centerVertically, $composer, 6);
               int hash3 = Long.hashCode($composer.getCompositeKeyHashCode());
               CompositionLocalMap rowLocals = $composer.getCurrentCompositionLocalMap();
               Modifier rowModifier = CoroutineUtil.materializeModifier($composer, fill);
               $composer.startReusableNode();
               if ($composer.getInserting()) {
                  $composer.createNode(constructor);
               } else {
                  $composer.useNode();
               }

               Painter.set(setMeasurePolicy, $composer, compositeKeyHash);
               Painter.set(setLocals, $composer, rowLocals);
               // For the row, setting the key hash and initializing the node go through one
               // helper, given the same setter and init hook the outer column used inline.
               StringFormatter.applyCompositeKeyHash(hash3, $composer, setCompositeKeyHash, $composer, setCompositionLocalMap);
               Painter.set(setModifier, $composer, rowModifier);
               WeightModifier weight = new WeightModifier(1.0F, true);
               ColumnPolicy colEta = ColumnPolicies.columnPolicy(CoroutineUtil.columnTop, start, $composer, 0);
               int colHash = Long.hashCode($composer.getCompositeKeyHashCode());
               CompositionLocalMap colMap = $composer.getCurrentCompositionLocalMap();
               Modifier colMod = CoroutineUtil.materializeModifier($composer, weight);
               $composer.startReusableNode();
               if ($composer.getInserting()) {
                  $composer.createNode(constructor);
               } else {
                  $composer.useNode();
               }

               Painter.set(setMeasurePolicy, $composer, colEta);
               Painter.set(setLocals, $composer, colMap);
               StringFormatter.applyCompositeKeyHash(colHash, $composer, setCompositeKeyHash, $composer, setCompositionLocalMap);
               Painter.set(setModifier, $composer, colMod);
               String exerciseName = it.name;
               // sessions is read once and used twice: its size for the count line and the list
               // itself for ProgressChart.
               ArrayList sessions = it.sessions;
               TypeStyle titleStyle = ThemeAccess.typography($composer).title;
               // The name is drawn bold in the title style. The summary and tags use the Stat
               // metric colour, and the subtitle and count line use mutedText.
               Texts.text(exerciseName, null, 0L, 0L, FontWeight.Companion.getBold(), 0L, null, 0L, 0, false, 0, 0, titleStyle, $composer, 1572864, 0, 131006);
               String summary = WorkoutViews.formatSummary(it.summary);
               TypeStyle summaryStyle = ThemeAccess.typography($composer).label;
               MetricKind type = MetricKind.Stat;
               Texts.text(summary, null, IntUtil.colorFor(type, ThemeAccess.colors($composer)), 0L, null, 0L, null, 0L, 0, false, 0, 0, summaryStyle, $composer, 0, 0, 131066);
               String subtitle = it.subtitle;
               TypeStyle bodyStyle = ThemeAccess.typography($composer).body;
               Texts.text(subtitle, null, ThemeAccess.colors($composer).mutedText, 0L, null, 0L, null, 0L, 0, false, 0, 0, bodyStyle, $composer, 0, 0, 131066);
               // The singular form is used only for exactly one: 1 gives "1 session", while 0 and
               // 2 give "0 sessions" and "2 sessions".
               String sessionCount = sessions.size() + " " + (sessions.size() == 1 ? "session" : "sessions");
               StringBuilder builder = new StringBuilder(sessionCount);
               long lastSeen = it.lastPerformedAt;
               // The last date is appended only for a positive timestamp, so 0 or below leaves
               // just the count.
               if (lastSeen > 0L) {
                  // The middle dot and "Last" come before the text from formatDate, giving "3
                  // sessions · Last" followed by that date.
                  builder.append(" \u00b7 Last ".concat(WorkoutViews.formatDate(lastSeen)));
               }

               String countLine = builder.toString();
               TypeStyle countStyle = ThemeAccess.typography($composer).label;
               Texts.text(countLine, null, ThemeAccess.colors($composer).mutedText, 0L, null, 0L, null, 0L, 0, false, 0, 0, countStyle, $composer, 0, 0, 131066);
               // The two tags are joined with " / ", for example "A / B".
               String tags = Collections.joinToString(ArraysKt.asList(new String[]{it.firstTag, it.secondTag}), " / ", null, null, null, 62);
               TypeStyle captionStyle = ThemeAccess.typography($composer).caption;
               Texts.text(tags, null, IntUtil.colorFor(type, ThemeAccess.colors($composer)), 0L, null, 0L, null, 0L, 0, false, 0, 0, captionStyle, $composer, 0, 0, 131066);
               // Three nodes are open at this point. This end closes the inner column, so
               // TrendView lands in the row beside it. The next end closes the row, and the
               // history list then follows in the outer column.
               $composer.endNode();
               WorkoutViews.TrendView(it.trend, $composer, 0);
               $composer.endNode();
               ComposeHelpers.ProgressChart(sessions, null, 96.0F, null, false, $composer, 24960, 10);
               // This last end closes the padded outer column, matching the first
               // startReusableNode of the branch.
               $composer.endNode();
            } else {
               $composer.skipToGroupEnd();
            }

            return Unit.INSTANCE;
         }
         case 1: {
            // Case 1 only draws the holder's label as plain text with default styling, or skips
            // when shouldExecute allows it.
            LabelHolder it = (LabelHolder)this.target;
            Composer $composer = (Composer)arg1;
            int $changed = (Integer)arg2;
            if ($composer.shouldExecute(($changed & 3) != 2, $changed & 1)) {
               Texts.text(it.label, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, $composer, 0, 0, 262142);
            } else {
               $composer.skipToGroupEnd();
            }

            return Unit.INSTANCE;
         }
         case 2: {
            // Case 2 is the notes icon in the active workout header, built from the SessionData
            // shown there.
            SessionData it = (SessionData)this.target;
            Composer $composer = (Composer)arg1;
            int $changed = (Integer)arg2;
            if ($composer.shouldExecute(($changed & 3) != 2, $changed & 1)) {
               ImageVector local = AppIcons.editNote;
               String txt = it.notes;
               // Null or blank notes give the "Add" label, and any non-blank text gives "Edit".
               MenuItemKt.MenuItem(local, txt != null && !StringsKt.isBlank(txt) ? "Edit workout notes" : "Add workout notes", null, 0L, $composer, 0, 12);
            } else {
               $composer.skipToGroupEnd();
            }

            return Unit.INSTANCE;
         }
         case 3: {
            // Case 3 casts the target to LogEntry and hands it to LogEntryItem, so all drawing and
            // skip logic stays in that composable.
            LogEntry it = (LogEntry)this.target;
            Composer $composer = (Composer)arg1;
            // arg2 is ignored here. The composable is re-entered with updateChangedFlags(1) as its
            // change flags.
            Coroutines.LogEntryItem(it, $composer, IntUtil.updateChangedFlags(1));
            return Unit.INSTANCE;
         }
         case 4: {
            ListSection it = (ListSection)this.target;
            Composer $composer = (Composer)arg1;
            // Same forwarding as case 3, for a ListSection target.
            Coroutines.ListSectionItem(it, $composer, IntUtil.updateChangedFlags(1));
            return Unit.INSTANCE;
         }
         case 5: {
            // Case 5 shows an Exercise: its name in the headline style, a word for its tracking
            // type and, when present, its notes.
            Exercise exercise = (Exercise)this.target;
            Composer $composer = (Composer)arg1;
            int $changed = (Integer)arg2;
            if ($composer.shouldExecute(($changed & 3) != 2, $changed & 1)) {
               String header = exercise.name;
               CompositionLocal local = TypeScaleLocal.LOCAL;
               Texts.text(header, null, 0L, 0L, null, 0L, null, 0L, 2, false, 2, 0, ((TypeScale)$composer.consume(local)).headline, $composer, 0, 24960, 110590);
               String bio;
               // Type ordinals 0, 1 and 2 map to Strength, Timed and Bodyweight. Any other ordinal
               // goes to noWhenBranchMatched and the branch returns null.
               switch (ComposeHelpers.findExerciseType(exercise.trackingMode).ordinal()) {
                  case 0:
                     bio = "Strength";
                     break;
                  case 1:
                     bio = "Timed";
                     break;
                  case 2:
                     bio = "Bodyweight";
                     break;
                  default:
                     Preconditions.noWhenBranchMatched();
                     return null;
               }

               // The type word is drawn in the body style with mutedText, both read from their
               // composition locals.
               TypeStyle bioStyle = ((TypeScale)$composer.consume(local)).body;
               CompositionLocal paletteKey = PaletteLocal.LOCAL;
               Texts.text(bio, null, ((Palette)$composer.consume(paletteKey)).mutedText, 0L, null, 0L, null, 0L, 0, false, 0, 0, bioStyle, $composer, 0, 0, 131066);
               // The text shown here is exercise.notes, drawn with the same body style and
               // mutedText as the type word.
               String calories = exercise.notes;
               // The two branches use different replace-group keys so their contents are kept as
               // separate groups. A null description emits an empty group.
               if (calories == null) {
                  $composer.startReplaceGroup(-725486234);
                  $composer.endReplaceGroup();
               } else {
                  $composer.startReplaceGroup(-725486233);
                  TypeStyle descriptionStyle = ((TypeScale)$composer.consume(local)).body;
                  Texts.text(calories, null, ((Palette)$composer.consume(paletteKey)).mutedText, 0L, null, 0L, null, 0L, 2, false, 2, 0, descriptionStyle, $composer, 0, 24960, 110586);
                  $composer.endReplaceGroup();
               }
            } else {
               $composer.skipToGroupEnd();
            }

            return Unit.INSTANCE;
         }
         case 9: {
            // Case 9 forwards a MessageState to MessageBanner with fresh changed flags from
            // updateChangedFlags(1), ignoring arg2.
            MessageState it = (MessageState)this.target;
            Composer $composer = (Composer)arg1;
            ActionRunner.MessageBanner(it, $composer, IntUtil.updateChangedFlags(1));
            return Unit.INSTANCE;
         }
         case 10: {
            NamedItem it = (NamedItem)this.target;
            Composer $composer = (Composer)arg1;
            // The title is read inside a replace group that is closed before returning, so the
            // group stays balanced even though this branch returns a String rather than unit.
            $composer.startReplaceGroup(666084174);
            String title = it.title;
            $composer.endReplaceGroup();
            // Callers of kind 10 get the title String as the result, not Unit, so this branch is
            // not a drawing lambda.
            return title;
         }
         case 11: {
            // Case 11 hands a ConfirmState to ConfirmDialog in the same forwarding style as case
            // 9.
            ConfirmState it = (ConfirmState)this.target;
            Composer $composer = (Composer)arg1;
            ConfirmDialogs.ConfirmDialog(it, $composer, IntUtil.updateChangedFlags(1));
            return Unit.INSTANCE;
         }
         case 12: {
            // Case 12 draws the given ImageVector inside a single box node that centres its
            // content.
            ImageVector it = (ImageVector)this.target;
            Composer $composer = (Composer)arg1;
            int $changed = (Integer)arg2;
            if ($composer.shouldExecute(($changed & 3) != 2, $changed & 1)) {
               Alignment center = Alignments.center;
               Modifier shape1 = Modifier.Companion;
               // The box policy aligns content to the centre. Its node follows the same
               // create-or-reuse and setter order as case 0's outer column.
               MeasurePolicy n = BoxKt.maybeCachedBoxMeasurePolicy(center, false);
               int s = Long.hashCode($composer.getCompositeKeyHashCode());
               CompositionLocalMap local = $composer.getCurrentCompositionLocalMap();
               Modifier canvasColor = CoroutineUtil.materializeModifier($composer, shape1);
               Function0 constructor = NodeSetters.constructor;
               $composer.startReusableNode();
               if ($composer.getInserting()) {
                  $composer.createNode(constructor);
               } else {
                  $composer.useNode();
               }

               Painter.set(NodeSetters.setMeasurePolicy, $composer, n);
               Painter.set(NodeSetters.setLocals, $composer, local);
               Integer hashValue = s;
               Painter.set(NodeSetters.setCompositeKeyHash, $composer, hashValue);
               Painter.initialize(NodeSetters.initializeNode, $composer);
               Painter.set(NodeSetters.setModifier, $composer, canvasColor);
               // The icon is drawn at size 42 inside a single centred box node, which is closed by
               // end(true).
               MenuItemKt.MenuItem(it, null, Sizes.size(shape1, 42.0F), 0L, $composer, 432, 8);
               $composer.endNode();
            } else {
               $composer.skipToGroupEnd();
            }

            return Unit.INSTANCE;
         }
         case 17: {
            // Case 17 applies the app theme from the application's settings. The Lazy resolves the
            // SettingsRepository, and getValue is called for each flow read below.
            Lazy settings = ((GymbroApplication)this.target).settings;
            Composer $composer = (Composer)arg1;
            int $changed = (Integer)arg2;
            int activityStable = MainActivity.$stable;
            if ($composer.shouldExecute(($changed & 3) != 2, $changed & 1)) {
               StateFlow themeModeSource = ((SettingsRepository)settings.getValue()).themeMode;
               // Each setting is collected as state, with the source's current value as the
               // initial value.
               State themeMode = IntUtil.collectAsState(themeModeSource, themeModeSource.getValue(), $composer, 0, 0);
               StateFlow paletteSource = ((SettingsRepository)settings.getValue()).palette;
               // Only the palette's current value is kept. themeMode keeps its State and is read
               // just below, so both are read during this composition.
               ColorPalette palette = (ColorPalette)IntUtil.collectAsState(paletteSource, paletteSource.getValue(), $composer, 0, 0).getValue();
               ThemeMode mode = (ThemeMode)themeMode.getValue();
               // Masks uiMode with UI_MODE_NIGHT_MASK (0x30) and compares it to UI_MODE_NIGHT_YES
               // (0x20), so only an explicit night mode counts as a dark system theme.
               boolean systemDark = (((Configuration)$composer.consume(AndroidCompositionLocals_androidKt.getLocalConfiguration())).uiMode & 0x30) == 32;
               boolean darkTheme;
               // ThemeMode ordinal 0 follows the system setting, 1 forces light and 2 forces dark.
               // Any other ordinal goes to noWhenBranchMatched and the branch returns null.
               switch (mode.ordinal()) {
                  // For example, system mode with uiMode 0x21 gives 0x21 & 0x30 = 0x20, so
                  // darkTheme is true; with 0x11 the result is 0x10 and darkTheme is false.
                  case 0:
                     darkTheme = systemDark;
                     break;
                  case 1:
                     darkTheme = false;
                     break;
                  case 2:
                     darkTheme = true;
                     break;
                  default:
                     Preconditions.noWhenBranchMatched();
                     return null;
               }

               // The chosen palette and dark flag wrap APP_CONTENT. Because both settings are
               // collected as state, a new value from either flow recomposes this branch with the
               // new theme.
               AppTheme.Theme(palette, darkTheme, AppTheme.APP_CONTENT, $composer, 384);
            } else {
               $composer.skipToGroupEnd();
            }

            return Unit.INSTANCE;
         }
         case 23: {
            // Case 23 draws a WorkoutSummary row: a weighted column with the bold title and the
            // date line, then the formatted volume at the end of the row.
            WorkoutSummary danger = (WorkoutSummary)this.target;
            Composer composer = (Composer)arg1;
            int $changed = (Integer)arg2;
            if (composer.shouldExecute(($changed & 3) != 2, $changed & 1)) {
               Modifier modifier = ActionRunner.symmetricPadding(Modifier.Companion, 14.0F, 12.0F);
               RowPolicy compositeKeyHash = RowPolicies.rowPolicy(CoroutineUtil.rowStart, Alignments.centerVertically, composer, 6);
               int hash3 = Long.hashCode(composer.getCompositeKeyHashCode());
               CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
               Modifier canvasColor = CoroutineUtil.materializeModifier(composer, modifier);
               Function0 constructor = NodeSetters.constructor;
               // The row node is started and set up in the same order as case 0's outer column:
               // policy, locals, key hash, init, then modifier.
               composer.startReusableNode();
               if (composer.getInserting()) {
                  composer.createNode(constructor);
               } else {
                  composer.useNode();
               }

               Function2 setMeasurePolicy = NodeSetters.setMeasurePolicy;
               Painter.set(setMeasurePolicy, composer, compositeKeyHash);
               Function2 setLocals = NodeSetters.setLocals;
               Painter.set(setLocals, composer, rowLocals);
               Integer hashValue = hash3;
               Function2 setCompositeKeyHash = NodeSetters.setCompositeKeyHash;
               Painter.set(setCompositeKeyHash, composer, hashValue);
               NodeHook setCompositionLocalMap = NodeSetters.initializeNode;
               Painter.initialize(setCompositionLocalMap, composer);
               Function2 setModifier = NodeSetters.setModifier;
               Painter.set(setModifier, composer, canvasColor);
               WeightModifier fillMaxWidth = new WeightModifier(1.0F, true);
               // The text column is arranged from the top and aligned to the start, with a weight
               // modifier of 1.0 and the fill flag set.
               ColumnPolicy density = ColumnPolicies.columnPolicy(CoroutineUtil.columnTop, Alignments.start, composer, 0);
               int colHash = Long.hashCode(composer.getCompositeKeyHashCode());
               CompositionLocalMap colMap = composer.getCurrentCompositionLocalMap();
               Modifier colMod = CoroutineUtil.materializeModifier(composer, fillMaxWidth);
               composer.startReusableNode();
               if (composer.getInserting()) {
                  composer.createNode(constructor);
               } else {
                  composer.useNode();
               }

               Painter.set(setMeasurePolicy, composer, density);
               Painter.set(setLocals, composer, colMap);
               StringFormatter.applyCompositeKeyHash(colHash, composer, setCompositeKeyHash, composer, setCompositionLocalMap);
               Painter.set(setModifier, composer, colMod);
               String title = danger.title;
               CompositionLocal typeScaleKey = TypeScaleLocal.LOCAL;
               TypeStyle titleStyle = ((TypeScale)composer.consume(typeScaleKey)).title;
               Texts.text(title, null, 0L, 0L, FontWeight.Companion.getBold(), 0L, null, 0L, 0, false, 0, 0, titleStyle, composer, 1572864, 0, 131006);
               // danger.date goes through formatDate, the same formatter case 0 uses for a
               // history's last session.
               String date = WorkoutViews.formatDate(danger.date);
               int setCount = danger.setCount;
               // This builds a line such as the formatted date followed by " · 5 sets".
               String dateLine = new StringBuilder(date).append(" \u00b7 ").append(setCount).append(" sets").toString();
               TypeStyle bodyStyle = ((TypeScale)composer.consume(typeScaleKey)).body;
               CompositionLocal paletteKey = PaletteLocal.LOCAL;
               Texts.text(dateLine, null, ((Palette)composer.consume(paletteKey)).mutedText, 0L, null, 0L, null, 0L, 0, false, 0, 0, bodyStyle, composer, 0, 0, 131066);
               // This end closes the weighted column, and the volume text that follows sits after
               // it in the row.
               composer.endNode();
               // The volume is formatted by formatValue and coloured with the Value metric colour,
               // unlike the muted date line above it.
               String volume = WorkoutViews.formatValue(danger.volume);
               TypeStyle valueStyle = ((TypeScale)composer.consume(typeScaleKey)).valueText;
               Texts.text(volume, null, IntUtil.colorFor(MetricKind.Value, (Palette)composer.consume(paletteKey)), 0L, null, 0L, null, 0L, 0, false, 0, 0, valueStyle, composer, 0, 0, 131066);
               // Closes the row, so both nodes this branch started are now ended.
               composer.endNode();
            } else {
               composer.skipToGroupEnd();
            }

            return Unit.INSTANCE;
         }
         case 24: {
            // Case 24 is case 2's notes icon for a stored WorkoutRecord instead of a SessionData.
            // The labels are identical.
            WorkoutRecord it = (WorkoutRecord)this.target;
            Composer $composer = (Composer)arg1;
            int $changed = (Integer)arg2;
            if ($composer.shouldExecute(($changed & 3) != 2, $changed & 1)) {
               ImageVector local = AppIcons.editNote;
               String txt = it.notes;
               MenuItemKt.MenuItem(local, txt != null && !StringsKt.isBlank(txt) ? "Edit workout notes" : "Add workout notes", null, 0L, $composer, 0, 12);
            } else {
               $composer.skipToGroupEnd();
            }

            return Unit.INSTANCE;
         }
         case 25: {
            // Case 25 backs the exercise notes button in ExerciseSets. Both its labels carry the
            // exercise's name snapshot.
            ExerciseResultEntity it = (ExerciseResultEntity)this.target;
            Composer $composer = (Composer)arg1;
            int $changed = (Integer)arg2;
            if ($composer.shouldExecute(($changed & 3) != 2, $changed & 1)) {
               ImageVector local = AppIcons.editNote;
               String txt = it.notes;
               String exerciseName = it.exerciseNameSnapshot;
               // The label includes the exercise name, for example "Add notes to " followed by the
               // name.
               MenuItemKt.MenuItem(local, txt != null && !StringsKt.isBlank(txt) ? "Edit notes for " + exerciseName : "Add notes to " + exerciseName, null, 0L, $composer, 0, 12);
            } else {
               $composer.skipToGroupEnd();
            }

            return Unit.INSTANCE;
         }
         case 26: {
            // Cases 26, 27 and 28 forward the cast target to OverviewCard, TrendView and
            // DetailCard with updateChangedFlags(1), ignoring arg2.
            OverviewState it = (OverviewState)this.target;
            Composer composer = (Composer)arg1;
            WorkoutViews.OverviewCard(it, composer, IntUtil.updateChangedFlags(1));
            return Unit.INSTANCE;
         }
         case 27: {
            Trend it = (Trend)this.target;
            Composer composer = (Composer)arg1;
            WorkoutViews.TrendView(it, composer, IntUtil.updateChangedFlags(1));
            return Unit.INSTANCE;
         }
         case 28: {
            DetailState it = (DetailState)this.target;
            Composer composer = (Composer)arg1;
            WorkoutViews.DetailCard(it, composer, IntUtil.updateChangedFlags(1));
            return Unit.INSTANCE;
         }
         default: {
            // Every kind without its own case lands here, including the -1 that ExerciseSets
            // passes for a set's notes button, so the target must be a SetResult.
            SetResult it = (SetResult)this.target;
            Composer $composer = (Composer)arg1;
            int $changed = (Integer)arg2;
            if ($composer.shouldExecute(($changed & 3) != 2, $changed & 1)) {
               ImageVector local = AppIcons.editNote;
               String txt = it.notes;
               // setOrder is zero-based, so setOrder 0 is passed as set 1, matching the "Set 1"
               // title in ExerciseSets.
               int setNumber = it.setOrder + 1;
               // Null or blank notes pick the "Add notes to set " prefix; the set number is passed
               // along with it.
               MenuItemKt.MenuItem(local, StringFormatter.concat(txt != null && !StringsKt.isBlank(txt) ? "Edit notes for set " : "Add notes to set ", setNumber), null, 0L, $composer, 0, 12);
            } else {
               $composer.skipToGroupEnd();
            }

            return Unit.INSTANCE;
         }
      }
   }

   /**
    * Sets the same two fields as the two-argument constructor. The int parameter is not stored.
    */
   public WorkoutLambdaSwitch(Object target, int unused, byte kind) {
      this.kind = kind;
      this.target = target;
   }
}
