package com.brokenpip3.gymbro

import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import java.io.File

/** The README's start command: opens MainActivity, prints what the screen shows, writes a screenshot. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {
    @Test
    fun start() {
        UiDriver.launch().use { ui ->
            ui.settle(40)
            println("Screen texts:")
            ui.texts().forEach { println("  $it") }
            val file = File(System.getProperty("start.screenshot", "target/start.png"))
            ui.screenshot(file)
            println("Screenshot: ${file.absolutePath}")
        }
    }
}
