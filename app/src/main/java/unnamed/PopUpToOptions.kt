package unnamed

import androidx.navigation.NavOptionsBuilder

/**
 * What a navigation pops up to (NavOptionsBuilder.popUpTo): DispatchFunction kind 4 fills it with
 * the `schedules` route; [applyTo] hands it to a navigate call's options.
 */
class PopUpToOptions {
    @JvmField var route: String? = null
    @JvmField var destinationId: Int = -1
    @JvmField var inclusive: Boolean = false

    fun applyTo(options: NavOptionsBuilder) {
        val target = route
        if (target != null) options.popUpTo(target) { inclusive = this@PopUpToOptions.inclusive } else options.popUpTo(destinationId) { inclusive = this@PopUpToOptions.inclusive }
    }

    companion object {
        /** Navigation options that pop back to the schedules list (DispatchFunction kind 4). */
        @JvmStatic
        fun toSchedules(options: NavOptionsBuilder) = PopUpToOptions().also { DispatchFunction(4).invoke(it) }.applyTo(options)
    }
}
