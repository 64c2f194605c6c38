/*
 * Drives the schedule detail screen, reached from the start screen on a 400dp-wide, 1200dp-tall
 * configuration, after building a schedule "Legs" through the program's own managers. open
 * launches the activity, taps Legs and waits for its notes. rows reads the stored rows, and
 * labelled and clickNth reach nodes through Compose semantics where several share one label. Tests
 * check rendered text, stored targets and order after edits, errors when data vanishes behind the
 * screen, and that starting or resuming creates a single run from the targets.
 */
package com.brokenpip3.gymbro

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import unnamed.Exercise
import unnamed.ExerciseSettings
import unnamed.Schedule
import unnamed.WorkoutSessionBuilderLambda

/** The schedule detail screen's jobs and starting a workout from it, from MainActivity's start screen. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h1200dp")
class ScheduleDetailTest {
    private val app = RuntimeEnvironment.getApplication() as GymbroApplication

    @After
    fun close() = app.database.close()

    private fun exercise(name: String, mode: String, category: String? = null) =
        runBlocking { app.exerciseDao.insertExercise(Exercise(0, 1, 1, name, null, category, mode)) }

    /** Schedule "Legs" of [exercises] with their targets, made through the program's own classes; its rows' ids. */
    private fun schedule(vararg exercises: Pair<Long, ExerciseSettings>): List<Long> = runBlocking {
        // "Heavy" is the notes text that open waits for to know the detail screen is showing.
        val id = app.scheduleDao.insertSchedule(Schedule(0, "Legs", "Heavy", 1, 1))
        app.scheduleManager.addExercises(id, exercises.map { it.first })
        // zip pairs rows with targets by position, relying on rows coming back in the order they
        // were added.
        app.scheduleDao.getScheduleExercises(id).zip(exercises) { row, (_, targets) -> app.scheduleManager.updateExercise(row.id, targets) }
        // The schedule id comes first and the row ids follow in order, so callers destructure as
        // (id, first row, second row, …).
        listOf(id) + app.scheduleDao.getScheduleExercises(id).map { it.id }
    }

    /**
     * Returns the driver on the detail screen, which each test closes with use.
     */
    private fun open() = UiDriver.launch().click("Legs").waitFor("Heavy")

    private fun rows(id: Long) = runBlocking { app.scheduleDao.getScheduleExercises(id) }

    /**
     * Keeps the nodes whose Text semantics list holds an entry exactly equal to text; nodes
     * without text become an empty list and are skipped.
     */
    private fun UiDriver.labelled(text: String) = nodes().filter { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == text } }

    /** Clicks the [n]th clickable node labelled [text] (a row's "Targets" button). */
    private fun UiDriver.clickNth(text: String, n: Int) = apply {
        // Among the matching nodes, only the clickable ones count; their OnClick action is invoked
        // directly because every row's button shares the "Targets" label. An index past the end
        // throws.
        labelled(text).filter { SemanticsActions.OnClick in it.config }[n].config[SemanticsActions.OnClick].action!!.invoke()
        settle()
    }

    /**
     * Every target is left unset.
     */
    private val none = ExerciseSettings(null, null, null, null, null)

    @Test
    fun aScheduleShowsItsExercisesInOrderWithTheirTargets() {
        val (id) = schedule(exercise("Squat", "strength") to ExerciseSettings(3, 10, 80.0, null, null),
            exercise("Plank", "timed") to ExerciseSettings(2, null, null, 125, 1.5), exercise("Dip", "bodyweight") to none)
        open().use { ui ->
            assertEquals(listOf("Back", "Legs", "3 exercises", "Heavy", "Add Exercise", "Start workout",
                "1", "Squat", "Strength", "3 sets · 10 reps / 80 weight", "Targets", "Move Squat up", "Move Squat down", "Remove Squat from schedule", "View stats for Squat",
                "2", "Plank", "Timed", "2 sets · 2m 5s / 1.5 distance", "Targets", "Move Plank up", "Move Plank down", "Remove Plank from schedule", "View stats for Plank",
                "3", "Dip", "Bodyweight", "No targets", "Targets", "Move Dip up", "Move Dip down", "Remove Dip from schedule", "View stats for Dip"), ui.texts())
            // Deleting the schedule behind the open screen switches it to "Schedule not found".
            runBlocking { app.scheduleManager.deleteSchedule(id) }
            ui.waitFor("Schedule not found")
        }
    }

    @Test
    fun exercisesArePickedAndAddedToAnEmptySchedule() {
        exercise("Squat", "strength", "Lower")
        exercise("Plank", "timed", "Core")
        exercise("Dip", "bodyweight")
        val (id) = schedule()
        // Grouping is turned on before launch so the picker opens grouped.
        app.settings.value.groupedState.value = true
        open().use { ui ->
            ui.waitFor("0 exercises").waitFor("Add at least one exercise to start a workout.")
            // With zero rows, Start workout is present but disabled.
            assertEquals(true, SemanticsProperties.Disabled in ui.labelled("Start workout").single().config)
            ui.click("Add Exercise").waitFor("Plank")
            // Dip, which has no category, is listed before the Core and Lower groups, and each
            // header is followed by its exercise.
            assertEquals(listOf("Dip", "Core", "Plank", "Lower", "Squat"), ui.texts().filter { it in setOf("Dip", "Core", "Plank", "Lower", "Squat") })
            // Tapping Plank and Squat selects both, and the second Add Exercise confirms them
            // together.
            ui.click("Plank").click("Squat").click("Add Exercise").waitFor("2 exercises")
            assertFalse("Add at least one exercise to start a workout." in ui.texts())
            assertEquals(listOf("Plank", "Squat"), ui.texts().filter { it == "Plank" || it == "Squat" })
            assertEquals(2, rows(id).size)
        }
    }

    @Test
    fun anExerciseIsRemovedAfterConfirming() {
        val (id, _, plank) = schedule(exercise("Squat", "strength") to none, exercise("Plank", "timed") to none)
        open().use { ui ->
            ui.click("Remove Squat from schedule").click("Cancel")
            assertEquals(2, rows(id).size)
            // The count label switches to the singular at one row.
            ui.click("Remove Squat from schedule").waitFor("Remove exercise").click("Remove").waitFor("1 exercise")
            assertFalse("Squat" in ui.texts())
            assertEquals(listOf(plank), rows(id).map { it.id })
            ui.click("Remove Plank from schedule")
            runBlocking { app.scheduleManager.removeExercise(plank) }
            // The row was removed behind the open dialog, so confirming shows the manager's
            // message with the row id.
            ui.click("Remove").waitFor("Schedule exercise $plank was not found")
        }
    }

    @Test
    fun anExerciseIsMovedUpAndDown() {
        val (id, squat, plank, dip) = schedule(exercise("Squat", "strength") to none, exercise("Plank", "timed") to none,
            exercise("Dip", "bodyweight") to none)
        open().use { ui ->
            ui.click("Move Dip up").waitFor("Move Plank down")
            // Rows are sorted by sortOrder here, so the check reads positions and not the order
            // the rows are returned in.
            assertEquals(listOf(squat, dip, plank), rows(id).sortedBy { it.sortOrder }.map { it.id })
            // Squat then swaps down with Dip, giving Dip, Squat, Plank.
            ui.click("Move Squat down")
            assertEquals(listOf(dip, squat, plank), rows(id).sortedBy { it.sortOrder }.map { it.id })
            assertEquals(listOf("Dip", "Squat", "Plank"), ui.texts().filter { it in setOf("Squat", "Plank", "Dip") })
        }
    }

    @Test
    fun targetsAreEditedWithTheFieldsOfTheTrackingMode() {
        val (id) = schedule(exercise("Squat", "strength") to ExerciseSettings(5, null, 60.0, null, null), exercise("Plank", "timed") to none)
        open().use { ui ->
            ui.clickNth("Targets", 0).waitFor("Weight").waitFor("60")
            assertFalse("Min" in ui.texts())
            // 82.5 keeps its decimal in both the label and the stored value.
            ui.type("Sets", "3").type("Reps", "10").type("Weight", "82.5").click("Save").waitFor("3 sets · 10 reps / 82.5 weight")
            ui.clickNth("Targets", 1).waitFor("Distance")
            // The timed row's editor shows no Reps or Weight fields.
            assertFalse("Reps" in ui.texts() || "Weight" in ui.texts())
            // 1 min and 30 s are stored as 90 seconds and shown as "1m 30s".
            ui.type("Sets", "2").type("Min", "1").type("Sec", "30").type("Distance", "2.5").click("Save").waitFor("2 sets · 1m 30s / 2.5 distance")
            assertEquals(listOf(ExerciseSettings(3, 10, 82.5, null, null), ExerciseSettings(2, null, null, 90, 2.5)),
                rows(id).map { ExerciseSettings(it.targetSets, it.targetReps, it.targetWeight, it.targetDurationSeconds, it.targetDistance) })
        }
    }

    @Test
    fun anInvalidTargetClearsThatTarget() {
        val (id) = schedule(exercise("Squat", "strength") to ExerciseSettings(5, 8, 60.0, null, null), exercise("Plank", "timed") to none)
        open().use { ui ->
            ui.clickNth("Targets", 0).type("Sets", "2.5").type("Weight", "heavy").click("Save").waitFor("8 reps")
            // With -1 minutes and 45 seconds the stored duration is 45, and "far" clears the
            // distance.
            ui.clickNth("Targets", 1).type("Min", "-1").type("Sec", "45").type("Distance", "far").click("Save").waitFor("45s")
            assertEquals(listOf(ExerciseSettings(null, 8, null, null, null), ExerciseSettings(null, null, null, 45, null)),
                rows(id).map { ExerciseSettings(it.targetSets, it.targetReps, it.targetWeight, it.targetDurationSeconds, it.targetDistance) })
        }
    }

    @Test
    fun aWorkoutStartsWithTheScheduledSetsAndIsResumed() {
        val (id) = schedule(exercise("Squat", "strength") to ExerciseSettings(2, 5, 100.0, null, null),
            exercise("Plank", "timed") to ExerciseSettings(1, 9, 20.0, 60, 1.5))
        open().use { ui ->
            ui.click("Start workout")
            ui.settle(30)
            assertFalse("Start workout" in ui.texts())
            // Starting created exactly one active run, tied to this schedule under the name Legs.
            val run = runBlocking { app.workoutDao.getActiveWorkout() }!!
            assertEquals(id to "Legs", run.scheduleId to run.scheduleNameSnapshot)
            val sets = runBlocking { app.workoutDao.getWorkoutExercises(run.id).map { r -> r.exerciseNameSnapshot to app.workoutDao.getSetsForExercise(r.id).map { listOf(it.reps, it.weight, it.durationSeconds, it.distance) } } }
            // Squat's 2 × 5 at 100.0 becomes two sets. Plank's 9 reps and 20.0 weight are dropped
            // for the timed mode, leaving one set with 60 seconds and 1.5 distance.
            assertEquals(listOf("Squat" to List(2) { listOf(5, 100.0, null, null) }, "Plank" to listOf(listOf(null, null, 60L, 1.5))), sets)
            ui.activity.onBackPressedDispatcher.onBackPressed()
            // Back returns to the start screen, where the schedule now offers Resume workout.
            ui.click("Resume workout").settle(30)
            assertFalse("Resume workout" in ui.texts())
            // Resuming reopened the same run rather than adding another.
            assertEquals(listOf(run), runBlocking { app.workoutDao.workouts().first() })
        }
    }

    @Test
    fun anExercisesStatsOpenFromItsRowOnceAWorkoutWithItIsFinished() {
        val (id) = schedule(exercise("Squat", "strength") to ExerciseSettings(1, 5, 100.0, null, null))
        open().use { ui ->
            ui.click("View stats for Squat").waitFor("No finished workout has this exercise yet")
            ui.activity.onBackPressedDispatcher.onBackPressed()
            runBlocking {
                val dao = app.workoutDao
                val run = WorkoutSessionBuilderLambda(app.setRepository, id, 1_000).invoke()
                // Every set is completed and the run is finished, so the stats below count one
                // session and one set.
                dao.getWorkoutExercises(run).flatMap { dao.getSetsForExercise(it.id) }.forEach { dao.updateSet(it.copy(isCompleted = true)) }
                dao.updateWorkout(dao.getWorkoutById(run)!!.copy(finishedAt = 2_000))
            }
            ui.click("View stats for Squat").waitFor("1 sessions / 1 sets")
        }
    }
}
