/*
 * Draws one exercise entry on a workout screen as Jetpack Compose UI. EntryCard puts a remembered
 * content lambda inside a full-width surface. RepsSection, DurationSection and FullMetricsSection
 * each keep their text inputs as remembered state keyed by the exercise id. Each of them also
 * keeps a saveable form-state value that holds per-field error text, and lays out a column of
 * InputField rows that ends with WorkoutDoneRow. resolveAddType turns the current inputs into the
 * kind of add action and the button label. Every method reads remembered slots by call position,
 * so the order of remember, changed and group calls must stay the same from one composition to the
 * next.
 */
package unnamed;

import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.saveable.ListSaverKt;
import androidx.compose.runtime.saveable.Saver;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;

/// Widget for a single entry in the workout screen.
public abstract class WorkoutEntryKt {

    /**
     * Saver passed to SqlUtils.queryValue for the form-state value in each section. It saves the
     * value through a SaveStep and restores it through a RestoreStep, both of which go through a
     * list.
     */
    public static final Saver defaultTypes = ListSaverKt.listSaver(new SaveStep((byte) 0), new RestoreStep((byte) 4));

    /**
     * Restartable composable: it compares its four parameters against the previous composition,
     * then emits the surface or skips it, and registers an EntryCardUpdater that can recompose it
     * later with the same arguments.
     */
    public static final void EntryCard(ExerciseGroup group, EntryWriter modifier, Function1 onChange, Function1 onAdd, Composer c, int n) {
        c.startRestartGroup(-1913264947);
        // Each parameter owns a three-bit slot above bit 0, and the code puts 4 there when the
        // value changed or 2 when it did not. So group sits in bits 1-3, modifier in 4-6 (16/32),
        // onChange in 7-9 (128/256) and onAdd in 10-12 (1024/2048). The caller's bits in n are
        // ORed in as well.
        int dirty = (c.changedInstance(group) ? 4 : 2) | n
                | (c.changedInstance(modifier) ? 32 : 16)
                | (c.changedInstance(onChange) ? 256 : 128)
                | (c.changedInstance(onAdd) ? 2048 : 1024);
        // Mask 0x493 keeps bit 0 plus the low bit of each slot. When all four parameters report
        // unchanged, the masked value is 2+16+128+1024 = 1170, and with bit 0 clear shouldExecute
        // may skip the body. Any parameter reporting 4 makes the comparison true, so the body
        // runs.
        if (!c.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
            c.skipToGroupEnd();
        } else {
            // The content lambda is remembered under its own key and captures all four parameters.
            // 3078 is the flags word for the surface call.
            SurfaceKt.surface(
                    Sizes.FILL_MAX_WIDTH, null,
                    ComposeHelpers.rememberStateHolder(-220909513,
                            new EntryCardContent(group, modifier, onChange, onAdd, (byte) 3),
                            c),
                    c, 3078);
        }

        // endRestartGroup returns null when there is nothing to restart. Otherwise the updater
        // re-invokes EntryCard with the original n, so later recompositions see the same caller
        // bits.
        ScopeUpdateScope recompose = c.endRestartGroup();
        if (recompose != null) {
            recompose.updateScope(new EntryCardUpdater(group, modifier, onChange, onAdd, n, (byte) 2));
        }
    }

