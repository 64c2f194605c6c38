package unnamed

import android.content.SharedPreferences
import kotlinx.coroutines.flow.StateFlow

/**
 * The settings in SharedPreferences: theme_mode and theme_palette (enum names) and group_exercises_by_category.
 * The settings screen writes them through ActionDispatcher2 (kinds 16 to 18); the screens read the flows.
 */
class SettingsRepository(prefs: SharedPreferences) : GroupingStore(prefs) {
    @JvmField val themeMode: StateFlow<ThemeMode> = modeState
    @JvmField val palette: StateFlow<ColorPalette> = paletteState

    /** Whether exercise lists are grouped by category. */
    fun observeSettings(): StateFlow<Boolean> = groupedState
}
