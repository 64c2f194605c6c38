/*
 * Builds Room's update statements for six tables from one class. Kind 0 to 4 pick exercises,
 * schedules, schedule_exercises, workout_runs and exercise_results, and any other kind picks
 * set_results. bind fills every column in query order and then the id once more for the WHERE
 * clause.
 */
package unnamed

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.sqlite.SQLiteStatement

/** Room's update adapters (by id) of the tables in one class; [kind] picks the table as in [ExerciseInsertAdapter]. */
class ExerciseUpdateAdapter(private val kind: Int) : EntityDeleteOrUpdateAdapter<Any>() {
    override fun createQuery(): String = when (kind) {
        0 -> "UPDATE OR ABORT `exercises` SET `id` = ?,`name` = ?,`notes` = ?,`category` = ?,`trackingMode` = ?,`createdAt` = ?,`updatedAt` = ? WHERE `id` = ?"
        1 -> "UPDATE OR ABORT `schedules` SET `id` = ?,`name` = ?,`notes` = ?,`createdAt` = ?,`updatedAt` = ? WHERE `id` = ?"
        2 -> "UPDATE OR ABORT `schedule_exercises` SET `id` = ?,`scheduleId` = ?,`exerciseId` = ?,`sortOrder` = ?,`targetSets` = ?,`targetReps` = ?,`targetWeight` = ?,`targetDurationSeconds` = ?,`targetDistance` = ? WHERE `id` = ?"
        3 -> "UPDATE OR ABORT `workout_runs` SET `id` = ?,`scheduleId` = ?,`scheduleNameSnapshot` = ?,`startedAt` = ?,`finishedAt` = ?,`notes` = ? WHERE `id` = ?"
        4 -> "UPDATE OR ABORT `exercise_results` SET `id` = ?,`workoutRunId` = ?,`exerciseId` = ?,`exerciseNameSnapshot` = ?,`trackingModeSnapshot` = ?,`sortOrder` = ?,`notes` = ? WHERE `id` = ?"
        else -> "UPDATE OR ABORT `set_results` SET `id` = ?,`exerciseResultId` = ?,`setOrder` = ?,`reps` = ?,`weight` = ?,`durationSeconds` = ?,`distance` = ?,`notes` = ?,`isCompleted` = ? WHERE `id` = ?"
    }

    override fun bind(statement: SQLiteStatement, entity: Any) {
        // Every query has the form SET `id` = ?, … WHERE `id` = ?, so it needs one more value than
        // its column list. Appending values[0] fills that trailing placeholder: a six-column
        // workout_runs row binds seven values.
        val values = rowValues(entity)
        bindValues(statement, values + values[0])
    }
}
