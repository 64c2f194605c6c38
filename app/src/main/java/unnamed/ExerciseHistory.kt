package unnamed

/** One exercise on the progress summary: its sessions as chart points, best figure, tags and trend. */
class ExerciseHistory(
    @JvmField val name: String,
    @JvmField val sessions: ArrayList<ChartValue>,
    @JvmField val summary: Double?,
    @JvmField val subtitle: String,
    @JvmField val lastPerformedAt: Long,
    @JvmField val firstTag: String,
    @JvmField val secondTag: String,
    @JvmField val trend: Trend,
)
