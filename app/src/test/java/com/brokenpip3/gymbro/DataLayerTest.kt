/*
 * Checks the data layer against the application's own Room database under Robolectric, inserting
 * rows through the DAOs and managers the application exposes and reading them back. The helpers
 * build exercises, and schedules with targets per row. failure runs a suspend block and returns
 * its exception message, so tests can assert the exact error text. The @After hook closes the
 * application's database after each test; the schema test also closes and deletes it partway
 * through and builds its own reopened instance.
 */
package com.brokenpip3.gymbro

import android.database.sqlite.SQLiteDatabase
import androidx.room.Room
import com.brokenpip3.gymbro.data.GymbroDatabase
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import unnamed.AddExerciseToWorkoutAction
import unnamed.Exercise
import unnamed.ExerciseResultEntity
import unnamed.ExerciseSettings
import unnamed.MoveDirection
import unnamed.Schedule
import unnamed.SessionSyncTask
import unnamed.SettingsRepository
import unnamed.ThemeMode
import unnamed.ColorPalette
import unnamed.WorkoutSessionBuilderLambda

/** The data layer's jobs, on the database the application opens, with rows the program inserts itself. */
@RunWith(RobolectricTestRunner::class)
class DataLayerTest {
    /**
     * The database and every DAO, manager, use case and repository used below come from this
     * application object.
     */
    private val app = RuntimeEnvironment.getApplication() as GymbroApplication

    @After
    fun close() = app.database.close()

    /**
     * Returns the inserted row's id, which the tests then use as the exercise id.
     */
    private suspend fun exercise(name: String, mode: String = "strength") =
        app.exerciseDao.insertExercise(Exercise(0, 1, 1, name, null, null, mode))

    /** A schedule of [exercises], each with its targets. */
    private suspend fun schedule(vararg exercises: Pair<Long, ExerciseSettings>): Long {
        // The schedule is inserted first so that its id can own the rows added next.
        val id = app.scheduleDao.insertSchedule(Schedule(0, "Plan", null, 1, 1))
        app.scheduleManager.addExercises(id, exercises.map { it.first })
        // zip pairs rows with targets by position, so this relies on getScheduleExercises
        // returning rows in the order addExercises added them.
        app.scheduleDao.getScheduleExercises(id).zip(exercises) { row, (_, targets) -> app.scheduleManager.updateExercise(row.id, targets) }
        return id
    }

    /**
     * Yields null when the block succeeds, and otherwise the thrown exception's message, which may
     * itself be null.
     */
    private fun failure(block: suspend () -> Unit): String? = runCatching { runBlocking { block() } }.exceptionOrNull()?.message

    @Test
    fun anExistingDatabaseIsCheckedAgainstTheSchema() = runBlocking {
        // A file that holds only an unrelated table still opens, and the exercises list reads as
        // empty.
        SQLiteDatabase.openOrCreateDatabase(app.getDatabasePath("gymbro.db"), null).use { it.execSQL("CREATE TABLE kept (id INTEGER)") }
        assertEquals(emptyList<Exercise>(), app.exerciseDao.observeExercises().first())
        app.database.close()
        // The file is deleted so the next step writes a bare exercises table with only an id
        // column into a new file.
        app.deleteDatabase("gymbro.db")
        SQLiteDatabase.openOrCreateDatabase(app.getDatabasePath("gymbro.db"), null).use { it.execSQL("CREATE TABLE exercises (id INTEGER)") }
        val reopened = Room.databaseBuilder(app, GymbroDatabase::class.java, "gymbro.db").build()
        // The mismatched table makes the query fail with an "invalid schema" message, so the table
        // is not adopted. A null message turns contains into null, which fails the check against
        // true.
        assertEquals(true, failure { reopened.exerciseDao().observeExercises().first() }?.contains("invalid schema: exercises("))
    }

