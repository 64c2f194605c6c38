package unnamed

/** One exercise's progress card: its sessions as chart points, latest figure, best, last date, tags and trend. */
class ExerciseHistory(
    @JvmField val name: String,
    @JvmField val sessions: ArrayList<ChartValue>,
    @JvmField val summary: String,
    @JvmField val subtitle: String,
    @JvmField val lastPerformedAt: Long,
    @JvmField val firstTag: String,
    @JvmField val secondTag: String,
    @JvmField val trend: Trend,
)
