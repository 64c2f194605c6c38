package unnamed

/** The icon colour under the name DispatchFunction reads: black, as Defaults.BLACK. */
object ColorConstants {
    @JvmField val defaultColor: Long = Defaults.BLACK
}
