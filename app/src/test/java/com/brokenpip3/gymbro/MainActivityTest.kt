/*
 * Launches the main activity with no data and checks that it opens on the empty Schedules screen.
 */
package com.brokenpip3.gymbro

import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    @Test
    fun startsOnSchedules() {
        UiDriver.launch().use { it.waitFor("Schedules").waitFor("No schedules yet").waitFor("Create Schedule") }
    }
}