    @Test
    fun exercisesAreCreatedEditedListedAndDeleted() = runBlocking {
        val id = exercise("Squat")
        // The final argument 2 lands in the third constructor field while the second stays 1, as
        // the assertion below shows.
        app.exerciseUseCases.updateExercise(id, "Back squat", "Low bar", "Legs", "bodyweight", 2)
        assertEquals(listOf(Exercise(id, 1, 2, "Back squat", "Low bar", "Legs", "bodyweight")), app.exerciseDao.observeExercises().first())
        app.exerciseUseCases.removeExercise(id)
        assertEquals(emptyList<Exercise>(), app.exerciseDao.observeExercises().first())
        // Removing an id that is already gone throws, and the message names that id.
        assertEquals("Exercise $id was not found", failure { app.exerciseUseCases.removeExercise(id) })
    }

    @Test
    fun schedulesAreEditedReorderedAndDeleted() = runBlocking {
        val (a, b, c) = listOf(exercise("A"), exercise("B"), exercise("C"))
        val none = ExerciseSettings(null, null, null, null, null)
        val id = schedule(a to none, b to none, c to none)
        // Destructuring assumes the rows come back in the order A, B, C.
        val (rowA, rowB, rowC) = app.scheduleDao.getScheduleExercises(id)
        // Moving C up turns A,B,C into A,C,B. Removing B then leaves A at 0 and C at 1, which is
        // why rowC is expected with sortOrder 1.
        app.scheduleManager.moveExercise(id, rowC.id, MoveDirection.UP)
        app.scheduleManager.updateExercise(rowA.id, ExerciseSettings(3, 5, 100.0, 60, 1.5))
        app.scheduleManager.removeExercise(rowB.id)
        // The trailing 2 replaces only the last Schedule field, so the stored row reads (id,
        // "Push", "Chest", 1, 2).
        app.scheduleManager.updateSchedule(id, "Push", "Chest", 2)
        assertEquals(listOf(rowA.copy(targetSets = 3, targetReps = 5, targetWeight = 100.0, targetDurationSeconds = 60, targetDistance = 1.5), rowC.copy(sortOrder = 1)),
            app.scheduleDao.getScheduleExercises(id))
        assertEquals(listOf(Schedule(id, "Push", "Chest", 1, 2)), app.scheduleDao.observeSchedules().first())
        // Deleting an exercise also drops its schedule row, so only C's row remains.
        app.exerciseUseCases.removeExercise(a)
        assertEquals(listOf(c), app.scheduleDao.getScheduleExercises(id).map { it.exerciseId })
        app.scheduleManager.deleteSchedule(id)
        assertEquals(emptyList<Schedule>(), app.scheduleDao.observeSchedules().first())
        assertEquals("Schedule $id was not found", failure { app.scheduleManager.deleteSchedule(id) })
    }

    @Test
    fun aWorkoutStartsFromTheScheduleTargetsThenFromTheLastFinishedRun() = runBlocking {
        val squat = exercise("Squat")
        val plank = exercise("Plank", "timed")
        val empty = app.scheduleDao.insertSchedule(Schedule(0, "Empty", null, 1, 1))
        // A schedule with no rows cannot start a run, and the message carries that schedule's id.
        assertEquals("Cannot start workout: schedule $empty has no assigned exercises",
            failure { WorkoutSessionBuilderLambda(app.setRepository, empty, 1).invoke() })
        val id = schedule(squat to ExerciseSettings(2, 5, 100.0, null, null), plank to ExerciseSettings(1, 9, null, 60, null))
        val runId = WorkoutSessionBuilderLambda(app.setRepository, id, 1000).invoke()
        // While the first run is unfinished, building again for the same schedule returns that
        // run's id instead of creating a second run.
        assertEquals(runId, WorkoutSessionBuilderLambda(app.setRepository, id, 2000).invoke())
        val workouts = app.workoutDao
        val (squatResult, plankResult) = workouts.getWorkoutExercises(runId)
        assertEquals(ExerciseResultEntity(squatResult.id, runId, squat, "Squat", "strength", 0, null), squatResult)
        val squatSets = workouts.getSetsForExercise(squatResult.id)
        // Targets of 2 sets × 5 reps at 100.0 become two sets of (5, 100.0).
        assertEquals(listOf(5 to 100.0, 5 to 100.0), squatSets.map { it.reps to it.weight })
        // For the timed Plank, the 9-rep target is not copied: its single set has null reps and a
        // 60-second duration.
        assertEquals(listOf(null to 60L), workouts.getSetsForExercise(plankResult.id).map { it.reps to it.durationSeconds })

        // The first set gets 110.0 and is completed, and then the run is finished, so the next run
        // has a finished run to copy.
        workouts.updateSet(squatSets[0].copy(weight = 110.0, isCompleted = true))
        workouts.updateWorkout(workouts.getWorkoutById(runId)!!.copy(finishedAt = 3000))
        assertEquals(runId, workouts.getSession(id)?.id)
        val nextId = WorkoutSessionBuilderLambda(app.setRepository, id, 4000).invoke()
        val next = workouts.getWorkoutExercises(nextId).first()
        // The next run takes each set's values from the last finished run (110.0, then 100.0), but
        // not the completed flag.
        assertEquals(listOf(Triple(5, 110.0, false), Triple(5, 100.0, false)),
            workouts.getSetsForExercise(next.id).map { Triple(it.reps, it.weight, it.isCompleted) })
    }

