/*
 * Starts one workout from a three-exercise schedule through the app's builder, then drives the
 * active workout screen and checks both its texts and the rows stored for the run. The exercises
 * repeat labels such as Reps, Add empty or Edit set 1, so at and its helpers take the nth matching
 * node in tree order; the index counts only exercises that show that label, which makes Reps index
 * 1 the Push-ups field, as Plank has none. runId records the started run, and result and sets read
 * its exercise results and sets back. Each test gets a fresh workout through onWorkout, which also
 * closes the driver.
 */
package com.brokenpip3.gymbro

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import unnamed.Exercise
import unnamed.ExerciseSettings
import unnamed.Schedule
import unnamed.WorkoutSessionBuilderLambda
import unnamed.executeStatement
import unnamed.runOnDatabase

/** The active workout screen, on a workout started from a schedule of a Strength, a Timed and a Bodyweight exercise. */
@RunWith(RobolectricTestRunner::class)
class WorkoutTest {
    private val app = RuntimeEnvironment.getApplication() as GymbroApplication
    private val workouts get() = app.workoutDao
    /**
     * Set by workout() before any test step; read by result and sets.
     */
    private var runId = 0L

    @After
    fun close() = app.database.close()

    /** Bench press (2 sets of 5 x 60), Plank (1 of 60 s) and Push-ups (1 of 10) started through the app, then resumed from the start screen. */
    private fun workout(): UiDriver {
        runId = runBlocking {
            // Exercise ids in the order Bench press, Plank, Push-ups, the order the zip below and
            // the result indexes rely on.
            val ids = listOf("Bench press" to "strength", "Plank" to "timed", "Push-ups" to "bodyweight")
                .map { (name, mode) -> app.exerciseDao.insertExercise(Exercise(0, 1, 1, name, null, null, mode)) }
            val schedule = app.scheduleDao.insertSchedule(Schedule(0, "Full body", null, 1, 1))
            app.scheduleManager.addExercises(schedule, ids)
            // Targets per exercise: Bench press 2 sets × 5 reps at 60, Plank 1 set of 60 s,
            // Push-ups 1 set of 10 reps.
            val targets = listOf(ExerciseSettings(2, 5, 60.0, null, null), ExerciseSettings(1, null, null, 60, null), ExerciseSettings(1, 10, null, null, null))
            // zip pairs schedule rows with targets by position.
            app.scheduleDao.getScheduleExercises(schedule).zip(targets) { row, it -> app.scheduleManager.updateExercise(row.id, it) }
            // The started run's id becomes runId.
            WorkoutSessionBuilderLambda(app.setRepository, schedule, System.currentTimeMillis()).invoke()
        }
        // The run was started outside the UI, so the screen is reached through Resume workout;
        // Push-ups, the last exercise, shows the list is there.
        return UiDriver.launch().click("Resume workout").waitFor("Push-ups")
    }

    private fun onWorkout(test: (UiDriver) -> Unit) = workout().use(test)

    /**
     * Results are indexed 0 to 2 in exercise order; index 3 exists only after an exercise is
     * added.
     */
    private fun result(index: Int) = runBlocking { workouts.getWorkoutExercises(runId)[index] }
    private fun sets(index: Int) = runBlocking { workouts.getSetsForExercise(result(index).id) }

    /**
     * Polls check up to 100 times with short settles between, then fails with the screen's texts.
     */
    private fun until(ui: UiDriver, check: () -> Boolean) {
        repeat(100) { if (check()) return; ui.settle(2) }
        error("not reached; the screen shows ${ui.texts()}")
    }

