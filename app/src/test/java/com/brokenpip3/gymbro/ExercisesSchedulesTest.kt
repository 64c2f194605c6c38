/*
 * Drives the exercise library and schedule screens of MainActivity with UiDriver. Rows are seeded
 * first through the application's DAOs and managers inside runBlocking, and the tests check both
 * on-screen text and stored rows. Tests run with an h900dp screen qualifier, and the ordered text
 * lists asserted below are read at that height. Several tests change or delete data behind an open
 * screen to reach its error paths.
 */
package com.brokenpip3.gymbro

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
import unnamed.Schedule
import unnamed.WorkoutSessionBuilderLambda
import unnamed.WorkoutViews

/** Issues 5 and 6: the exercise library and the schedules, driven from MainActivity. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h900dp")
class ExercisesSchedulesTest {
    private val app = RuntimeEnvironment.getApplication() as GymbroApplication

    @After
    fun close() = app.database.close()

    private fun exercise(name: String, category: String? = null) =
        runBlocking { app.exerciseDao.insertExercise(Exercise(0, 1, 1, name, null, category, "strength")) }

    private fun schedule(name: String, vararg exercises: Long) = runBlocking {
        // Inserts the schedule, adds the exercise rows in argument order, and returns the schedule
        // id through also.
        app.scheduleDao.insertSchedule(Schedule(0, name, null, 1, 1)).also { app.scheduleManager.addExercises(it, exercises.toList()) }
    }

    /**
     * Presses back through the activity's dispatcher, then settles so the next lookup sees the
     * previous screen.
     */
    private fun UiDriver.back() = apply { activity.onBackPressedDispatcher.onBackPressed(); settle() }

    @Test
    fun anExerciseIsCreatedWithItsTrackingModeAndListed() {
        UiDriver.launch().use { ui ->
            ui.click("Exercises").waitFor("No exercises yet").click("Create Exercise").click("Save").waitFor("Name is required")
            ui.type("Name", "Plank").type("Notes", "Elbows down").click("Timed").click("Save")
            ui.waitFor("Plank").waitFor("Timed").waitFor("Elbows down")
        }
    }

    @Test
    fun anExerciseIsEditedWithItsCategory() {
        val id = exercise("Bench")
        UiDriver.launch().use { ui ->
            ui.click("Exercises").click("Bench").waitFor("Edit exercise")
            // A name that is only a space counts as missing.
            ui.type("Name", " ").click("Save").waitFor("Name is required")
            ui.type("Name", "Bench press").type("Category", "Chest").click("Bodyweight").click("Save").waitFor("Bench press")
            // The mode is stored in lower case ("bodyweight"), while the button reads
            // "Bodyweight".
            assertEquals("Chest" to "bodyweight", runBlocking { app.exerciseDao.getExerciseById(id)!!.let { it.category to it.trackingMode } })
        }
    }

    @Test
    fun aDeletedExerciseLeavesTheListAndItsSchedules() {
        val squat = exercise("Squat")
        val legs = schedule("Legs", squat, exercise("Lunge"))
        UiDriver.launch().use { ui ->
            ui.click("Exercises").click("Squat").waitFor("Edit exercise").click("Delete").waitFor("Lunge")
            assertFalse("Squat" in ui.texts())
            // The Legs schedule keeps only Lunge's row.
            assertEquals(1, runBlocking { app.scheduleDao.getScheduleExercises(legs) }.size)
        }
    }

    @Test
    fun groupedExercisesStandUnderTheirCategoriesAndUsedOnesOfferStats() {
        val squat = exercise("Squat", "Legs")
        exercise("Stretch")
        // " legs", with a leading space and lower case, is listed under the same Legs header as
        // Squat, as the order assertion below expects.
        exercise("Lunge", " legs")
        // An unfinished run that contains Squat is enough for Squat to offer stats, while the
        // others offer none.
        runBlocking { WorkoutSessionBuilderLambda(app.setRepository, schedule("Legs day", squat), 1).invoke() }
        // Grouping is switched on in the live settings before launch, so the first render is
        // already grouped.
        app.settings.value.groupedState.value = true
        UiDriver.launch().use { ui ->
            ui.click("Exercises").waitFor("View stats for Squat")
            val names = listOf("Legs", "Squat", "Lunge", "Uncategorized", "Stretch")
            // Categorised groups come first and Uncategorized comes last, each header followed by
            // its exercises.
            assertEquals(names, ui.texts().filter { it in names })
            assertEquals(listOf("View stats for Squat"), ui.texts().filter { it.startsWith("View stats") })
        }
    }

    @Test
    fun exerciseFailuresAreShown() {
        val row = exercise("Row")
        val plank = exercise("Plank")
        UiDriver.launch().use { ui ->
            ui.click("Exercises").click("Row").waitFor("Edit exercise")
            // The row is deleted behind the open editor, so Delete fails and shows its error until
            // it is dismissed.
            runBlocking { app.exerciseUseCases.removeExercise(row) }
            ui.click("Delete").waitFor("Unable to delete exercise").click("Dismiss")
            assertFalse("Unable to delete exercise" in ui.texts())
            // The card is tapped before the list has seen the delete.
            runBlocking { app.exerciseUseCases.removeExercise(plank) }
            // Plank is still listed but gone from storage, so opening it shows "Exercise not
            // found".
            ui.click("Plank").waitFor("Exercise not found")
        }
    }

    @Test
    fun theStartScreenListsSchedulesAndRecentWorkouts() {
        val squat = exercise("Squat")
        val legs = schedule("Legs", squat, exercise("Lunge"))
        val push = schedule("Push", exercise("Press"))
        val finished = runBlocking {
            // The Legs run is finished at 86,400,000 ms, and the Push run is left active.
            val run = app.workoutDao.getWorkoutById(WorkoutSessionBuilderLambda(app.setRepository, legs, 1000).invoke())!!
            app.workoutDao.updateWorkout(run.copy(finishedAt = 86_400_000))
            WorkoutSessionBuilderLambda(app.setRepository, push, 2000).invoke()
            // The expected label is computed with the same formatter, so the check does not depend
            // on the test machine's time zone.
            WorkoutViews.formatDate(86_400_000)
        }
        UiDriver.launch().use { ui ->
            ui.waitFor("Recent workouts").waitFor("Resume workout").waitFor("Last completed $finished")
            // Legs shows its last completed date, while Push, whose only run is active, shows
            // "Resume workout" instead. Navigation labels and "Edit …" buttons are filtered out
            // first.
            assertEquals(listOf("Legs", "2 exercises", "Last completed $finished", "Push", "1 exercise", "Resume workout",
                "Recent workouts", "Legs", "$finished · 0 sets", "0"),
                ui.texts().filter { it !in listOf("Schedules", "Exercises", "Progress", "Settings", "Create Schedule") && !it.startsWith("Edit ") })
        }
    }

    @Test
    fun aScheduleIsCreatedThenEditedThenDeleted() {
        UiDriver.launch().use { ui ->
            ui.click("Create Schedule").click("Save").waitFor("Name is required")
            ui.type("Name", "Push day").type("Notes", "Chest").click("Save")
            // Saving a new schedule leaves the editor open, so going back returns to the list,
            // where the schedule shows 0 exercises.
            ui.back().waitFor("Push day").waitFor("0 exercises")
            // Clearing the name while editing is rejected, just as it is on creation.
            ui.click("Edit Push day").waitFor("Chest").type("Name", "").click("Save").waitFor("Name is required")
            ui.type("Name", "Pull day").click("Save").waitFor("Pull day")
            // Only the name was changed, so the notes from creation are kept.
            assertEquals("Chest", runBlocking { app.scheduleDao.observeSchedules().first().single().notes })
            ui.click("Edit Pull day").waitFor("Pull day").click("Delete").waitFor("No schedules yet")
        }
    }

    @Test
    fun deletingAScheduleThatIsGoneShowsItsError() {
        val id = schedule("Legs", exercise("Squat"))
        UiDriver.launch().use { ui ->
            ui.click("Edit Legs").waitFor("Legs")
            runBlocking { app.scheduleManager.deleteSchedule(id) }
            // The schedule is deleted behind the open editor, so Delete shows the manager's "not
            // found" message with the id.
            ui.click("Delete").waitFor("Schedule $id was not found")
        }
    }
}
