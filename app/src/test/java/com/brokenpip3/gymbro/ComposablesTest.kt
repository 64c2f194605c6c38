package com.brokenpip3.gymbro

import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.Action
import unnamed.AppIcons
import unnamed.ComposeHelpers

/** First-commit composables on the real Compose runtime. */
@RunWith(RobolectricTestRunner::class)
class ComposablesTest {
    @Test
    fun emptyStateShowsItsTextsAndRunsItsAction() {
        var clicks = 0
        val action = Action { clicks++ }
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
}
