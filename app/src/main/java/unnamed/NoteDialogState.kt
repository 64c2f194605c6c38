package unnamed

/** An open notes dialog: what it edits (target and id), its title and the notes it starts with. */
data class NoteDialogState(
    @JvmField val target: NoteTarget,
    @JvmField val id: Long,
    @JvmField val title: String,
    @JvmField val notes: String?,
)
