package unnamed;

import android.content.res.Configuration;
import android.graphics.RectF;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.brokenpip3.gymbro.GymbroApplication;
import com.brokenpip3.gymbro.MainActivity;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * One ActionBlock serves many lambdas. kind picks the branch and fixes what target, arg1 and arg2
 * must be, and a mismatched pairing fails the cast in that branch. Any kind without its own case,
 * including values above 28 and negative bytes, falls to the default branch, which expects a
 * WorkoutSet.
 */
public final class WorkoutLambdaSwitch implements ActionBlock {
   public final byte kind;
   public final Object target;

   public WorkoutLambdaSwitch(Object target, byte kind) {
      this.kind = kind;
      this.target = target;
   }

   @Override
   public final Object invoke(Object arg1, Object arg2) {
      switch (this.kind) {
         case 17: {
            LazyValue settings = ((GymbroApplication)this.target).settings;
            CallbackSink $composer = (CallbackSink)arg1;
            int $changed = (Integer)arg2;
            int activityStable = MainActivity.stable;
            if ($composer.shouldExecute($changed & 1, ($changed & 3) != 2)) {
               ObservableValue themeModeSource = ((SettingsRepository)settings.getValue()).themeMode;
               // Each setting is collected as state, with the source's current value as the
               // initial value.
               StateValue themeMode = IntUtil.collectAsState(themeModeSource, themeModeSource.getValue(), $composer, 0, 0);
               ObservableValue paletteSource = ((SettingsRepository)settings.getValue()).palette;
               ColorPalette palette = (ColorPalette)IntUtil.collectAsState(paletteSource, paletteSource.getValue(), $composer, 0, 0).getValue();
               ThemeMode mode = (ThemeMode)themeMode.getValue();
               // Masks uiMode with UI_MODE_NIGHT_MASK (0x30) and compares it to UI_MODE_NIGHT_YES
               // (0x20), so only an explicit night mode counts as a dark system theme.
               boolean systemDark = (((Configuration)$composer.consume(AndroidCompositionLocals_androidKt.LocalConfiguration)).uiMode & 0x30) == 32;
               boolean darkTheme;
               // ThemeMode ordinal 0 follows the system setting, 1 forces light and 2 forces dark.
               // Any other ordinal goes to noWhenBranchMatched and the branch returns null.
               switch (mode.ordinal()) {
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
                     ErrorSink.noWhenBranchMatched();
                     return null;
               }

               AppTheme.Theme(palette, darkTheme, $composer, 384);
            } else {
               $composer.skipToGroupEnd();
            }

            return unit.INSTANCE;
         }
      }
   }

   public WorkoutLambdaSwitch(Object target, int unused, byte kind) {
      this.kind = kind;
      this.target = target;
   }
}
