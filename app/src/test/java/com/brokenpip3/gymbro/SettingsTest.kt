/*
 * Drives the settings screen of the launched app with UiDriver and checks both what it draws and
 * what ends up stored. Theme and palette are checked from rendered pixels, then read again through
 * a fresh SettingsRepository and a second launch. Backups go through the system document picker,
 * which pick answers by hand with a file in a per-test temporary folder. Rows are seeded straight
 * through the app's DAOs, and backup() turns the database into text, so an export and an import
 * round trip can be compared as strings.
 */
package com.brokenpip3.gymbro

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.state.ToggleableState
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import unnamed.BackupType
import unnamed.ColorPalette
import unnamed.Exercise
import unnamed.ExerciseResultEntity
import unnamed.PipelineObject
import unnamed.Schedule
import unnamed.SetResult
import unnamed.SettingsRepository
import unnamed.ThemeMode
import unnamed.WorkoutRecord
import java.io.File

/** Settings (theme, palette, grouping) and the JSON backup (export, import, demo data), from MainActivity. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class SettingsTest {
    /**
     * A new folder for each test, so export files such as full.json never meet a file left by
     * another test.
     */
    @get:Rule val temp = TemporaryFolder()
    /**
     * Gives the tests direct access to the DAOs and the database, to seed and check rows outside
     * the UI.
     */
    private val app = RuntimeEnvironment.getApplication() as GymbroApplication

    @After
    fun close() = app.database.close()

    /**
     * Launches MainActivity, opens Settings and waits until the Backup text shows, so callers
     * start on a composed settings screen.
     */
    private fun settings() = UiDriver.launch().click("Settings").also { it.waitFor("Backup") }

    /** Answers the file picker the screen just opened with [file], as the system's picker would; returns its request. */
    private fun UiDriver.pick(file: File): Intent {
        val shadow = shadowOf(activity)
        // The picker intent the click just started; reading it takes it off Robolectric's queue,
        // so each pick answers one request.
        val request = shadow.nextStartedActivityForResult.intent
        // Delivers RESULT_OK with a file: URI as the chosen document, the shape a picker's result
        // has.
        shadow.receiveResult(request, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))
        // Lets the screen's result handling and any background read or write run before the caller
        // checks anything.
        settle()
        return request
    }

    /**
     * The assert makes sure the export button opened a create-document picker and not an open one.
     */
    private fun UiDriver.export(label: String, name: String) = temp.root.resolve(name).also { file ->
        assertEquals(Intent.ACTION_CREATE_DOCUMENT, click(label).pick(file).action)
        // Waits for the completion message, so the caller reads the returned file only once the
        // screen reports the export done.
        waitFor("Export complete")
    }

    /**
     * Besides answering the picker, checks that the import asks for JSON documents only.
     */
    private fun UiDriver.import(file: File) =
        assertArrayEquals(arrayOf("application/json"), click("Import from file").pick(file).getStringArrayExtra(Intent.EXTRA_MIME_TYPES))

    /** The colour drawn at ([x], [y]) of the window, as 0xRRGGBB. */
    private fun UiDriver.pixel(x: Int, y: Int): Int {
        val view = activity.window.decorView
        // Draws the whole decor view into a bitmap of its own size, so (x, y) must lie inside the
        // window.
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        // Drops the alpha byte: an opaque white 0xFFFFFFFF comes back as 0xFFFFFF.
        return bitmap.getPixel(x, y) and 0xFFFFFF
    }

    /**
     * A point 5 px from the left and bottom edges; the tests look only at its blue byte.
     */
    private fun UiDriver.background() = pixel(5, activity.window.decorView.height - 5)

    /**
     * single fails unless exactly one node carries the label as text, so a repeated label stops
     * the test.
     */
    private fun UiDriver.node(label: String) =
        nodes().single { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == label } }

    /**
     * Selectable nodes report Selected and toggleable ones a ToggleableState; a node with neither
     * counts as not selected.
     */
    private fun UiDriver.selected(label: String) = node(label).config.let { it.getOrNull(SemanticsProperties.Selected) ?: (it.getOrNull(SemanticsProperties.ToggleableState) == ToggleableState.On) }

    /**
     * One row of each kind: an exercise, a schedule holding it, a workout of that schedule, its
     * exercise result and one set.
     */
    private fun seed() = runBlocking {
        val exerciseId = app.exerciseDao.insertExercise(Exercise(0, 1, 2, "Squat", "Heavy", "Legs", "strength"))
        val scheduleId = app.scheduleDao.insertSchedule(Schedule(0, "Legs day", null, 1, 1))
        app.scheduleDao.insertExercise(scheduleId, exerciseId)
        val runId = app.workoutDao.insert(WorkoutRecord(0, scheduleId, "Legs day", 10, 20, "Good"))
        val resultId = app.workoutDao.insertExercise(ExerciseResultEntity(runId, exerciseId, "Squat", "strength", 0))
        app.workoutDao.insertSet(SetResult(0, resultId, 0, 5, 102.5, null, null, null, true))
    }

    /**
     * Used as the expected text of an export and to compare the database before and after an
     * import.
     */
    private fun backup(type: BackupType) = runBlocking { PipelineObject(app.database).exportBackup(type) }

    @Test
    fun themePaletteAndGroupingApplyAndSurviveARestart() {
        settings().use { ui ->
            assertTrue(Integer.toHexString(ui.background()), ui.background() and 0xFF > 0xC0)
            // Dark mode, the Green palette and grouping are all set on the same screen.
            ui.click("Dark").click("Green").click("Group exercises by category")
            assertTrue(Integer.toHexString(ui.background()), ui.background() and 0xFF < 0x40)
            val radio = ui.node("Green").boundsInWindow // the selected radio's dot, 12dp in, is the palette's primary colour
            // The x offset is 12 dp in pixels, e.g. 12 × 2.0 = 24 px at a density of 2.
            assertEquals(0x94D89A, ui.pixel((radio.left + 12 * ui.activity.resources.displayMetrics.density).toInt(), radio.center.y.toInt()))
        }
        // A fresh repository over the same preferences, so the values checked are the stored ones
        // and not the screen's state.
        val stored = SettingsRepository(app.settings.value.prefs)
        assertEquals(Triple(ThemeMode.Dark, ColorPalette.Green, true), Triple(stored.themeMode.value, stored.palette.value, stored.observeSettings().value))
        // A second launch must read the stored choices back: still dark, with Dark and grouping
        // selected and Light not.
        settings().use { ui ->
            assertTrue(ui.background() and 0xFF < 0x40)
            assertEquals(listOf(false, true, true), listOf("Light", "Dark", "Group exercises by category").map { ui.selected(it) })
        }
    }

    @Test
    fun anExportedFullBackupIsRestoredByTheImportAfterConfirmation() {
        seed()
        // The expected export, taken from the database before the screen touches it.
        val before = backup(BackupType.FULL)
        settings().use { ui ->
            val file = ui.export("Export everything", "full.json")
            // The exported file must match the backup text character for character.
            assertEquals(before, file.readText())
            // The extra exercise and the deleted schedule change the data after the export, so the
            // import must undo both.
            runBlocking { app.exerciseDao.insertExercise(Exercise(0, 3, 3, "Row", null, null, "strength")) }
            runBlocking { app.scheduleDao.deleteSchedule(app.scheduleDao.observeSchedules().first().single().id) }
            ui.import(file)
            // A full backup asks first; the import runs only once Import is pressed.
            ui.waitFor("This backup replaces all exercises, schedules and workouts.").click("Import").waitFor("Import complete")
        }
        // After the import the database must give back exactly the exported text.
        assertEquals(before, backup(BackupType.FULL))
    }

    @Test
    fun smallerBackupsImportAtOnceAndBadOrRefusedImportsShowWhy() {
        seed()
        settings().use { ui ->
            ui.import(ui.export("Export exercises + schedules", "schedules.json"))
            ui.waitFor("Import complete")
            val names = runBlocking { app.exerciseDao.observeExercises().first().map { it.name } to app.scheduleDao.observeSchedules().first().map { it.name } }
            // This import adds rather than replaces: each name now appears twice.
            assertEquals(listOf("Squat", "Squat") to listOf("Legs day", "Legs day"), names)
            // The copy refers to a second schedule id, 2.
            assertTrue(backup(BackupType.SCHEDULES).contains("\"scheduleId\": 2"))

            // A JSON file without the backup's shape is refused with a message.
            ui.import(temp.newFile("notes.json").apply { writeText("{\"exercises\": []}") })
            ui.waitFor("Not a backup file")
            val full = ui.export("Export everything", "full.json")
            ui.import(full)
            // Cancelling the confirmation closes it, so no Import text is left on screen.
            ui.click("Cancel")
            assertFalse("Import" in ui.texts())
            // A workout with no finish time is inserted; importing must then be refused.
            runBlocking { app.workoutDao.insert(WorkoutRecord(0, 1, "Legs day", 30, null, null)) }
            ui.import(full)
            ui.waitFor("Finish or discard the active workout before importing")
        }
        // The bad file, the cancelled import and the refused one changed nothing: the two
        // exercises from the first import remain.
        assertEquals(2, runBlocking { app.exerciseDao.observeExercises().first().size })
    }

    @Test
    fun demoDataFillsAnEmptyApp() {
        settings().use { ui ->
            ui.click("Load demo data").waitFor("Add a few exercises and a schedule?").click("Load demo data").waitFor("Demo data loaded")
            // Back on the start screen, the demo schedule shows with four exercises.
            ui.click("Back").waitFor("Full body").waitFor("4 exercises")
        }
    }
}
