package unnamed

/** A question to confirm: title, text, the confirm button's label and what confirming and dismissing do. */
class ConfirmState(
    @JvmField val title: String,
    @JvmField val text: String,
    @JvmField val confirmLabel: String,
    @JvmField val onConfirm: () -> Unit,
    @JvmField val onDismiss: () -> Unit,
)
