package unnamed

import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

// The progress summary's figures (WorkoutSummaryViewModel). Only completed sets count; the metric of
// an exercise in a workout is its volume (reps times weight), its seconds or its reps, by mode.

val WorkoutRecord.endTime: Long? get() = finishedAt
val WorkoutRecord.start: Long get() = startedAt
val WorkoutRecord.label: String get() = scheduleNameSnapshot

/** The exercise's id as text, or its name when the exercise was deleted. */
val ExerciseResultEntity.key: String get() = exerciseId?.toString() ?: exerciseNameSnapshot
val ExerciseResultEntity.name: String get() = exerciseNameSnapshot
val ExerciseResultEntity.mode: String get() = trackingModeSnapshot

val SetResult.done: Boolean get() = isCompleted
val SetResult.durationSec: Long? get() = durationSeconds

fun parseTrackingMode(key: String?): TrackingMode = trackingModeOf(key)

fun formatNumber(value: Double): String = DecimalFormat("#,##0.##", DecimalFormatSymbols(Locale.US)).format(value)

fun formatSet(set: SetResult, mode: TrackingMode): String = when (mode) {
    TrackingMode.Strength -> "${set.reps ?: "-"} reps × ${set.weight?.let(::formatNumber) ?: "-"}"
    TrackingMode.Timed -> "${set.durationSeconds ?: "-"} sec" + (set.distance?.let { " / " + formatNumber(it) + " distance" } ?: "")
    TrackingMode.Bodyweight -> "${set.reps ?: "-"} reps"
}

private fun metricOf(sets: List<SetResult>, mode: TrackingMode): Double = when (mode) {
    TrackingMode.Strength -> sets.sumOf { (it.reps ?: 0) * (it.weight ?: 0.0) }
    TrackingMode.Timed -> sets.sumOf { it.durationSeconds ?: 0L }.toDouble()
    TrackingMode.Bodyweight -> sets.sumOf { it.reps ?: 0 }.toDouble()
}

/** Every exercise with completed sets in every workout, oldest workout first. */
fun flattenEntries(loaded: List<SessionWithExercises>): List<ExerciseEntry> = loaded.flatMap { item ->
    item.exercises.mapNotNull { entry ->
        val done = entry.sets.filter { it.isCompleted }
        if (done.isEmpty()) return@mapNotNull null
        val mode = parseTrackingMode(entry.exercise.trackingModeSnapshot)
        val key = SessionKey(entry.exercise.exerciseId, if (entry.exercise.exerciseId == null) entry.label else null, mode, null)
        val distance = done.mapNotNull { it.distance }.takeIf { it.isNotEmpty() }?.sum()
        ExerciseEntry(key, item.session, mode, metricOf(done, mode), distance, entry.label)
    }
}

/** A timed exercise with a distance every time is compared by pace (seconds per distance), lower being better. */
fun isLowerBetter(history: List<ExerciseEntry>) =
    history.isNotEmpty() && history.all { it.mode == TrackingMode.Timed && (it.distance ?: 0.0) > 0.0 }

/** The values a trend compares: the pace where lower is better, else the metric. */
fun metricValues(history: List<ExerciseEntry>): List<Double> =
    if (isLowerBetter(history)) history.map { it.value / it.distance!! } else history.map { it.value }

/** The last value less the one before, or null with fewer than two. */
fun progressDelta(history: List<ExerciseEntry>): Double? {
    val values = metricValues(history)
    return if (values.size < 2) null else values.last() - values[values.size - 2]
}

fun formatBest(mode: TrackingMode, history: List<ExerciseEntry>): String {
    val best = history.maxOf { it.value }
    return "Best: " + formatNumber(best) + when (mode) {
        TrackingMode.Strength -> " volume"
        TrackingMode.Timed -> " sec"
        TrackingMode.Bodyweight -> " reps"
    }
}

/** "New personal record" when the last workout beat every earlier one. */
fun personalRecordLabel(history: List<ExerciseEntry>): String? {
    val values = metricValues(history)
    if (values.size < 2) return null
    val earlier = values.dropLast(1)
    val beaten = if (isLowerBetter(history)) values.last() < earlier.min() else values.last() > earlier.max()
    return if (beaten) "New personal record" else null
}

/** A chart point's label: the workout's date. */
@Suppress("UNUSED_PARAMETER")
fun pointLabel(entry: ExerciseEntry, index: Int): String =
    SimpleDateFormat("MMM d", Locale.US).format(Date(entry.session.finishedAt ?: entry.session.startedAt))

/** Each exercise's charts: its metric per workout, and for a timed exercise with distances its average pace. */
fun buildExerciseDetails(loaded: List<SessionWithExercises>): List<ExerciseDetail> =
    flattenEntries(loaded).groupBy { it.key }.values.map { history ->
        val latest = history.last()
        val title = when (latest.mode) {
            TrackingMode.Strength -> "Volume"
            TrackingMode.Timed -> "Duration"
            TrackingMode.Bodyweight -> "Reps"
        }
        val metrics = mutableListOf(DetailMetric(title, history.mapIndexed { i, entry -> ChartValue(entry.value, pointLabel(entry, i)) }))
        if (isLowerBetter(history)) {
            metrics.add(DetailMetric("Average pace", history.mapIndexed { i, entry -> ChartValue(entry.value / entry.distance!!, pointLabel(entry, i)) }))
        }
        ExerciseDetail(latest.key.id, latest.name, latest.mode, latest.key.category, metrics)
    }

fun matchesKey(detail: ExerciseDetail, key: SessionKey): Boolean =
    detail.mode == key.mode && detail.category == key.category && if (key.id != null) detail.id == key.id else detail.name == key.name

/** The progress card of an exercise (WorkoutLambdaSwitch kind 0): its mode and record as the tags. */
fun SessionSummary.toHistory() = ExerciseHistory(name, ArrayList(points), summary, best, date, mode.label, record ?: "No new record", trend)

/** The overview card: workouts, completed sets and their volume (reps times weight) in the range. */
fun SummaryState.overview() = OverviewState(sessions.size, sessions.sumOf { it.totalSets },
    sessionDetails.flatMap { it.exercises }.flatMap { it.sets }.filter { it.done }.sumOf { (it.reps ?: 0) * (it.weight ?: 0.0) })
