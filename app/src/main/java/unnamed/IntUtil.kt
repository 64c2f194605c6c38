package unnamed

/** Colour helpers of the app's theme. */
object IntUtil {
    /** The colour of a secondary text role: values in primary, the rest in onSurfaceVariant. */
    @JvmStatic
    fun roleColor(role: ColorRole, colors: ColorSchemeData): Long =
        if (role == ColorRole.Value) colors.primary else colors.onSurfaceVariant
}
