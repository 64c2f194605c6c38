package unnamed

/** What a backup holds (its header's type; the export scopes): exercises, exercises and schedules, or everything. */
enum class BackupType(@JvmField val value: String) {
    EXERCISES("exercises"),
    SCHEDULES("schedules"),
    FULL("full");

    companion object {
        @JvmStatic fun fromValue(value: String?): BackupType? = entries.firstOrNull { it.value == value }
    }
}
