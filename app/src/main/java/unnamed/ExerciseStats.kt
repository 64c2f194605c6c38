package unnamed

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.flow.first

// The exercise statistics of SummaryLoader: which finished workouts hold an exercise, and its figures.

/** An exercise as the statistics match it: its exercise id, name and tracking mode. */
class ExerciseKey(@JvmField val id: Long?, @JvmField val name: String, @JvmField val mode: ExerciseType)

/** The tracking mode of a stored key. */
fun categoryOf(key: String?): ExerciseType = trackingModeOf(key)

/** Matches the workouts' exercises with this exercise id ([kind] is the merged class's selector). */
@Suppress("UNUSED_PARAMETER")
class TemplateMatcher(private val id: Long, private val key: ExerciseKey, kind: Int) : (ExerciseWithSets) -> Boolean {
    override fun invoke(entry: ExerciseWithSets) = entry.exercise.exerciseId == id
}

/** Matches the workouts' exercises by name (ignoring case) and tracking mode. */
@Suppress("UNUSED_PARAMETER")
class KeyMatcher(private val key: ExerciseKey, kind: Int) : (ExerciseWithSets) -> Boolean {
    override fun invoke(entry: ExerciseWithSets) =
        entry.exercise.exerciseNameSnapshot.equals(key.name, ignoreCase = true) && categoryOf(entry.exercise.trackingModeSnapshot) == key.mode
}

/** The workouts that hold a matching exercise, with only those exercises. */
fun filterRecords(records: List<SessionWithExercises>, matcher: (ExerciseWithSets) -> Boolean): List<SessionWithExercises> =
    records.map { SessionWithExercises(it.session, it.exercises.filter(matcher)) }.filter { it.exercises.isNotEmpty() }

/** One line of an exercise's statistics. */
class StatRecord(@JvmField val label: String, @JvmField val value: String)

/** An exercise's statistics over its workouts: latest and best figure, a headline, counts and records. */
class RecordSummary(
    @JvmField val latest: String,
    @JvmField val best: String,
    @JvmField val headline: String,
    @JvmField val sessionCount: Int,
    @JvmField val setCount: Int,
    @JvmField val records: List<StatRecord>,
)

/** The statistics of the matched exercise in these workouts (none without a completed set). */
fun summarizeRecords(records: List<SessionWithExercises>): List<RecordSummary> {
    val entries = flattenEntries(records).sortedBy { it.session.startedAt }
    if (entries.isEmpty()) return emptyList()
    val mode = entries.last().mode
    val unit = when (mode) {
        ExerciseType.Strength -> " volume"
        ExerciseType.Timed -> " sec"
        ExerciseType.Bodyweight -> " reps"
    }
    val sets = records.flatMap { it.exercises }.flatMap { it.sets }.filter { it.isCompleted }
    val date = SimpleDateFormat("MMM d, yyyy", Locale.US)
    val stats = buildList {
        sets.mapNotNull { it.weight }.maxOrNull()?.let { add(StatRecord("Heaviest weight", formatNumber(it))) }
        sets.mapNotNull { it.reps }.maxOrNull()?.let { add(StatRecord("Most reps", it.toString())) }
        sets.mapNotNull { it.durationSeconds }.maxOrNull()?.let { add(StatRecord("Longest set", "$it sec")) }
        sets.mapNotNull { it.distance }.maxOrNull()?.let { add(StatRecord("Longest distance", formatNumber(it))) }
        add(StatRecord("Last done", date.format(Date(entries.last().session.finishedAt ?: entries.last().session.startedAt))))
    }
    return listOf(
        RecordSummary(formatNumber(entries.last().value) + unit, formatNumber(entries.maxOf { it.value }) + unit,
            formatBest(mode, entries), entries.size, sets.size, stats),
    )
}

/** An exercise's statistics screen: its name, notes, latest and best, lines of statistics and its exercise id. */
class ExerciseInfo(
    @JvmField val title: String,
    @JvmField val subtitle: String?,
    @JvmField val pr: String?,
    @JvmField val stats: List<String>,
    @JvmField val details: Long?,
)

/**
 * The exercise result the stats screen opens for an exercise (the schedule detail's "View stats for X"):
 * the exercise's result in its latest finished workout, or null before one.
 */
suspend fun latestResultId(dao: WorkoutDao, exerciseId: Long): Long? =
    dao.workouts().first().filter { it.finishedAt != null }.sortedByDescending { it.finishedAt }
        .firstNotNullOfOrNull { run -> dao.getWorkoutExercises(run.id).firstOrNull { it.exerciseId == exerciseId }?.id }
