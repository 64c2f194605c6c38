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
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;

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

import kotlin.collections.EmptyList;
import kotlin.jvm.internal.FunctionReference;
import kotlin.text.StringsKt;

/**
 * Holds only static constants and functions; being abstract, it cannot be instantiated directly.
 * The composable functions below share one bit layout for their `changed` and `dirty` ints.
 * Argument n owns a 3-bit slot starting at bit 3·n+1 (see computeShift). In that slot, 1 is
 * written for "same as last time", 2 for "changed", and 3 for an argument that is never compared.
 * Bit 0 sits outside the slots and is passed straight through.
 */
public abstract class ComposeHelpers extends ComposeFacades {

    public static final void ScheduleDetailScreen(long scheduleId, ScheduleRepository scheduleRepository,
            ExerciseRepository exerciseRepository, Action onBack, FloatConsumer2 onOpenExercise, FloatConsumer2 onAddExercise,
            Modifier modifier, Composer composer, int changed) {
        // getClass() calls act as null checks and throw NullPointerException at once for a null
        // argument.
        scheduleRepository.getClass();
        exerciseRepository.getClass();
        onBack.getClass();
        onOpenExercise.getClass();
        composer.startRestartGroup(1022092204);
        int dirty = changed | (composer.changed(scheduleId) ? 4 : 2) | (composer.changed(scheduleRepository) ? 32 : 16)
                | (composer.changed(exerciseRepository) ? 256 : 128) | (composer.changedInstance(onBack) ? 2048 : 1024)
                | (composer.changedInstance(onOpenExercise) ? 16384 : 8192)
                | (composer.changedInstance(onAddExercise) ? 131072 : 65536) | 0x180000;
        Modifier actualModifier;
        if (composer.shouldExecute((0x92493 & dirty) != 599186, dirty & 1)) {
            // The factory is rebuilt when the id, the schedule repository or the exercise
            // repository reports a change.
            int inputsChanged = ((dirty & 0xe) == 4 ? 1 : 0) | ((dirty & 0x70) != 32 ? 0 : 1) | ((dirty & 0x380) != 256 ? 0 : 1);
            Object rememberedFactory = composer.rememberedValue();
            Object empty = Markers.EMPTY;
            if (inputsChanged != 0 || rememberedFactory == empty) {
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
            ScheduleDetailViewModel viewModel = (ScheduleDetailViewModel) ViewModels.viewModel(
                    KClasses.kotlinClass(ScheduleDetailViewModel.class), owner, factory, extras, composer);
            ScheduleDetailState state = (ScheduleDetailState) IntUtil.collectAsState(viewModel.uiState, composer).getValue();
            // Each function reference is remembered and rebuilt only when the view model instance
            // changes, so children receive stable callback objects.
            boolean removeChanged = composer.changedInstance(viewModel);
            Object rememberedRemove = composer.rememberedValue();
            if (removeChanged || rememberedRemove == empty) {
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
                rememberedOpen = new OpenExerciseAction(viewModel, onOpenExercise, (byte) 23);
                composer.updateRememberedValue(rememberedOpen);
            }
            Action openAction = (Action) rememberedOpen;
            FloatConsumer2 onRemove = (FloatConsumer2) removeRef;
            ActionBlock onMove = (ActionBlock) moveRef;
            ActionBlock onUpdateTargets = (ActionBlock) targetsRef;
            Modifiers base = Modifiers.INSTANCE;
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
