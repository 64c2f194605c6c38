package unnamed

import android.content.SharedPreferences

/** The theme settings under the name ActionDispatcher2 writes (every one is a SettingsRepository). */
abstract class ThemeStore(@JvmField val prefs: SharedPreferences) {
    @JvmField val modeState = StateFlowRef(stored("theme_mode", ThemeMode.System))
    @JvmField val paletteState = StateFlowRef(stored("theme_palette", ColorPalette.Blue))

    private inline fun <reified E : Enum<E>> stored(key: String, default: E): E =
        prefs.getString(key, null)?.let { name -> enumValues<E>().firstOrNull { it.name == name } } ?: default
}
