/*
 * Builds finished workouts through the app's managers and DAOs, then drives the Progress screen,
 * the workout detail, the stats view and the edit dialog, checking the texts they show.
 * twoWorkouts is the shared fixture: two schedules sharing one bench press, each with one finished
 * workout of a single set, so the summaries have two sessions to compare. The h2000dp qualifier
 * gives the window 2000 dp of height, since UiDriver never scrolls. The last test calls the edit
 * coroutine directly to check its refusal messages.
 */
package com.brokenpip3.gymbro

import android.os.SystemClock
import android.view.MotionEvent
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.flow.first
import unnamed.CompletedSetEdit
import unnamed.Exercise
import unnamed.ExerciseSettings
import unnamed.Schedule
import unnamed.WorkoutEdit
import unnamed.WorkoutSessionBuilderLambda
import unnamed.WorkoutSetUpdateCoroutine
import unnamed.WorkoutViews

/** The progress summary, the history, exercise stats and editing a finished workout (issues 10 and 13), on a tall screen. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h2000dp")
class SummaryTest {
    private val app = RuntimeEnvironment.getApplication() as GymbroApplication
    private val dao get() = app.workoutDao
    /**
     * One day in milliseconds, 24 × 60 × 60 × 1000.
     */
    private val day = 86_400_000L

    @After
    fun close() = app.database.close()

    /**
     * Bench press in the schedules "Push A" and "Push B"; a workout of each, 20 and 10 days ago, its one set
     * of [reps] at 100 done and the workout finished an hour later. Returns the finish times.
     */
    private fun twoWorkouts(vararg reps: Int = intArrayOf(5, 6)): List<Long> = runBlocking {
        // One exercise in both schedules, so both workouts feed the same exercise's stats.
        val bench = app.exerciseDao.insertExercise(Exercise(0, 1, 1, "Bench press", null, null, "strength"))
        reps.mapIndexed { i, count ->
            val schedule = app.scheduleDao.insertSchedule(Schedule(0, "Push " + ('A' + i), null, 1, 1))
            app.scheduleManager.addExercises(schedule, listOf(bench))
            // Each schedule's exercise gets one set of count reps at 100, so its workout starts
            // with that set.
            app.scheduleManager.updateExercise(app.scheduleDao.getScheduleExercises(schedule).single().id, ExerciseSettings(1, count, 100.0, null, null))
            // i = 0 starts 20 days ago and i = 1 starts 10 days ago.
            val start = System.currentTimeMillis() - (20 - 10 * i) * day
            val run = WorkoutSessionBuilderLambda(app.setRepository, schedule, start).invoke()
            // Every set is marked done, then the finish time is set an hour after the start,
            // making the workout finished.
            dao.getWorkoutExercises(run).flatMap { dao.getSetsForExercise(it.id) }.forEach { dao.updateSet(it.copy(isCompleted = true)) }
            dao.updateWorkout(dao.getWorkoutById(run)!!.copy(finishedAt = start + 3_600_000))
            start + 3_600_000
        }
    }

    /** Taps the right end (the last point) of the chart whose description holds [text]. */
    private fun UiDriver.tapChart(text: String) {
        // Several nodes can match the description; last takes the latest in tree order.
        val chart = nodes().last { node -> node.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty().any { text in it } }
        val bounds = chart.boundsInWindow
        val time = SystemClock.uptimeMillis()
        listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP).forEachIndexed { i, action ->
            activity.window.decorView.dispatchTouchEvent(MotionEvent.obtain(time, time + i * 50, action, bounds.right - 4f, bounds.top + 20f, 0))
            // A short settle after each event lets the chart handle the press before the release.
            settle(2)
        }
    }

    @Test
    fun progressIsSummedUpByRangeWithEachExercisesChartAndEachWorkout() {
        // Reps 5 then 6 at 100 give volumes 500 and 600; last is Push B's finish time.
        val last = twoWorkouts().last()
        // 600 is 20% above 500, which gives the "up 20%" line and the new personal record.
        UiDriver.launch().use { ui ->
            ui.click("Progress").waitFor("2 workouts").waitFor("Consistency").waitFor("Momentum")
                .waitFor("Bench press is up 20% from the previous session.").waitFor("1 exercise set a new personal record.")
            ui.waitFor("600 volume").waitFor("Best: 600 volume").waitFor("Strength / New personal record")
                .waitFor("2 sessions · Last " + WorkoutViews.formatDate(last)).waitFor("Up")
            // The workouts are 10 and 20 days old: outside 7 days, inside 30.
            ui.click("7 days").waitFor("No workouts in this range")
            ui.click("30 days").waitFor("2 workouts")

            ui.click("Bench press").waitFor("Bench press · Volume")
            // Tapping the last point shows that session's date and volume.
            ui.tapChart("600 volume")
            ui.waitFor(SimpleDateFormat("MMM d", Locale.US).format(Date(last)) + " · 600 volume")

            // The detail lists Push A's one set; after Close its text must be gone.
            ui.click("Push A").waitFor("1. 5 reps × 100")
            ui.click("Close")
            assertEquals(false, "1. 5 reps × 100" in ui.texts())
        }
    }

    @Test
    fun historyNotesAreEditedAndAWorkoutIsDeletedOnceConfirmed() {
        twoWorkouts()
        UiDriver.launch().use { ui ->
            ui.click("Progress").click("Notes").waitFor("Workout notes").type("Notes", "Felt strong").click("Save")
            ui.click("Push A").waitFor("Felt strong")
            ui.click("Edit workout").click("Add notes to Bench press").type("Notes", "Pause reps").click("Save")
            // Cancelling the exercise notes dialog keeps the saved "Pause reps".
            ui.waitFor("Edit notes for Bench press").click("Cancel").waitFor("Pause reps")

            // The first Cancel must keep the workout; only the second Delete removes it.
            ui.click("Delete workout").waitFor("Delete workout?").click("Cancel").click("Delete workout").click("Delete")
            // One of the two workouts remains.
            ui.waitFor("1 workout")
            assertEquals(false, "Push A" in ui.texts())
        }
    }

    @Test
    fun anExerciseResultsStatsCoverEveryFinishedWorkoutOfItsExercise() {
        val last = twoWorkouts().last()
        UiDriver.launch().use { ui ->
            ui.click("Progress").click("Push A").click("View full stats")
            // The stats cover both workouts: 600 is both latest and best, 2 sessions of one set
            // each, 6 the most reps.
            ui.waitFor("600 volume latest / 600 volume best").waitFor("Best: 600 volume").waitFor("2 sessions / 2 sets")
                .waitFor("Heaviest weight: 100").waitFor("Most reps: 6").waitFor("Last done: " + SimpleDateFormat("MMM d, yyyy", Locale.US).format(Date(last)))
        }
        // An unknown result id makes loadSummary throw with this message.
        assertEquals("Exercise result not found", runCatching { runBlocking { app.summaryLoader.loadSummary(999) } }.exceptionOrNull()?.message)
    }

    @Test
    fun aFinishedWorkoutsSetsAreEditedUnlessTheEditBreaksARule() {
        twoWorkouts()
        UiDriver.launch().use { ui ->
            ui.click("Progress").click("Push A").click("Edit workout").waitFor("Set 1").type("Reps", "8").click("Save")
            ui.waitFor("1. 8 reps × 100")
            // A blank weight on a strength set is refused.
            ui.click("Edit workout").type("Weight", "").click("Save").waitFor("Strength sets need reps and weight")
            // A finish in 2000 lies before the start 20 days ago, so it is refused.
            ui.type("Weight", "90").type("Finished", "2000-01-01 00:00").click("Save").waitFor("The finish time must be after the start time")
            ui.type("Reps", "x").click("Save").waitFor("Reps must be a number")
            // Cancel drops the unsaved edits; the set still shows the saved 8 reps.
            ui.click("Cancel").waitFor("1. 8 reps × 100")
        }
    }

    @Test
    fun anEditIsRefusedForAMissingOrRunningWorkoutOrAForeignOrMissingSet() = runBlocking {
        twoWorkouts()
        // The two finished workouts; the checks below need only that they differ.
        val (second, first) = dao.workouts().first()
        // Each workout has one exercise result with one set, so both single() calls find that
        // set's id.
        suspend fun set(run: Long) = dao.getSetsForExercise(dao.getWorkoutExercises(run).single().id).single().id
        // Runs one edit and returns its error message, or null when nothing was thrown.
        fun edit(run: Long, setId: Long) = runCatching { runBlocking {
            WorkoutSetUpdateCoroutine(app.setRepository, WorkoutEdit(run, listOf(CompletedSetEdit(setId, 5, 100.0, null, null, true)), 0, 1)).invoke()
        } }.exceptionOrNull()?.message
        // 999 names no workout.
        assertEquals("Workout no longer exists", edit(999, set(first.id)))
        assertEquals("Set no longer exists", edit(first.id, 999))
        assertEquals("Set does not belong to this workout", edit(first.id, set(second.id)))
        // Clearing finishedAt makes the workout running again, which edits refuse.
        dao.updateWorkout(second.copy(finishedAt = null))
        assertEquals("Only completed workouts can be edited", edit(second.id, set(second.id)))
    }
}
