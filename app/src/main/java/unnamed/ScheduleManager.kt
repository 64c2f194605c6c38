/*
 * Edits schedules and the exercises inside them through ScheduleDao, sending each write through
 * runInTransaction or runOnDatabase on the DAO's database. Update and remove operations first read
 * the stored row and throw IllegalStateException via error when it is missing. Updates then write
 * a copy that changes only the given fields. Reordering reads all of a schedule's exercises, moves
 * one by a single place and rewrites every sortOrder from 0 upward.
 */
package unnamed

import unnamed.MoveDirection as ScrollAxis

class ScheduleManager(
    private val exerciseDao: ScheduleDao,
    private val profileDao: ProfileDao,
    private val setDao: WorkoutDao?,
) {

    suspend fun addExercises(scheduleId: Long, exerciseIds: List<Long>) {
        // Each id is inserted in its own transaction, so an empty list writes nothing.
        exerciseIds.forEach { exerciseId ->
            runInTransaction(exerciseDao.database) {
                exerciseDao.insertExercise(scheduleId, exerciseId)
            }
        }
    }

    suspend fun deleteSchedule(scheduleId: Long) {
        // A false result from deleteSchedule becomes an IllegalStateException that names the id.
        if (!runInTransaction(exerciseDao.database) { exerciseDao.deleteSchedule(scheduleId) }) {
            error("Schedule $scheduleId was not found")
        }
    }

    // Moves a schedule exercise one place up or down in its schedule's order
    suspend fun moveExercise(scheduleId: Long, exerciseId: Long, direction: ScrollAxis) {
        val exerciseData =
            exerciseDao.getScheduleExercises(scheduleId).sortedBy { it.sortOrder }

        // indexOfFirst gives -1 when the id is absent, and require then throws
        // IllegalArgumentException.
        val indexToMove = exerciseData.indexOfFirst { it.id == exerciseId }
        require(indexToMove != -1) { "Schedule exercise $exerciseId was not found in schedule $scheduleId" }

        val insertionIndex = when (direction) {
            ScrollAxis.UP -> indexToMove - 1
            ScrollAxis.DOWN -> indexToMove + 1
        }

        // Moving the first item up or the last item down returns without writing. For example,
        // index 0 with UP gives -1.
        if ((insertionIndex < 0) or (insertionIndex >= exerciseData.size)) {
            return
        }

        val result = exerciseData.toMutableList()
        // removeAt shifts later items left before the insert. For example, moving B at index 1
        // DOWN in [A, B, C] removes it to give [A, C], then inserts at 2 to give [A, C, B].
        result.add(insertionIndex, result.removeAt(indexToMove))

        // Every row is rewritten with its list position as sortOrder, each in its own transaction.
        // This also renumbers any gaps or repeats in the stored order to 0..n-1.
        result.forEachIndexed { index, exercise ->
            val updated = exercise.copy(sortOrder = index)
            runOnDatabase(exerciseDao.database, readOnly = false, inTransaction = true) { connection ->
                exerciseDao.updateScheduleExercise(connection, updated)
            }
        }
    }

    /**
     * The id is used as the schedule exercise's key for both the lookup and the delete. A missing
     * row throws before any delete runs.
     */
    suspend fun removeExercise(scheduleId: Long) {
        val exercise = runOnDatabase(exerciseDao.database, readOnly = true, inTransaction = false) { connection ->
            findScheduleExercise(connection, scheduleId)
        }
        if (exercise == null) {
            error("Schedule exercise $scheduleId was not found")
        }
        runOnDatabase(exerciseDao.database, readOnly = false, inTransaction = true) { connection ->
            deleteScheduleExercise(connection, scheduleId)
        }
    }


    suspend fun updateSchedule(scheduleId: Long, name: String, description: String?, reps: Long) {
        val schedule = runOnDatabase(exerciseDao.database, readOnly = true, inTransaction = false) { connection ->
            findSchedule(connection, scheduleId)
        }
        if (schedule == null) {
            error("Schedule $scheduleId was not found")
        }
        // copy keeps every other stored column of the schedule unchanged.
        val entity = schedule.copy(
            name = name,
            notes = description,
            updatedAt = reps,
        )
        runOnDatabase(exerciseDao.database, readOnly = false, inTransaction = true) { connection ->
            exerciseDao.updateSchedule(connection, entity)
        }
    }

    /**
     * Only sets, reps, weight, duration and distance come from the settings. All other columns keep
     * the stored row's values.
     */
    suspend fun updateExercise(scheduleId: Long, exercise: ExerciseSettings) {
        val current = runOnDatabase(exerciseDao.database, readOnly = true, inTransaction = false) { connection ->
            findScheduleExercise(connection, scheduleId)
        }
        if (current == null) {
            error("Schedule exercise $scheduleId was not found")
        }
        val updated = current.copy(
            targetSets = exercise.sets,
            targetReps = exercise.reps,
            targetWeight = exercise.weight,
            targetDurationSeconds = exercise.durationSeconds,
            targetDistance = exercise.distance,
        )
        runOnDatabase(exerciseDao.database, readOnly = false, inTransaction = true) { connection ->
            exerciseDao.updateScheduleExercise(connection, updated)
        }
    }
}
