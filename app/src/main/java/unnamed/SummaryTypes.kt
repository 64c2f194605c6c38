package unnamed

// The progress summary's types (WorkoutSummaryViewModel). The Java handlers name some of them
// otherwise: SummaryState, SummaryItem, SelectedId, SessionSummary and DateRange.

typealias WorkoutSummaryState = SummaryState
typealias SessionOutput = SummaryItem
typealias SessionStats = SelectedId
typealias ChartPoint = SessionSummary
typealias TimeRange = DateRange
typealias TrackingMode = ExerciseType
typealias SessionExercise = WorkoutRecord

/** The summary's date range: the last [days] days, or all time. */
enum class DateRange(@JvmField val days: Long?, @JvmField val label: String) {
    Week(7L, "7 days"),
    Month(30L, "30 days"),
    Quarter(90L, "90 days"),
    Year(365L, "1 year"),
    AllTime(null, "All time"),
}

/** A finished workout in the range: its title, start, length and number of completed sets. */
class SelectedId(
    @JvmField val id: Long,
    @JvmField val label: String,
    @JvmField val start: Long,
    @JvmField val durationSec: Long,
    @JvmField val totalSets: Int,
)

/** A workout's details: its exercises with their sets, in order. */
class SummaryItem(
    @JvmField val id: Long,
    @JvmField val label: String,
    @JvmField val start: Long,
    @JvmField val durationSec: Long,
    @JvmField val notes: String?,
    @JvmField val exercises: List<ExerciseOutput>,
    @JvmField val finishedAt: Long,
)

class ExerciseOutput(
    @JvmField val id: Long,
    @JvmField val label: String,
    @JvmField val mode: TrackingMode,
    @JvmField val notes: String?,
    @JvmField val sets: List<SetOutput>,
)

/** A set as the details show it: its number (from 1), its text, whether it was done and its values. */
class SetOutput(
    @JvmField val id: Long,
    @JvmField val number: Int,
    @JvmField val text: String,
    @JvmField val done: Boolean,
    @JvmField val reps: Int?,
    @JvmField val weight: Double?,
    @JvmField val durationSec: Long?,
    @JvmField val distance: Double?,
)

/** Which exercise a chart or detail is about: its exercise id, else its name, with its mode. */
data class SessionKey(val id: Long?, val name: String?, val mode: TrackingMode, val category: String?)

/** An exercise on the summary: latest figure, best, last date, change, record, trend and its chart points. */
class SessionSummary(
    @JvmField val id: Long?,
    @JvmField val name: String,
    @JvmField val mode: TrackingMode,
    @JvmField val category: String?,
    @JvmField val summary: String,
    @JvmField val best: String,
    @JvmField val date: Long,
    @JvmField val change: Double?,
    @JvmField val record: String?,
    @JvmField val trend: Trend,
    @JvmField val points: List<ChartValue>,
)

/** An exercise's charts: one metric each. */
class ExerciseDetail(
    @JvmField val id: Long?,
    @JvmField val name: String,
    @JvmField val mode: TrackingMode,
    @JvmField val category: String?,
    @JvmField val metrics: List<DetailMetric>,
)

class DetailMetric(@JvmField val title: String, @JvmField val points: List<ChartValue>?)

enum class Tone { Neutral, Positive }

class Insight(@JvmField val title: String, @JvmField val detail: String, @JvmField val tone: Tone)

class Improvement(@JvmField val percent: Double, @JvmField val message: String)

/** One exercise in one workout, with its metric value (volume, seconds or reps) and distance. */
class ExerciseEntry(
    @JvmField val key: SessionKey,
    @JvmField val session: WorkoutRecord,
    @JvmField val mode: TrackingMode,
    @JvmField val value: Double,
    @JvmField val distance: Double?,
    @JvmField val name: String,
)

class SessionWithExercises(@JvmField val session: WorkoutRecord, @JvmField val exercises: List<ExerciseWithSets>)

class ExerciseWithSets(
    @JvmField val exercise: ExerciseResultEntity,
    @JvmField val sets: List<SetResult>,
    @JvmField val label: String = exercise.exerciseNameSnapshot,
)

/** The progress summary's state; selectedSession is the workout whose details show, selectedPoint the chart picked. */
data class SummaryState(
    val sessions: List<SessionStats> = emptyList(),
    val exercises: List<ChartPoint> = emptyList(),
    val insights: List<Insight> = emptyList(),
    val exerciseDetails: List<ExerciseDetail> = emptyList(),
    val sessionDetails: List<SessionOutput> = emptyList(),
    val range: TimeRange = TimeRange.AllTime,
    val selectedSession: SummaryItem? = null,
    val selectedPoint: ExerciseDetail? = null,
    val isSnapshotAvailable: Boolean = false,
) {
    /** The workouts' details under the name the Java handlers read. */
    @JvmField val items: List<SummaryItem> = sessionDetails

    companion object {
        /** Mask bit 6 clear sets selectedSession to [selected]; every other field is kept. */
        @JvmStatic
        @JvmName("copy\$default")
        @Suppress("UNUSED_PARAMETER")
        fun copyDefault(state: SummaryState, ignored: Any?, selected: SummaryItem?, mask: Int) =
            if (mask and 64 != 0) state else state.copy(selectedSession = selected)

        @JvmStatic
        fun copy(state: SummaryState, ignored: Any?, selected: SummaryItem?, mask: Int) = copyDefault(state, ignored, selected, mask)
    }
}

/** A session being edited on the summary ([source]), whether its save runs, and the error that stops it. */
class SessionSelection(@JvmField val source: WorkoutEdit, @JvmField val loading: Boolean, @JvmField val error: String?) {
    companion object {
        /** Mask bit n set keeps field n: 3 sets the error; 1 starts loading and clears the error. */
        @JvmStatic
        fun copy(state: SessionSelection, source: Any?, error: String?, mask: Int) = SessionSelection(
            if (mask and 1 != 0) state.source else source as WorkoutEdit,
            if (mask and 2 != 0) state.loading else true,
            if (mask and 4 != 0) state.error else error,
        )
    }
}

/** A workout the user asked to delete from the summary, and whether the delete runs. */
class DetailRequest(@JvmField val workoutId: Long, @JvmField val loading: Boolean) {
    companion object {
        /** Mask bit 1 clear starts loading. */
        @JvmStatic
        @Suppress("UNUSED_PARAMETER")
        fun copy(state: DetailRequest, ignored: Any?, mask: Int) = DetailRequest(state.workoutId, if (mask and 2 != 0) state.loading else true)
    }
}
