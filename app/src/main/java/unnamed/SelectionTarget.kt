package unnamed

/** What imports a backup (the backup screen's [PipelineObject]). */
interface SelectionTarget {
    suspend fun importBackup(text: String)
}
