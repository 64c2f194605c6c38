package unnamed

/** Compose's updateChangedFlags under the name the restart lambdas call. */
object BitMask {
    @JvmStatic fun updateFlags(flags: Int) = IntUtil.updateChangedFlags(flags)
}
