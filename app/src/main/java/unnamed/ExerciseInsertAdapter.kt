package unnamed

import androidx.room.EntityInsertAdapter
import androidx.sqlite.SQLiteStatement

/**
 * Room's insert adapters of the six tables in one class; [kind] picks the table: 0 exercises, 1 schedules,
 * 2 schedule_exercises, 3 workout_runs, 4 exercise_results, 5 set_results. An id of 0 takes the next id.
 */
class ExerciseInsertAdapter(private val kind: Int) : EntityInsertAdapter<Any>() {
    override fun createQuery(): String = when (kind) {
        0 -> "INSERT OR ABORT INTO `exercises` (`id`,`name`,`notes`,`category`,`trackingMode`,`createdAt`,`updatedAt`) VALUES (nullif(?, 0),?,?,?,?,?,?)"
        1 -> "INSERT OR ABORT INTO `schedules` (`id`,`name`,`notes`,`createdAt`,`updatedAt`) VALUES (nullif(?, 0),?,?,?,?)"
        2 -> "INSERT OR ABORT INTO `schedule_exercises` (`id`,`scheduleId`,`exerciseId`,`sortOrder`,`targetSets`,`targetReps`,`targetWeight`,`targetDurationSeconds`,`targetDistance`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)"
        3 -> "INSERT OR ABORT INTO `workout_runs` (`id`,`scheduleId`,`scheduleNameSnapshot`,`startedAt`,`finishedAt`,`notes`) VALUES (nullif(?, 0),?,?,?,?,?)"
        4 -> "INSERT OR ABORT INTO `exercise_results` (`id`,`workoutRunId`,`exerciseId`,`exerciseNameSnapshot`,`trackingModeSnapshot`,`sortOrder`,`notes`) VALUES (nullif(?, 0),?,?,?,?,?,?)"
        else -> "INSERT OR ABORT INTO `set_results` (`id`,`exerciseResultId`,`setOrder`,`reps`,`weight`,`durationSeconds`,`distance`,`notes`,`isCompleted`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)"
    }

    override fun bind(statement: SQLiteStatement, entity: Any) = bindValues(statement, rowValues(entity))
}

/** The column values of a row of one of the six tables, id first, in the order of its CREATE TABLE. */
fun rowValues(row: Any): List<Any?> = when (row) {
    is Exercise -> listOf(row.id, row.name, row.notes, row.category, row.trackingMode, row.createdAt, row.updatedAt)
    is Schedule -> listOf(row.id, row.name, row.notes, row.createdAt, row.updatedAt)
    is ScheduleExercise -> listOf(row.id, row.scheduleId, row.exerciseId, row.sortOrder, row.targetSets, row.targetReps,
        row.targetWeight, row.targetDurationSeconds, row.targetDistance)
    is WorkoutRecord -> listOf(row.id, row.scheduleId, row.scheduleNameSnapshot, row.startedAt, row.finishedAt, row.notes)
    is ExerciseResultEntity -> listOf(row.id, row.workoutRunId, row.exerciseId, row.exerciseNameSnapshot, row.trackingModeSnapshot,
        row.sortOrder, row.notes)
    else -> (row as SetResult).let {
        listOf(it.id, it.exerciseResultId, it.setOrder, it.reps, it.weight, it.durationSeconds, it.distance, it.notes, it.isCompleted)
    }
}
