package unnamed

import android.content.SharedPreferences
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * The settings in SharedPreferences: theme_mode and theme_palette (enum names) and group_exercises_by_category.
 * The settings screen writes them through ActionDispatcher2 (kinds 16 to 18); the screens read the flows.
 */
class SettingsRepository(@JvmField val prefs: SharedPreferences) {
    @JvmField val modeState = MutableStateFlow(stored("theme_mode", ThemeMode.System))
    @JvmField val paletteState = MutableStateFlow(stored("theme_palette", ColorPalette.Blue))
    @JvmField val groupedState = MutableStateFlow(prefs.getBoolean("group_exercises_by_category", false))
    @JvmField val themeMode: StateFlow<ThemeMode> = modeState
    @JvmField val palette: StateFlow<ColorPalette> = paletteState

    /** Whether exercise lists are grouped by category. */
    fun observeSettings(): StateFlow<Boolean> = groupedState

    private inline fun <reified E : Enum<E>> stored(key: String, default: E): E =
        prefs.getString(key, null)?.let { name -> enumValues<E>().firstOrNull { it.name == name } } ?: default
}
