package unnamed

import android.content.SharedPreferences

/** The grouping setting under the name ActionDispatcher2 writes (every one is a SettingsRepository). */
abstract class GroupingStore(prefs: SharedPreferences) : ThemeStore(prefs) {
    @JvmField val groupedState = StateFlowRef(prefs.getBoolean("group_exercises_by_category", false))
}