    /// Reps input followed by the done/add row.
    public static final void RepsSection(long exerciseId, boolean includeWeight, boolean done, EntryWriter modifier, Function1 onRepsChange, Function1 onResult, Composer composer, int changedBits) {
        HorizontalAlign cardPadding = Alignments.HORIZONTAL_START;

        composer.startRestartGroup(590339844);
        // Six parameter slots, set the same way as in EntryCard. exerciseId sits in bits 1-3,
        // includeWeight in 4-6, done in 7-9, modifier in 10-12, onRepsChange in 13-15 and onResult
        // in 16-18.
        int dirty = changedBits | (composer.changed(exerciseId) ? 4 : 2)
                | (composer.changed(includeWeight) ? 32 : 16)
                | (composer.changed(done) ? 256 : 128)
                | (composer.changedInstance(modifier) ? 2048 : 1024)
                | (composer.changedInstance(onRepsChange) ? 16384 : 8192)
                | (composer.changedInstance(onResult) ? 131072 : 65536);

        // When all six slots report unchanged, the masked value is 2+16+128+1024+8192+65536 =
        // 74898 (0x12492). Only then, with bit 0 clear, may the section be skipped.
        if (composer.shouldExecute((0x12493 & dirty) != 74898, dirty & 1)) {
            // rememberedValue takes no key, so reads are matched by call order. Reordering these
            // blocks, or making one conditional, would hand later reads another call's stored
            // object. A fresh slot yields Composer.Empty.
            Object[] repsKey = {exerciseId};
            Object repsHandle = composer.rememberedValue();
            Object marker = Composer.Companion.getEmpty();
            if (repsHandle == marker) {
                repsHandle = new SlotInit((byte) 0);
                composer.updateRememberedValue(repsHandle);
            }
            // The reps text lives in this state, initialised by the remembered SlotInit and keyed
            // by the exerciseId array. resolveAddType and the reps field both read it below.
            StateValue repsState = (StateValue) SqlUtils.queryState(repsKey, (Function0) repsHandle, composer);

            Object[] weightKey = {exerciseId};
            Object weightHandle = composer.rememberedValue();
            if (weightHandle == marker) {
                weightHandle = new SlotInit((byte) 1);
                composer.updateRememberedValue(weightHandle);
            }
            // Form-state value saved through defaultTypes. Its EntryFormState carries repsError,
            // which the reps field shows.
            StateValue weightState = SqlUtils.queryValue(weightKey, defaultTypes, (Function0) weightHandle, composer);

            KeyboardController keySource = KeyboardController.current(composer);
            // With one value, the result is AddMetrics as soon as the reps text is non-blank, and
            // AddEmpty otherwise.
            AddKind addKind = resolveAddType((String) repsState.getValue());

            // Non-short-circuit | is used so that every composer.changed call runs on every
            // composition, because each one reads and writes its own slot. Skipping one would
            // shift the slots for the calls after it. (dirty & 0xe000) == 16384 means onRepsChange
            // reported changed, and (dirty & 0x1c00) == 2048 means modifier did.
            boolean rebuild = composer.changed(addKind.ordinal())
                    | ((dirty & 0xe000) == 16384) | ((dirty & 0xe) == 4)
                    | composer.changed(repsState) | composer.changed(weightState)
                    | ((dirty & 0x1c00) == 2048)
                    | composer.changedInstance(keySource);

            Object actionHandle = composer.rememberedValue();
            // The action is rebuilt whenever any captured input differs, so it never keeps a stale
            // state object, callback, id or keyboard controller. Otherwise the instance from the
            // earlier composition is reused.
            if (rebuild || actionHandle == marker) {
                actionHandle = new EntryCardCallback(addKind, onRepsChange, exerciseId, keySource, repsState, weightState, modifier);
                composer.updateRememberedValue(actionHandle);
            }
            Function0 buttonAction = (Function0) actionHandle;

            AddKind variant = AddKind.AddEmpty;
            Modifier baseModifier = Modifier.Companion;

            // Both branches build the same column and differ only in their replace-group keys and
            // in the tag bytes given to SelectionSetter and AddAction. Because the keys differ,
            // flipping includeWeight drops the other branch's remembered slots instead of reusing
            // them.
            if (includeWeight) {
                composer.startReplaceGroup(-1075574770);
                ColumnPolicy rowPadding = ColumnPolicies.columnPolicy(new SpacedArrangement(8.0F, null), cardPadding, composer, 6);
                int h1 = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap snap1 = composer.getCurrentCompositionLocalMap();
                Modifier startState = CoroutineUtil.resolve(composer, baseModifier);
                Function0 ctor = NodeKeys.constructor;
                // Layout node protocol: a new node is created only while inserting, and otherwise
                // the existing one is reused. Each startNode must be closed by the endNode further
                // down, after all the children are emitted.
                composer.startNode();
                if (composer.getInserting()) composer.createNode(ctor);
                else composer.useNode();

                // The measure policy, composition locals, composite key hash and modifier are
                // written onto the node before any child is emitted.
                Painter.set(NodeKeys.measurePolicy, composer, rowPadding);
                Painter.set(NodeKeys.locals, composer, snap1);
                Painter.set(NodeKeys.keyHash, composer, Integer.valueOf(h1));
                Painter.apply(NodeKeys.keyHashCheck, composer);
                Painter.set(NodeKeys.modifier, composer, startState);

                Object repsCallback;
                {
                    String repsValue = (String) repsState.getValue();
                    boolean changed = composer.changed(repsState);
                    repsCallback = composer.rememberedValue();
                    // The setter is rebuilt when repsState is a different object, so typing always
                    // writes into the current state.
                    if (changed || repsCallback == marker) {
                        repsCallback = new SelectionSetter(repsState, (byte) 10);
                        composer.updateRememberedValue(repsCallback);
                    }
                    // In 3456 = 384 + 3072, the value 3 is set in slot 2 (labelText) and slot 3
                    // (inputType), which marks both as static literals. 32 in the second flags
                    // word asks InputField to use its default modifier, since null is passed.
                    InputField(repsValue, (Function1) repsCallback, "Reps", 3,
                            ((EntryFormState) weightState.getValue()).repsError, null, composer, 3456, 32);
                }

                // Example: reps "" gives AddEmpty and the label "Add empty", while reps "8" gives
                // AddMetrics and the label "Add".
                String buttonText = addKind == variant ? "Add empty" : "Add";
                // The add callback captures onResult and exerciseId. It is rebuilt when onResult
                // reported changed (bits 16-18 equal 131072) or exerciseId did (bits 1-3 equal 4).
                boolean doneFlag = ((dirty & 0xe) == 4) | ((dirty & 0x70000) == 131072);

                Object addCallback = composer.rememberedValue();
                if (doneFlag || addCallback == marker) {
                    addCallback = new AddAction(onResult, exerciseId, (byte) 2);
                    composer.updateRememberedValue(addCallback);
                }

                // Forwards the caller's change bits. exerciseId's slot stays in bits 1-3, and
                // done's slot moves from bits 7-9 down to 4-6 via >> 3 & 0x70, so WorkoutDoneRow
                // need not compare done itself.
                WorkoutDoneRow(exerciseId, done, buttonText, buttonAction, (Function0) addCallback, composer, (dirty & 0xe) | ((dirty >> 3) & 0x70));

                // Closes the column node opened above, then the replace group, in reverse order of
                // opening.
                composer.endNode();
                composer.endReplaceGroup();

            } else {
                // Different group key from the includeWeight branch. The body is otherwise the
                // same apart from the tag bytes 11 and 3.
                composer.startReplaceGroup(-1075045042);
                ColumnPolicy rowPadding = ColumnPolicies.columnPolicy(new SpacedArrangement(8.0F, null), cardPadding, composer, 6);
                int h1 = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap snap1 = composer.getCurrentCompositionLocalMap();
                Modifier startState = CoroutineUtil.resolve(composer, baseModifier);
                Function0 ctor = NodeKeys.constructor;
                composer.startNode();
                if (composer.getInserting()) composer.createNode(ctor);
                else composer.useNode();

                Painter.set(NodeKeys.measurePolicy, composer, rowPadding);
                Painter.set(NodeKeys.locals, composer, snap1);
                Painter.set(NodeKeys.keyHash, composer, Integer.valueOf(h1));
                Painter.apply(NodeKeys.keyHashCheck, composer);
                Painter.set(NodeKeys.modifier, composer, startState);

                Object repsCallback;
                {
                    String repsValue = (String) repsState.getValue();
                    boolean changed = composer.changed(repsState);
                    repsCallback = composer.rememberedValue();
                    if (changed || repsCallback == marker) {
                        repsCallback = new SelectionSetter(repsState, (byte) 11);
                        composer.updateRememberedValue(repsCallback);
                    }
                    InputField(repsValue, (Function1) repsCallback, "Reps", 3,
                            ((EntryFormState) weightState.getValue()).repsError, null, composer, 3456, 32);
                }

                String buttonText = addKind == variant ? "Add empty" : "Add";
                boolean doneFlag = ((dirty & 0xe) == 4) | ((dirty & 0x70000) == 131072);

                Object addCallback = composer.rememberedValue();
                if (doneFlag || addCallback == marker) {
                    addCallback = new AddAction(onResult, exerciseId, (byte) 3);
                    composer.updateRememberedValue(addCallback);
                }

                WorkoutDoneRow(exerciseId, done, buttonText, buttonAction, (Function0) addCallback, composer, (dirty & 0xe) | ((dirty >> 3) & 0x70));

                composer.endNode();
                composer.endReplaceGroup();
            }
        } else {
            // Nothing changed and no forced recomposition, so the stored output is kept as it is.
            composer.skipToGroupEnd();
        }

        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // SectionUpdater is shared by the three sections. Tag 1 selects RepsSection, 0
            // DurationSection and 2 FullMetricsSection, matching the tags passed by each method.
            scope.updateScope(new SectionUpdater(exerciseId, includeWeight, done, modifier, onRepsChange, onResult, changedBits, (byte) 1));
        }
    }

    /// Text field tagged with its label; a non-null error text marks it as invalid and is shown below it.
    public static final void InputField(String value, Function1 onValueChange, String labelText, int inputType, String placeholderText, Modifier modifier, Composer composer, int changedBits, int changedBits1) {
        // labelText and inputType are never compared here. Callers mark them static through bits
        // 7-9 and 10-12 of changedBits, for example 3456, and those bits also satisfy the skip
        // mask.
        composer.startRestartGroup(-1597956166);
        int paramDirty = (composer.changed(value) ? 4 : 2) | changedBits
                | (composer.changedInstance(onValueChange) ? 32 : 16)
                | (composer.changed(placeholderText) ? 16384 : 8192);

        // Bit 0x20 of the second flags word means the modifier argument was left at its default.
        // The body then substitutes Modifier.Companion, and the slot is marked static (0x30000) so
        // it never forces execution.
        int modifierChange = changedBits1 & 0x20;
        Modifier resolvedModifier = modifier;

        if (modifierChange != 0) {
            paramDirty |= 0x30000;
        } else if ((changedBits & 0x30000) == 0) {
            paramDirty |= composer.changed(modifier) ? 131072 : 65536;
            resolvedModifier = modifier;
        }

        if (!composer.shouldExecute((0x12493 & paramDirty) != 74898, paramDirty & 1)) {
            composer.skipToGroupEnd();
        } else {
            // The default is applied only when the body runs. It is also what the restart updater
            // captures, so a later restart passes Modifier.Companion.
            if (modifierChange != 0) {
                resolvedModifier = Modifier.Companion;
            }

            KeyboardController keySource = KeyboardController.current(composer);
            boolean hasPlaceholder = placeholderText != null;
            ComposableLambda placeholderSlot;
            // Both outcomes open a replace group with distinct keys, so the remembered label
            // lambda's slot does not collide with later slots when the text toggles between null
            // and non-null.
            if (placeholderText == null) {
                composer.startReplaceGroup(705796444);
                composer.endReplaceGroup();
                placeholderSlot = null;
            } else {
                composer.startReplaceGroup(705796445);
                ComposableLambda inner = ComposeHelpers.rememberStateHolder(634277209,
                        new FieldLabel(placeholderText, (byte) 1),
                        composer);
                composer.endReplaceGroup();
                placeholderSlot = inner;
            }

            // inputType comes from the caller; the second argument is a fixed flags value for the
            // options object.
            KeyboardOptionsData keyboardOptions = new KeyboardOptionsData(inputType, 115);

            // The keyboard-action callback wraps the current keyboard controller. It is rebuilt
            // only when a different controller instance is provided.
            boolean changed = composer.changedInstance(keySource);
            Object filterCallback = composer.rememberedValue();
            if (changed || filterCallback == Composer.Companion.getEmpty()) {
                filterCallback = new HideKeyboardAction(keySource, (byte) 4);
                composer.updateRememberedValue(filterCallback);
            }

            KeyboardActionsData callbackWrapper = new KeyboardActionsData((Function1) filterCallback, 62);
            // Test tag built from the label, for example "workout-input-Reps" or
            // "workout-input-Distance".
            Modifier wrappedModifier = CoroutineUtil.withTag(resolvedModifier, "workout-input-".concat(labelText));

            // The value and onValueChange slots (0xe and 0x70) are forwarded unchanged, because
            // they are also the first two parameters of textField. The label composable is
            // remembered under its own key and shows labelText.
            TextFields.textField(value, onValueChange, wrappedModifier, false, null,
                    ComposeHelpers.rememberStateHolder(108005984,
                            new FieldLabel(labelText, (byte) 2), composer),
                    null, placeholderSlot, hasPlaceholder,
                    null, keyboardOptions, callbackWrapper, true, 0, 0,
                    null, null, composer,
                    (paramDirty & 0xe) | 0x180000 | (paramDirty & 0x70),
                    12582912, 8146872);
        }

        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The updater keeps the original flag words, so a restart repeats the same
            // default-modifier decision.
            scope.updateScope(new InputFieldUpdater(value, onValueChange, labelText, inputType, placeholderText, resolvedModifier, changedBits, changedBits1));
        }
    }

    /**
     * Row holding two buttons with equal weight. The first calls onLongPress and receives done as
     * its third argument; the second calls onClick and shows buttonText. The row is tagged per
     * exercise so that entries can be told apart.
     */
    public static final void WorkoutDoneRow(long exerciseId, boolean done, String buttonText, Function0 onClick, Function0 onLongPress, Composer c, int n) {
        c.startRestartGroup(128042319);

        int dirty = n | (c.changed(exerciseId) ? 4 : 2);
        // done is compared only when the caller's bits 4-5 are empty. Each section forwards its
        // own done state there, so this branch is for callers that do not.
        if ((n & 0x30) == 0) {
            dirty |= c.changed(done) ? 32 : 16;
        }
        dirty |= (c.changed(buttonText) ? 256 : 128)
                | (c.changedInstance(onClick) ? 2048 : 1024)
                | (c.changedInstance(onLongPress) ? 16384 : 8192);

        // All five slots unchanged give 2+16+128+1024+8192 = 9362 under mask 0x2493, the only case
        // in which the row may be skipped.
        if (!c.shouldExecute((dirty & 0x2493) != 9362, dirty & 1)) {
            c.skipToGroupEnd();
        } else {
            FillModifier color = Sizes.FILL_MAX_WIDTH;
            RowPolicy lp = RowPolicies.rowPolicy(new SpacedArrangement(8.0F, null), Alignments.VERTICAL_CENTER, c, 6);

            int h1 = Long.hashCode(c.getCompositeKeyHashCode());
            CompositionLocalMap snap1 = c.getCurrentCompositionLocalMap();
            Modifier modifier = CoroutineUtil.resolve(c, color);

            Function0 ctor = NodeKeys.constructor;
            c.startNode();
            if (c.getInserting()) c.createNode(ctor);
            else c.useNode();

            Painter.set(NodeKeys.measurePolicy, c, lp);
            Painter.set(NodeKeys.locals, c, snap1);
            Painter.set(NodeKeys.keyHash, c, Integer.valueOf(h1));
            Painter.apply(NodeKeys.keyHashCheck, c);
            Painter.set(NodeKeys.modifier, c, modifier);

            // Flags for this button: onLongPress's slot is shifted from bits 13-15 down to 1-3,
            // matching its first-argument position. done's slot is shifted from bits 4-6 up to
            // 7-9, matching its third-argument position.
            ComposeHelpers.OutlinedPanelButton(onLongPress, new WeightModifier(1.0F, true), done, null, null, null, null, Coroutines.buttonContent, c,
                    (dirty >> 12 & 0xe) | 0x30000000 | (dirty << 3 & 0x380), 504);

            Modifier btnMod = new WeightModifier(1.0F, true);
            // Example: exerciseId 42 gives the test tag "workout-done-42".
            String tag = "workout-done-" + exerciseId;
            Modifier tagged = CoroutineUtil.withTag(btnMod, tag);
            ComposableLambda content = ComposeHelpers.rememberStateHolder(1909123747,
                    new LabelComposable(buttonText, (byte) 0), c);

            // onClick's slot moves from bits 10-12 down to 1-3 to match its first-argument
            // position. The button text is remembered as a separate lambda keyed by 1909123747.
            ComposeHelpers.SlidingPanel(onClick, tagged, false, null, null, null, null, null, content, c,
                    (dirty >> 9 & 0xe) | 0x30000000, 508);

            c.endNode();
        }

        ScopeUpdateScope scope = c.endRestartGroup();
        if (scope != null) {
            // RowUpdater re-invokes the row with the original n, keeping the forwarded exerciseId
            // and done bits.
            scope.updateScope(new RowUpdater(exerciseId, done, buttonText, onClick, onLongPress, n));
        }
    }

    /**
     * Keeps minutes and seconds text plus a saveable form state per exercise id. It shows the
     * inputs through a remembered row lambda, then a done row whose main action is a
     * SubmitEntryAction over all three states.
     */
    public static final void DurationSection(long exerciseId, boolean includeMetrics, boolean done, EntryWriter modifier, Function1 onFieldChange, Function1 onResult, Composer composer, int changedBits) {
        VerticalAlign innerPadding = Alignments.VERTICAL_CENTER;
        HorizontalAlign cardPadding = Alignments.HORIZONTAL_START;

        composer.startRestartGroup(-1055827779);
        int dirty = changedBits | (composer.changed(exerciseId) ? 4 : 2)
                | (composer.changed(includeMetrics) ? 32 : 16)
                | (composer.changed(done) ? 256 : 128)
                | (composer.changedInstance(modifier) ? 2048 : 1024)
                | (composer.changedInstance(onFieldChange) ? 16384 : 8192)
                | (composer.changedInstance(onResult) ? 131072 : 65536);

        if (composer.shouldExecute((0x12493 & dirty) != 74898, dirty & 1)) {
            // The three SlotInit blocks are matched by call order, just as in RepsSection. Tags 6,
            // 7 and 8 select the initial value for the minutes, seconds and form state.
            Object minsKey = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (minsKey == empty) {
                minsKey = new SlotInit((byte) 6);
                composer.updateRememberedValue(minsKey);
            }
            StateValue minutesState = (StateValue) SqlUtils.queryState(new Object[]{exerciseId}, (Function0) minsKey, composer);

            Object secsKey = composer.rememberedValue();
            if (secsKey == empty) {
                secsKey = new SlotInit((byte) 7);
                composer.updateRememberedValue(secsKey);
            }
            StateValue secondsState = (StateValue) SqlUtils.queryState(new Object[]{exerciseId}, (Function0) secsKey, composer);

            Object metricsKey = composer.rememberedValue();
            if (metricsKey == empty) {
                metricsKey = new SlotInit((byte) 8);
                composer.updateRememberedValue(metricsKey);
            }
            StateValue metricsState = SqlUtils.queryValue(new Object[]{exerciseId}, defaultTypes, (Function0) metricsKey, composer);

            KeyboardController keySource = KeyboardController.current(composer);
            // The result is AddMetrics if either the minutes or the seconds text is non-blank. For
            // example, minutes "" and seconds "30" give AddMetrics.
            AddKind addKind = resolveAddType((String) minutesState.getValue(), (String) secondsState.getValue());

            // Same non-short-circuit pattern as in RepsSection, with all three states included. It
            // must run every call so that each changed slot stays aligned.
            boolean rebuild = composer.changed(addKind.ordinal())
                    | ((dirty & 0xe000) == 16384) | ((dirty & 0xe) == 4)
                    | composer.changed(minutesState) | composer.changed(secondsState) | composer.changed(metricsState)
                    | ((dirty & 0x1c00) == 2048)
                    | composer.changedInstance(keySource);

            Object actionRef = composer.rememberedValue();
            if (rebuild || actionRef == empty) {
                actionRef = new SubmitEntryAction(addKind, onFieldChange, exerciseId, keySource, minutesState, secondsState, metricsState, modifier);
                composer.updateRememberedValue(actionRef);
            }
            Function0 calcDurationAction = (Function0) actionRef;

            // The Fn3 lambda captures the three states and is remembered once, above the branch.
            // Both layouts below invoke it inside their inner row.
            ComposableLambda slotsHolder = ComposeHelpers.rememberStateHolder(-425926072,
                    new Fn3(minutesState, secondsState, metricsState, (byte) 1), composer);

            AddKind variantObj = AddKind.AddEmpty;
            Modifier baseModifier = Modifier.Companion;
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;

            // The two branches build the same column with a full-width inner row and differ only
            // in their replace-group keys and AddAction tags (5 and 1). So includeMetrics only
            // chooses which remembered group is used.
            if (includeMetrics) {
                composer.startReplaceGroup(-2118126306);
                ColumnPolicy padding1 = ColumnPolicies.columnPolicy(new SpacedArrangement(8.0F, null), cardPadding, composer, 6);
                int h1 = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap snap1 = composer.getCurrentCompositionLocalMap();
                Modifier startState = CoroutineUtil.resolve(composer, baseModifier);
                Function0 ctor = NodeKeys.constructor;
                composer.startNode();
                if (composer.getInserting()) composer.createNode(ctor);
                else composer.useNode();

                Painter.set(NodeKeys.measurePolicy, composer, padding1);
                Painter.set(NodeKeys.locals, composer, snap1);
                Painter.set(NodeKeys.keyHash, composer, Integer.valueOf(h1));
                Painter.apply(NodeKeys.keyHashCheck, composer);
                Painter.set(NodeKeys.modifier, composer, startState);

                FillModifier rowFill = Sizes.FILL_MAX_WIDTH;
                RowPolicy leftLp = RowPolicies.rowPolicy(new SpacedArrangement(8.0F, null), innerPadding, composer, 6);
                h1 = Long.hashCode(composer.getCompositeKeyHashCode());
                snap1 = composer.getCurrentCompositionLocalMap();
                Modifier leftModifier = CoroutineUtil.resolve(composer, rowFill);

                // The inner row node is nested inside the column node. It must close before
                // WorkoutDoneRow is emitted, so that the done row becomes the column's second
                // child.
                composer.startNode();
                if (composer.getInserting()) composer.createNode(ctor);
                else composer.useNode();

                Painter.set(NodeKeys.measurePolicy, composer, leftLp);
                Painter.set(NodeKeys.locals, composer, snap1);
                Function2 skipKey = NodeKeys.keyHash;
                NodeHook hKey = NodeKeys.keyHashCheck;
                // Takes the same key-hash and check entries that the column node passes to
                // Painter.set and Painter.apply.
                StringFormatter.setKeyHash(h1, composer, skipKey, composer, hKey);

                Function2 modKey = NodeKeys.modifier;
                Painter.set(modKey, composer, leftModifier);
                // The inputs are emitted as children of the inner row, with RowScopeInstance
                // supplied as their row scope.
                slotsHolder.invoke(rowScope, composer, 54);
                composer.endNode();

                String btnLabel = addKind == variantObj ? "Add empty" : "Add";
                // The add callback is rebuilt when onResult (bits 16-18) or exerciseId (bits 1-3)
                // reported changed.
                boolean changed = ((dirty & 0x70000) == 131072) | ((dirty & 0xe) == 4);
                Object fn = composer.rememberedValue();
                if (changed || fn == empty) {
                    fn = new AddAction(onResult, exerciseId, (byte) 5);
                    composer.updateRememberedValue(fn);
                }
                WorkoutDoneRow(exerciseId, done, btnLabel, calcDurationAction, (Function0) fn, composer, (dirty & 0xe) | ((dirty >> 3) & 0x70));
                // Closes the outer column; the inner row was closed above.
                composer.endNode();
                composer.endReplaceGroup();

            } else {
                // Same layout under a different group key; only the AddAction tag differs.
                composer.startReplaceGroup(-2117510274);
                ColumnPolicy rightPadding = ColumnPolicies.columnPolicy(new SpacedArrangement(8.0F, null), cardPadding, composer, 6);
                int h1 = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap snap1 = composer.getCurrentCompositionLocalMap();
                Modifier rightModifier = CoroutineUtil.resolve(composer, baseModifier);
                Function0 ctor = NodeKeys.constructor;
                composer.startNode();
                if (composer.getInserting()) composer.createNode(ctor);
                else composer.useNode();

                Painter.set(NodeKeys.measurePolicy, composer, rightPadding);
                Painter.set(NodeKeys.locals, composer, snap1);
                Painter.set(NodeKeys.keyHash, composer, Integer.valueOf(h1));
                Painter.apply(NodeKeys.keyHashCheck, composer);
                Painter.set(NodeKeys.modifier, composer, rightModifier);

                FillModifier rowFill = Sizes.FILL_MAX_WIDTH;
                RowPolicy outerLp = RowPolicies.rowPolicy(new SpacedArrangement(8.0F, null), innerPadding, composer, 6);
                h1 = Long.hashCode(composer.getCompositeKeyHashCode());
                snap1 = composer.getCurrentCompositionLocalMap();
                Modifier outerModifier = CoroutineUtil.resolve(composer, rowFill);
                composer.startNode();
                if (composer.getInserting()) composer.createNode(ctor);
                else composer.useNode();

                Painter.set(NodeKeys.measurePolicy, composer, outerLp);
                Painter.set(NodeKeys.locals, composer, snap1);
                StringFormatter.setKeyHash(h1, composer, NodeKeys.keyHash, composer, NodeKeys.keyHashCheck);
                Painter.set(NodeKeys.modifier, composer, outerModifier);
                slotsHolder.invoke(rowScope, composer, 54);
                composer.endNode();

                String btnLabel = addKind == variantObj ? "Add empty" : "Add";
                boolean changed = ((dirty & 0x70000) == 131072) | ((dirty & 0xe) == 4);
                Object fn = composer.rememberedValue();
                if (changed || fn == empty) {
                    fn = new AddAction(onResult, exerciseId, (byte) 1);
                    composer.updateRememberedValue(fn);
                }
                WorkoutDoneRow(exerciseId, done, btnLabel, calcDurationAction, (Function0) fn, composer, (dirty & 0xe) | ((dirty >> 3) & 0x70));
                composer.endNode();
                composer.endReplaceGroup();
            }
        } else {
            composer.skipToGroupEnd();
        }

        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new SectionUpdater(exerciseId, includeMetrics, done, modifier, onFieldChange, onResult, changedBits, (byte) 0));
        }
    }

    /// Minutes and seconds inputs in one row, a distance input below, then the done/add row.
    public static final void FullMetricsSection(long rowIndexKey, boolean enabled, boolean showFullMetrics, EntryWriter modifier, Function1 onRepChange, Function1 onWeightChange, Composer composer, int changedBits) {
        // Here the slot 2 parameter, enabled, picks the distance field's modifier, and the slot 3
        // parameter, showFullMetrics, is the done flag forwarded to WorkoutDoneRow.
        composer.startRestartGroup(249168803);
        int dirty = changedBits | (composer.changed(rowIndexKey) ? 4 : 2)
                | (composer.changed(enabled) ? 32 : 16)
                | (composer.changed(showFullMetrics) ? 256 : 128)
                | (composer.changedInstance(modifier) ? 2048 : 1024)
                | (composer.changedInstance(onRepChange) ? 16384 : 8192)
                | (composer.changedInstance(onWeightChange) ? 131072 : 65536);

        // Skip rule as in RepsSection: all six slots unchanged give 74898.
        if (composer.shouldExecute((0x12493 & dirty) != 74898, dirty & 1)) {
            Object repsHandle = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (repsHandle == empty) {
                repsHandle = new SlotInit((byte) 2);
                composer.updateRememberedValue(repsHandle);
            }
            StateValue repsState = (StateValue) SqlUtils.queryState(new Object[]{rowIndexKey}, (Function0) repsHandle, composer);

            Object weightHandle = composer.rememberedValue();
            if (weightHandle == empty) {
                weightHandle = new SlotInit((byte) 3);
                composer.updateRememberedValue(weightHandle);
            }
            StateValue weightState = (StateValue) SqlUtils.queryState(new Object[]{rowIndexKey}, (Function0) weightHandle, composer);

            Object setWeightHandle = composer.rememberedValue();
            if (setWeightHandle == empty) {
                setWeightHandle = new SlotInit((byte) 4);
                composer.updateRememberedValue(setWeightHandle);
            }
            StateValue setWeightState = (StateValue) SqlUtils.queryState(new Object[]{rowIndexKey}, (Function0) setWeightHandle, composer);

            Object metricsHandle = composer.rememberedValue();
            if (metricsHandle == empty) {
                metricsHandle = new SlotInit((byte) 5);
                composer.updateRememberedValue(metricsHandle);
            }
            // The form state holds minutesError, secondsError and distanceError for the three
            // fields. It is saved through defaultTypes like the other sections' form state.
            StateValue setMetricsState = SqlUtils.queryValue(new Object[]{rowIndexKey}, defaultTypes, (Function0) metricsHandle, composer);

            KeyboardController keySource = KeyboardController.current(composer);
            // All three texts are checked. Only when minutes, seconds and distance are all blank
            // is the result AddEmpty.
            AddKind addKind = resolveAddType(
                    (String) repsState.getValue(),
                    (String) weightState.getValue(),
                    (String) setWeightState.getValue());

            boolean rebuild = composer.changed(addKind.ordinal())
                    | ((dirty & 0xe000) == 16384) | ((dirty & 0xe) == 4)
                    | composer.changed(repsState) | composer.changed(weightState) | composer.changed(setWeightState)
                    | composer.changed(setMetricsState)
                    | ((dirty & 0x1c00) == 2048)
                    | composer.changedInstance(keySource);

            Object actionRef = composer.rememberedValue();
            if (rebuild || actionRef == empty) {
                // The main action captures onRepChange, the id, the keyboard controller, all four
                // states and modifier. It is rebuilt when any of them differs.
                actionRef = new ValidatedSaveTask(addKind, onRepChange, rowIndexKey, keySource, repsState,
                        weightState, setWeightState, setMetricsState, modifier);
                composer.updateRememberedValue(actionRef);
            }
            Function0 rowConfig = (Function0) actionRef;

            HorizontalAlign cardPadding = Alignments.HORIZONTAL_START;
            ColumnPolicy outerPadding = ColumnPolicies.columnPolicy(new SpacedArrangement(8.0F, null), cardPadding, composer, 6);
            int h1 = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap snap1 = composer.getCurrentCompositionLocalMap();
            Modifier outerModifier = CoroutineUtil.resolve(composer, Modifier.Companion);

            Function0 ctor = NodeKeys.constructor;
            composer.startNode();
            if (composer.getInserting()) composer.createNode(ctor);
            else composer.useNode();

            Painter.set(NodeKeys.measurePolicy, composer, outerPadding);
            Painter.set(NodeKeys.locals, composer, snap1);
            Painter.set(NodeKeys.keyHash, composer, Integer.valueOf(h1));
            Painter.apply(NodeKeys.keyHashCheck, composer);
            Painter.set(NodeKeys.modifier, composer, outerModifier);

            VerticalAlign innerPadding = Alignments.VERTICAL_CENTER;
            FillModifier rowFill = Sizes.FILL_MAX_WIDTH;
            RowPolicy innerLp = RowPolicies.rowPolicy(new SpacedArrangement(8.0F, null), innerPadding, composer, 6);
            h1 = Long.hashCode(composer.getCompositeKeyHashCode());
            snap1 = composer.getCurrentCompositionLocalMap();
            Modifier innerModifier = CoroutineUtil.resolve(composer, rowFill);

            // The inner row holds the Min and Sec fields side by side, inside the outer column.
            composer.startNode();
            if (composer.getInserting()) composer.createNode(ctor);
            else composer.useNode();

            Painter.set(NodeKeys.measurePolicy, composer, innerLp);
            Painter.set(NodeKeys.locals, composer, snap1);
            StringFormatter.setKeyHash(h1, composer, NodeKeys.keyHash, composer, NodeKeys.keyHashCheck);
            Painter.set(NodeKeys.modifier, composer, innerModifier);

            Object repsCallback;
            {
                String repsValue = (String) repsState.getValue();
                boolean changed = composer.changed(repsState);
                repsCallback = composer.rememberedValue();
                if (changed || repsCallback == empty) {
                    repsCallback = new SelectionSetter(repsState, (byte) 12);
                    composer.updateRememberedValue(repsCallback);
                }
                // Each weighted field takes an equal share of the row. Flags word 0 means the
                // modifier is supplied, so InputField compares it each time.
                InputField(repsValue, (Function1) repsCallback, "Min", 3, ((EntryFormState) setMetricsState.getValue()).minutesError, new WeightModifier(1.0F, true), composer, 3456, 0);
            }

            Object weightCallback;
            {
                String weightValue = (String) weightState.getValue();
                boolean changed = composer.changed(weightState);
                weightCallback = composer.rememberedValue();
                if (changed || weightCallback == empty) {
                    weightCallback = new SelectionSetter(weightState, (byte) 13);
                    composer.updateRememberedValue(weightCallback);
                }
                InputField(weightValue, (Function1) weightCallback, "Sec", 3, ((EntryFormState) setMetricsState.getValue()).secondsError, new WeightModifier(1.0F, true), composer, 3456, 0);
            }

            // Closes the inner row, so the distance field and the done row become children of the
            // column.
            composer.endNode();

            Object metricsCallback;
            // The two groups differ in modifier handling. enabled passes the full-width modifier
            // as static (200064 adds 0x30000 to 3456); otherwise null is passed with the default
            // bit 32, which becomes Modifier.Companion.
            if (enabled) {
                composer.startReplaceGroup(1315461743);
                String metricsValue = (String) setWeightState.getValue();
                boolean changed = composer.changed(setWeightState);
                metricsCallback = composer.rememberedValue();
                if (changed || metricsCallback == empty) {
                    metricsCallback = new SelectionSetter(setWeightState, (byte) 14);
                    composer.updateRememberedValue(metricsCallback);
                }
                InputField(metricsValue, (Function1) metricsCallback, "Distance", 9, ((EntryFormState) setMetricsState.getValue()).distanceError, rowFill, composer, 200064, 0);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1315726328);
                String metricsValue = (String) setWeightState.getValue();
                boolean changed = composer.changed(setWeightState);
                metricsCallback = composer.rememberedValue();
                if (changed || metricsCallback == empty) {
                    metricsCallback = new SelectionSetter(setWeightState, (byte) 15);
                    composer.updateRememberedValue(metricsCallback);
                }
                InputField(metricsValue, (Function1) metricsCallback, "Distance", 9, ((EntryFormState) setMetricsState.getValue()).distanceError, null, composer, 3456, 32);
                composer.endReplaceGroup();
            }

            AddKind variantObj = AddKind.AddEmpty;
            String btnLabel = addKind == variantObj ? "Add empty" : "Add";
            boolean changed = ((dirty & 0x70000) == 131072) | ((dirty & 0xe) == 4);
            Object fn = composer.rememberedValue();
            if (changed || fn == empty) {
                fn = new AddAction(onWeightChange, rowIndexKey, (byte) 4);
                composer.updateRememberedValue(fn);
            }
            // showFullMetrics fills the done role. Its slot, bits 7-9, is the one that >> 3 & 0x70
            // forwards into WorkoutDoneRow's done bits.
            WorkoutDoneRow(rowIndexKey, showFullMetrics, btnLabel, rowConfig, (Function0) fn, composer, (dirty & 0xe) | ((dirty >> 3) & 0x70));
            // Closes the outer column opened before the inner row.
            composer.endNode();

        } else {
            composer.skipToGroupEnd();
        }

        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // Tag 2 makes SectionUpdater restart this method rather than the other two sections.
            scope.updateScope(new SectionUpdater(rowIndexKey, enabled, showFullMetrics, modifier, onRepChange, onWeightChange, changedBits, (byte) 2));
        }
    }

    /**
     * Decides between the two add kinds from the entered texts, scanning them in order and
     * stopping at the first non-blank one.
     */
    public static final AddKind resolveAddType(String... values) {
        for (int i = 0; i < values.length; i++) {
            // isBlank counts text that is empty or only whitespace as blank, so "  " does not make
            // the result AddMetrics.
            if (!StringsKt.isBlank(values[i])) {
                return AddKind.AddMetrics;
            }
        }
        // Reached when every value is blank or none are passed. For example, ("", " ") and the
        // empty call both return AddEmpty.
        return AddKind.AddEmpty;
    }
}