    /** The [index]th node labelled [label] that takes [action], once there are that many. */
    private fun <T> UiDriver.at(label: String, index: Int, action: androidx.compose.ui.semantics.SemanticsPropertyKey<T>): T {
        // Matches text or content description, but not field values as UiDriver's labels do.
        fun SemanticsNode.has() = label in config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } +
            config.getOrNull(SemanticsProperties.ContentDescription).orEmpty()
        var found: List<SemanticsNode> = emptyList()
        // Waits until more than index nodes match, so index 1 waits for the second exercise's
        // node.
        until(this) { found = nodes().filter { it.has() && action in it.config }; found.size > index }
        return found[index].config[action]
    }

    private fun UiDriver.clickAt(label: String, index: Int) = apply { at(label, index, SemanticsActions.OnClick).action!!(); settle() }
    private fun UiDriver.typeAt(label: String, index: Int, value: String) =
        apply { at(label, index, SemanticsActions.SetText).action!!(AnnotatedString(value)); settle() }

    @Test
    fun logsASetOfEachModeAfterCheckingItsValues() = onWorkout { ui ->
        ui.typeAt("Reps", 0, "8").type("Weight", "-5").click("Add").waitFor("Weight must be positive.")
        // With 62.5 the set is added as set 3, after the two target sets.
        ui.type("Weight", "62.5").click("Add").waitFor("Set 3: 8 reps · 62.5 weight")
        ui.type("Min", "1").type("Sec", "-3").click("Add").waitFor("Seconds must not be negative.")
        // With 1 min and 30 s the timed set reads 1m 30s and is Plank's set 2.
        ui.type("Sec", "30").type("Distance", "0.4").click("Add").waitFor("Set 2: 1m 30s · 0.4 distance")
        // Reps field 1 is Push-ups', as Plank has no Reps field.
        ui.typeAt("Reps", 1, "0").click("Add").waitFor("Reps must be positive.")
        ui.typeAt("Reps", 1, "12").click("Add").waitFor("Set 2: 12 reps")
    }

    @Test
    fun addsAnEmptySetOrACopyOfTheLastOne() = onWorkout { ui ->
        ui.clickAt("Add empty", 1).waitFor("Set 2: empty")
        assertEquals(listOf(60L, null), sets(1).map { it.durationSeconds })
        // Bench press's Copy previous repeats its last set, 5 × 60, as set 3.
        ui.clickAt("Copy previous", 0).waitFor("Set 3: 5 reps · 60 weight")
    }

    @Test
    fun marksASetDoneOnlyWithTheValuesItsModeNeeds() = onWorkout { ui ->
        ui.clickAt("Add empty", 0).clickAt("Add empty", 1).clickAt("Add empty", 2)
        // Bench press's new set is the only "Set 3: empty"; "Set 2: empty" appears twice, for
        // Plank and for Push-ups.
        ui.click("Set 3: empty").waitFor("Strength sets need reps and weight")
        ui.clickAt("Set 2: empty", 0).waitFor("Timed sets need a duration")
        ui.clickAt("Set 2: empty", 1).waitFor("Bodyweight sets need reps")
        // 7 sets in all, 3 + 2 + 2; only a set with the values its mode needs can be done.
        ui.click("Set 1: 5 reps · 60 weight").waitFor("1 of 7 sets done", partial = true)
        assertEquals(listOf(true, false, false), sets(0).map { it.isCompleted })
        // Tapping a done set again makes it not done.
        ui.click("Set 1: 5 reps · 60 weight").waitFor("0 of 7 sets done", partial = true)
    }

    @Test
    fun editsASetsValuesAfterCheckingEachField() = onWorkout { ui ->
        ui.clickAt("Edit set 1", 1).waitFor("Edit set 1")
        // Each row: a rejected value with its message, then the value left in that field; Min ends
        // at 2 and Sec at 15, giving 2m 15s.
        listOf(
            Triple("Reps", "0", "Reps must be a positive whole number") to "",
            Triple("Weight", "-1", "Weight must be a positive number") to "",
            Triple("Min", "x", "Minutes must be a whole number") to "0",
            Triple("Sec", "75", "Seconds must be 0-59") to "0",
            Triple("Sec", "", "Duration must be positive") to "15",
            Triple("Min", "999999999999999999", "Duration is too large") to "2",
            Triple("Distance", "-2", "Distance must be a positive number") to "1.5",
        ).forEach { (rejected, good) ->
            val (label, value, message) = rejected
            ui.type(label, value).click("Save").waitFor(message).type(label, good)
        }
        ui.click("Save").waitFor("Set 1: 2m 15s · 1.5 distance")
    }

    @Test
    fun deletesASetThenPutsItBackOrDismissesTheUndo() = onWorkout { ui ->
        val kept = sets(0)[1].id
        ui.clickAt("Edit set 1", 0).click("Delete set").waitFor("Set deleted")
        // After the delete the kept set moves to order 0.
        until(ui) { sets(0).map { it.id to it.setOrder } == listOf(kept to 0) }
        ui.click("Undo")
        // Undo puts a set back ahead of the kept one, under an id other than the kept one's.
        until(ui) { sets(0).map { it.id == kept } == listOf(false, true) }
        // Orders 0 and 1 are back, both with 5 reps.
        assertEquals(listOf(0 to 5, 1 to 5), sets(0).map { it.setOrder to it.reps })
        // Set 2 is now the kept one; once the undo is dismissed, its delete stays.
        ui.clickAt("Edit set 2", 0).click("Delete set").click("Dismiss")
        until(ui) { "Set deleted" !in ui.texts() }
        assertEquals(listOf(false), sets(0).map { it.id == kept })
        assertFalse("Unable to load workout" in ui.texts())
    }

    @Test
    fun showsAnUndoThatFailsAsAnError() = onWorkout { ui ->
        ui.clickAt("Edit set 1", 0).click("Delete set").waitFor("Set deleted")
        // Renames the sets table under the app, so restoring the set fails.
        runBlocking { runOnDatabase(workouts.database, false, true) { executeStatement(it, "ALTER TABLE set_results RENAME TO gone") } }
        ui.click("Undo").waitFor("Unable to restore set")
    }

    @Test
    fun savesNotesOfTheWorkoutAnExerciseAndASetWithBlankNotesAsNone() = onWorkout { ui ->
        ui.click("Add workout notes").type("Notes", "Felt strong").click("Save").waitFor("Edit workout notes")
        ui.click("Add notes to Bench press").type("Notes", "Tempo").click("Save")
        // Whitespace-only notes are stored as none: the exercise's notes end null and the button
        // reads Add again.
        ui.click("Edit notes for Bench press").type("Notes", "  ").click("Save").waitFor("Add notes to Bench press")
        // Index 2 is Push-ups' first set.
        ui.clickAt("Add notes to set 1", 2).type("Notes", "Slow").click("Save").waitFor("Edit notes for set 1")
        runBlocking { assertEquals("Felt strong", workouts.getWorkoutById(runId)?.notes) }
        assertNull(result(0).notes)
        assertEquals(listOf("Slow"), sets(2).map { it.notes })
    }

    @Test
    fun addsAnExerciseWithItsScheduleSets() = onWorkout { ui ->
        ui.click("Add Exercise").click("Plank")
        // Plank now shows twice, each with its one 60 s target set as 1m 0s.
        until(ui) { ui.texts().count { it == "Set 1: 1m 0s" } == 2 }
        // The added exercise is stored as a fourth result, after the schedule's three.
        assertEquals(listOf("Bench press", "Plank", "Push-ups", "Plank"), runBlocking { workouts.getWorkoutExercises(runId) }.map { it.exerciseNameSnapshot })
    }

    @Test
    fun finishesOnlyOnceConfirmed() = onWorkout { ui ->
        ui.click("Finish Workout").click("Keep training")
        until(ui) { "Finish this workout?" !in ui.texts() }
        ui.click("Finish Workout").click("Finish").waitFor("Recent workouts")
        // After finishing, the start screen must show Full body twice.
        until(ui) { ui.texts().count { it == "Full body" } == 2 }
        runBlocking { assertEquals(true, workouts.getWorkoutById(runId)?.finishedAt != null) }
    }

    @Test
    fun discardsTheRunWithItsResultsOnlyOnceConfirmed() = onWorkout { ui ->
        val set = sets(0)[0].id
        // Keep workout leaves the screen on the workout.
        ui.click("Discard workout").click("Keep workout").waitFor("Push-ups")
        ui.click("Discard workout").click("Discard").waitFor("Schedules")
        // Discarding removes the run, its exercise results and its sets.
        runBlocking {
            assertNull(workouts.getWorkoutById(runId))
            assertEquals(emptyList<Any>(), workouts.getWorkoutExercises(runId))
            assertNull(workouts.getSet(set))
        }
    }
}
