/*
 * Keeps a summary of finished workouts current by combining the repository's sessions, its
 * exercise labels and the chosen range, then rebuilding the whole WorkoutSummaryState in
 * buildSummary. Each rebuild loads every in-range session's exercises and sets through the DAO and
 * derives per-session stats, per-exercise chart points, details, insights and per-session output.
 * The picked workout (selectedId) and picked exercise (pointFilter) are held outside the state and
 * looked up again in each new summary. selectPoint and resetState change those picks directly on
 * the current state without waiting for a rebuild.
 */
package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlin.math.abs
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch

/**
 * The repository supplies the observed sessions and labels, and through local.dao the exercises
 * and sets of each session.
 */
class WorkoutSummaryViewModel(
    private val repository: SetTrackingMode,
) : ViewModel() {
    /**
     * The key of the picked exercise, or null when none is picked; it is kept so the pick survives
     * each rebuild and is matched again with matchesKey.
     */
    private var pointFilter: SessionKey? = null
    /** The workout picked in the list (ActionDispatcher2 kind 12 sets it, ActionRunner2 kind 14 clears it). */
    @JvmField var selectedId: Long? = null
    /**
     * Read once per rebuild, in epoch milliseconds, as the "now" for the range cutoff.
     */
    private val clock: () -> Long = { System.currentTimeMillis() }
    /**
     * This is viewModelScope, so the collection started in init is cancelled when the view model
     * is cleared.
     */
    @JvmField val scope = viewModelScope
    /** The clock under the name ViewModelActionRunner reads. */
    @JvmField val dispatcher = DefaultAction(9)
    /** A finished workout being edited (ViewModelActionRunner kinds 16 and 17). */
    @JvmField val selectedSessionState = MutableStateFlow<SessionSelection?>(null)
    /** A workout awaiting deletion (ViewModelActionRunner kinds 18 and 19). */
    @JvmField val detailState = MutableStateFlow<DetailRequest?>(null)
    @JvmField val state = MutableStateFlow(WorkoutSummaryState())
    @JvmField val rangeState = MutableStateFlow(TimeRange.AllTime)

    /** The set repository, for the edit and delete tasks. */
    val setRepository: SetRepository get() = repository.repository

    /** Shows [text] as the summary's error message. */
    fun reportError(text: String) {
        _errorMessage.value = text
    }

    /**
     * This is the same flow object as state, so a write to either one reaches uiState collectors.
     */
    private val _uiState = state
    val uiState: StateFlow<WorkoutSummaryState> = _uiState.asStateFlow()

    private val _message = MutableStateFlow<String?>(null)
    val message: StateFlow<String?> = _message.asStateFlow()

    private val _errorMessage = MutableStateFlow<String?>(null)
    val errorMessage: StateFlow<String?> = _errorMessage.asStateFlow()

    /**
     * This is the same flow as rangeState, so setting rangeState.value starts a rebuild through
     * combine.
     */
    private val _range = rangeState

    init {
        // combine emits nothing until each of the three flows has emitted at least once.
        scope.launch {
            // Any change to sessions, labels or the range rebuilds the whole summary, and the
            // clock is read again each time, so the range cutoff moves with the current time.
            // The picked workout and exercise are looked up again in each new summary.
            combine(repository.observeSessions(), repository.observeExerciseLabels(), _range) { sessions, labels, range ->
                buildSummary(sessions, range, clock(), labels)
            }.collect { summary -> _uiState.value = summary.copy(selectedSession = summary.sessionDetails.find { it.id == selectedId },
                selectedPoint = pointFilter?.let { key -> summary.exerciseDetails.find { matchesKey(it, key) } }) }
        }
    }

    /**
     * Only the picked workout is cleared, and pointFilter stays, so a picked exercise remains
     * picked through later rebuilds.
     */
    fun resetState() {
        selectedId = null
        _uiState.value = _uiState.value.copy(selectedSession = null)
    }

    fun select(point: SessionSummary) = selectPoint(point)

    /**
     * A point with an id is keyed by that id, and one without is keyed by its name; mode and
     * category are always part of the key. The key is stored before matching, so when nothing
     * matches now, selectedPoint is null but a later rebuild can still find it.
     */
    fun selectPoint(point: ChartPoint) {
        val id = point.id
        val key = if (id != null) {
            SessionKey(id, null, point.mode, point.category)
        } else {
            SessionKey(null, point.name, point.mode, point.category)
        }
        pointFilter = key
        val current = _uiState.value
        val matching = _uiState.value.exerciseDetails.find { matchesKey(it, key) }
        _uiState.value = current.copy(selectedPoint = matching)
    }

    /**
     * Suspends because it makes one DAO query for each in-range session and one more for each of
     * that session's exercises.
     */
    private suspend fun buildSummary(
        sessions: List<SessionExercise>,
        range: TimeRange,
        now: Long,
        labels: Map<String, String>,
    ): WorkoutSummaryState {
        // Unfinished sessions are dropped here, and the ascending end-time order carries through
        // to every list built from it.
        val finished = sessions
            .filter { it.endTime != null }
            .sortedBy { it.endTime }
        // Sessions that ended before the start of the range are left out.
        val filtered = finished.filter { session ->
            val end = session.endTime ?: return@filter false
            val days = range.days
            // A null days value keeps every finished session. With days = 7 the cutoff is now −
            // 604,800,000 ms, and a session ending exactly at the cutoff is kept.
            days == null || end >= now - days * 86400000L
        }
        val loaded = filtered.map { session ->
            val sessionExercises = repository.local.dao.getWorkoutExercises(session.id)
            SessionWithExercises(
                session,
                sessionExercises.map { exercise ->
                    val sets = repository.local.dao.getSetsForExercise(exercise.id)
                    // The label map is keyed by exercise key, and the exercise's own name is used
                    // when no label exists.
                    ExerciseWithSets(exercise, sets, labels[exercise.key] ?: exercise.name)
                },
            )
        }
        val summaries = loaded.map { item ->
            val session = item.session
            // Duration is truncated to whole seconds, so 3,725,400 ms gives 3725. Only sets marked
            // done are counted.
            SessionStats(
                id = session.id,
                label = session.label,
                start = session.start,
                durationSec = ((session.endTime ?: session.start) - item.session.start) / 1000L,
                totalSets = item.exercises.sumOf { it.sets.count { set -> set.done } },
            )
        }
        // Entries are grouped by key, so each exercise gets one ChartPoint, and the list is
        // ordered with the newest date first.
        val entries = flattenEntries(loaded)
        val exercises = entries.groupBy { it.key }.values.map { items ->
            buildExerciseSummary(items)
        }.sortedByDescending { exercise -> exercise.date }
        val details = buildExerciseDetails(loaded)
        val insights = buildInsights(exercises, details, summaries)
        // Exercises are ordered by sortOrder and sets by setOrder. Sets are numbered by their
        // position from 1, not by setOrder, so setOrders 0, 2 and 5 are shown as 1, 2 and 3. When
        // end is null, finishedAt falls back to the start.
        val outputs = loaded.map { item ->
            val session = item.session
            val end = session.endTime
            SessionOutput(
                id = session.id,
                label = session.label,
                start = session.start,
                durationSec = ((end ?: session.start) - session.start) / 1000L,
                notes = session.notes,
                exercises = item.exercises.sortedBy { it.exercise.sortOrder }.map { entry ->
                    val mode = parseTrackingMode(entry.exercise.mode)
                    ExerciseOutput(
                        entry.exercise.id,
                        entry.label,
                        mode,
                        entry.exercise.notes,
                        entry.sets.sortedBy { it.setOrder }.mapIndexed { index, set ->
                            SetOutput(
                                set.id,
                                index + 1,
                                formatSet(set, mode),
                                set.done,
                                set.reps,
                                set.weight,
                                set.durationSec,
                                set.distance,
                            )
                        },
                    )
                },
                finishedAt = end ?: session.start,
            )
        }
        // isSnapshotAvailable is based on every finished session, not only the ones in range. It
        // stays true even when the range leaves no sessions.
        return WorkoutSummaryState(
            sessions = summaries,
            exercises = exercises,
            insights = insights,
            exerciseDetails = details,
            sessionDetails = outputs,
            range = range,
            isSnapshotAvailable = finished.isNotEmpty(),
        )
    }

    /**
     * items is never empty because it comes from a groupBy. history is ordered by session start,
     * so latest is the most recently started entry, and its mode ordinal picks the summary text.
     */
    private fun buildExerciseSummary(items: List<ExerciseEntry>): ChartPoint {
        val history = items.sortedBy { it.session.start }
        val latest = history.last()
        val key = latest.key
        val mode = latest.mode
        val summary = when (mode.ordinal) {
            0 -> formatNumber(latest.value) + " volume"
            1 -> buildString {
                append(formatNumber(latest.value) + " sec")
                val distance = latest.distance
                if (distance != null) {
                    append(" / " + formatNumber(distance.toDouble()) + " distance")
                }
            }
            2 -> formatNumber(latest.value) + " reps"
            else -> throw NoWhenBranchMatchedException()
        }
        val best = formatBest(mode, history)
        val date = latest.session.endTime ?: latest.session.start
        // For a Timed exercise where isLowerBetter holds, the sign of the delta is flipped. A
        // delta of −5 therefore becomes +5, which reads as an improvement.
        val change = progressDelta(history)?.let { delta ->
            val amount = delta.toDouble()
            if (history.last().mode == TrackingMode.Timed && isLowerBetter(history)) -amount else amount
        }
        val record = personalRecordLabel(history)
        // Compares only the last two metric values. For lower-better Timed exercises the direction
        // is reversed, so a drop from 300 to 280 gives Trend.Up.
        val trend = if (history.size < 2) {
            Trend.Unknown
        } else {
            val values = metricValues(history)
            val previous = values[values.size - 2].toDouble()
            val last = values.last().toDouble()
            if (history.last().mode == TrackingMode.Timed && isLowerBetter(history)) {
                when {
                    last < previous -> Trend.Up
                    last > previous -> Trend.Down
                    else -> Trend.Flat
                }
            } else {
                when {
                    last > previous -> Trend.Up
                    last < previous -> Trend.Down
                    else -> Trend.Flat
                }
            }
        }
        // Gives one chart value per entry in start order, and each label also gets the entry's
        // index.
        val points = history.mapIndexed { index, entry ->
            ChartValue(entry.value, pointLabel(entry, index))
        }
        return ChartPoint(key.id, latest.name, mode, key.category, summary, best, date, change, record, trend, points)
    }

    /**
     * Insights are added in a fixed order: baseline or consistency first, then momentum, then
     * records or the repeat hint. An empty summary list yields no insights.
     */
    private fun buildInsights(
        exercises: List<ChartPoint>,
        details: List<ExerciseDetail>,
        summaries: List<SessionStats>,
    ): List<Insight> {
        if (summaries.isEmpty()) return emptyList()
        val insights = mutableListOf<Insight>()
        // With exactly one session, the baseline prompt replaces the consistency count.
        if (summaries.size == 1) {
            insights.add(
                Insight(
                    title = "Build your baseline",
                    detail = "Complete another workout to unlock progress comparisons.",
                    tone = Tone.Neutral,
                ),
            )
        } else {
            insights.add(
                Insight(
                    title = "Consistency",
                    detail = "${summaries.size} workouts completed in this range.",
                    tone = Tone.Positive,
                ),
            )
        }
        val improvements = exercises.mapNotNull { improvementFor(it, details) }
        // Only the single largest positive percent is shown, as Momentum.
        val strongest = improvements.maxByOrNull { it.percent }
        if (strongest != null) {
            insights.add(
                Insight(
                    title = "Momentum",
                    detail = strongest.message,
                    tone = Tone.Positive,
                ),
            )
        }
        // The repeat-an-exercise hint appears only when no exercise set a record, there is more
        // than one session, and no exercise has two chart points.
        val records = exercises.count { it.record != null }
        if (records > 0) {
            insights.add(
                Insight(
                    title = "Personal records",
                    detail = "$records ${if (records == 1) "exercise" else "exercises"} set a new personal record.",
                    tone = Tone.Positive,
                ),
            )
        } else if (summaries.size > 1 && exercises.none { it.points.size >= 2 }) {
            insights.add(
                Insight(
                    title = "Build your baseline",
                    detail = "Repeat an exercise to unlock progress comparisons.",
                    tone = Tone.Neutral,
                ),
            )
        }
        return insights.take(3)
    }

    // Timed exercises compare their average pace, where a lower value is an improvement.
    private fun improvementFor(exercise: ChartPoint, details: List<ExerciseDetail>): Improvement? {
        // Every path in this branch returns, so a Timed exercise never reaches the general
        // comparison below. Its detail must match on id, name, mode and category. For example, a
        // pace going from 5.0 to 4.0 gives (5.0 − 4.0) / 5.0 × 100 = 20%.
        if (exercise.mode == TrackingMode.Timed) {
            val detail = details.firstOrNull {
                it.id == exercise.id && it.name == exercise.name &&
                    it.mode == exercise.mode && it.category == exercise.category
            } ?: return null
            val pace = detail.metrics.firstOrNull { it.title == "Average pace" } ?: return null
            val points = pace.points?.takeIf { it.size >= 2 } ?: return null
            val previous = points[points.size - 2].value
            if (previous <= 0.0) return null
            val percent = (previous - points.last().value) / previous * 100.0
            return if (percent > 0.0) {
                Improvement(percent, detail.name + " is faster by " + formatNumber(percent) + "% from the previous session.")
            } else {
                null
            }
        }
        // Other modes compare their last two chart values against the absolute value of the
        // previous one. For example, 200 to 250 gives 25%. A zero previous value is skipped to
        // avoid dividing by zero, and only positive changes count.
        val points = exercise.points.takeIf { it.size >= 2 } ?: return null
        val previous = points[points.size - 2].value
        if (previous == 0.0) return null
        val percent = (points.last().value - previous) / abs(previous) * 100.0
        return if (percent > 0.0) {
            Improvement(percent, exercise.name + " is up " + formatNumber(percent) + "% from the previous session.")
        } else {
            null
        }
    }
}