    @Test
    fun setsAndExercisesAreAddedToTheActiveWorkoutAndItIsDiscarded() = runBlocking {
        val id = schedule(exercise("Row") to ExerciseSettings(3, 8, 50.0, null, null))
        val runId = WorkoutSessionBuilderLambda(app.setRepository, id, 1000).invoke()
        val workouts = app.workoutDao
        val result = workouts.getWorkoutExercises(runId).single()
        // addSet appends after the three seeded sets, giving orders 0 to 3.
        app.setRepository.addSet(result.id)
        val sets = workouts.getSetsForExercise(result.id)
        assertEquals(listOf(0, 1, 2, 3), sets.map { it.setOrder })
        // Running the task for the second set removes it, and the remaining sets are renumbered 0,
        // 1, 2 with no gap.
        SessionSyncTask(app.setRepository, sets[1].id).run()
        assertEquals(listOf(sets[0].id to 0, sets[2].id to 1, sets[3].id to 2), workouts.getSetsForExercise(result.id).map { it.id to it.setOrder })

        AddExerciseToWorkoutAction(app.setRepository, runId, exercise("Run", "timed")).invoke()
        // The added timed exercise goes after the existing one and keeps "timed" as its mode
        // snapshot.
        assertEquals(listOf(0 to "strength", 1 to "timed"), workouts.getWorkoutExercises(runId).map { it.sortOrder to it.trackingModeSnapshot })
        workouts.updateWorkout(workouts.getWorkoutById(runId)!!.copy(finishedAt = 2000))
        // Once finishedAt is set, adding any exercise fails, and the message names the run.
        assertEquals("Cannot add exercise: workout $runId is already finished",
            failure { AddExerciseToWorkoutAction(app.setRepository, runId, 1).invoke() })

        workouts.deleteWorkout(runId)
        assertNull(workouts.getWorkoutById(runId))
        // Deleting the run also removes its exercise rows and their sets.
        assertEquals(emptyList<Any>(), workouts.getWorkoutExercises(runId) + workouts.getSetsForExercise(result.id))
    }

    @Test
    fun settingsAreReadBackAsStored() {
        // Before anything is stored, the defaults are System and Blue.
        val settings = app.settings.value
        assertEquals(ThemeMode.System to ColorPalette.Blue, settings.themeMode.value to settings.palette.value)
        // commit writes synchronously, so the new repository below reads these values straight
        // away.
        settings.prefs.edit().putString("theme_mode", "Dark").putString("theme_palette", "Green")
            .putBoolean("group_exercises_by_category", true).commit()
        val stored = SettingsRepository(settings.prefs)
        // observeSettings().value carries the grouping flag that was stored under
        // group_exercises_by_category.
        assertEquals(Triple(ThemeMode.Dark, ColorPalette.Green, true), Triple(stored.themeMode.value, stored.palette.value, stored.observeSettings().value))
    }
}
