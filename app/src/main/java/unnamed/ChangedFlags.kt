package unnamed

/** Compose's updateChangedFlags under the name ScopedAction calls. */
object ChangedFlags {
    @JvmStatic fun update(flags: Int) = IntUtil.updateChangedFlags(flags)
}
