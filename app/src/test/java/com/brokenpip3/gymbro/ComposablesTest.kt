/*
 * Renders two composables under Robolectric through UiDriver and drives them by their visible
 * text. The empty-state test checks its title, message and button, and that one click runs the
 * action once. The entry-card test types into the card's fields and checks that a negative weight
 * shows an error without writing, while a valid weight reaches the EntryWriter.
 */
package com.brokenpip3.gymbro

import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.AppIcons
import unnamed.ComposeHelpers
import unnamed.EntryWriter
import unnamed.ExerciseGroup
import unnamed.ExerciseResultEntity
import unnamed.ExerciseType
import unnamed.SetResult
import unnamed.WorkoutEntryKt

/** The Java composables on the real Compose runtime. */
@RunWith(RobolectricTestRunner::class)
class ComposablesTest {
    @Test
    fun emptyStateShowsItsTextsAndRunsItsAction() {
        var clicks = 0
        val action = { clicks++ }
        UiDriver.render {
            ComposeHelpers.EmptyStateView(
                AppIcons.add, "No schedules yet", "Plan your first workout.", "Create Schedule", action, Modifier,
                null, null, currentComposer, 0, 0xc0,
            )
        }.use { ui ->
            ui.waitFor("No schedules yet").waitFor("Plan your first workout.")
            ui.click("Create Schedule")
            assertEquals(1, clicks)
        }
    }

    @Test
    fun entryCardAddsACheckedSetOrShowsTheError() {
        val added = mutableListOf<List<Any?>>()
        // Records each call's five arguments so the assertion can compare exact values, nulls
        // included.
        val writer = EntryWriter { id, reps, weight, duration, distance -> added += listOf(id, reps, weight, duration, distance) }
        val none: (Any?) -> Any? = { }
        val result = ExerciseResultEntity(7L, 1L, 2L, "Bench press", "strength", 0, null)
        val set = SetResult(1L, 7L, 1, 8, 60.0, null, null, null, true)
        val group = ExerciseGroup(result, arrayListOf(set), ExerciseType.Strength)
        UiDriver.render { WorkoutEntryKt.EntryCard(group, writer, none, none, currentComposer, 0) }.use { ui ->
            ui.waitFor("Add empty")
            // The -5 weight must be rejected before the writer runs; the single-entry assertion
            // below fails if this click also recorded a set.
            ui.type("Reps", "10").type("Weight", "-5").click("Add")
            ui.waitFor("Weight must be positive.")
            ui.type("Weight", "62.5").click("Add")
            // 7L is the result's id from the group; for a strength exercise, duration and distance
            // go through as null.
            assertEquals(listOf(listOf(7L, 10, 62.5, null, null)), added)
        }
    }
}
