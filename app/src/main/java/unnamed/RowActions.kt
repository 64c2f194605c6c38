package unnamed

/** The callbacks of one schedule exercise row. */
class RowActions(
    @JvmField val onEditTargets: () -> Unit,
    @JvmField val onRemove: () -> Unit,
    @JvmField val onMoveUp: () -> Unit,
    @JvmField val onMoveDown: () -> Unit,
)
