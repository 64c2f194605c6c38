package com.brokenpip3.gymbro

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.android.controller.ActivityController
import java.io.File
import java.time.Duration

/** Drives MainActivity under Robolectric through the Compose semantics tree, as a user would. */
class UiDriver(val controller: ActivityController<out ComponentActivity>) : AutoCloseable {
    val activity: ComponentActivity get() = controller.get()

    /** Runs the main looper and its frames for a while, giving background work time to post back; lays out what Compose changed (Robolectric draws no frames). */
    fun settle(rounds: Int = 15) {
        repeat(rounds) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            // Robolectric draws no frames, and Compose lays out a lazy list whose items changed only when it draws.
            runCatching { roots() }.getOrNull()?.forEach { it.measureAndLayoutForTest() }
            Thread.sleep(4)
        }
    }

    /** The Compose roots on screen: the activity's, and the open dialog's. */
    private fun roots(): List<ViewRootForTest> {
        fun find(view: View): ViewRootForTest? {
            if (view is ViewRootForTest) return view
            if (view is ViewGroup) for (i in 0 until view.childCount) find(view.getChildAt(i))?.let { return it }
            return null
        }
        val dialog = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.window?.decorView
        return listOfNotNull(activity.window.decorView, dialog).mapNotNull(::find).ifEmpty { error("no Compose content on screen") }
    }

    fun nodes(): List<SemanticsNode> = roots().flatMap { it.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true) }

    private fun SemanticsNode.labels(): List<String> =
        config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } +
            config.getOrNull(SemanticsProperties.ContentDescription).orEmpty() +
            listOfNotNull(config.getOrNull(SemanticsProperties.EditableText)?.text)

    /** Every text, content description and field value on screen, in tree order. */
    fun texts(): List<String> = nodes().flatMap { it.labels() }

    /** Waits until [text] is on screen (exactly, or as part of a longer text when [partial]). */
    fun waitFor(text: String, partial: Boolean = false, rounds: Int = 100): UiDriver {
        repeat(rounds) {
            if (texts().any { if (partial) text in it else it == text }) return this
            settle(2)
        }
        error("'$text' not on screen; it shows ${texts()}")
    }

    private fun node(text: String, action: (SemanticsNode) -> Boolean): SemanticsNode {
        waitFor(text)
        return nodes().lastOrNull { text in it.labels() && action(it) }
            ?: error("no actionable node labelled '$text' in ${texts()}")
    }

    fun click(text: String): UiDriver {
        node(text) { SemanticsActions.OnClick in it.config }.config[SemanticsActions.OnClick].action!!.invoke()
        settle()
        return this
    }

    /** Types [value] into the field labelled [label], replacing what it held. */
    fun type(label: String, value: String): UiDriver {
        node(label) { SemanticsActions.SetText in it.config }.config[SemanticsActions.SetText].action!!
            .invoke(AnnotatedString(value))
        settle()
        return this
    }

    fun screenshot(file: File) {
        val view = activity.window.decorView
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        file.parentFile?.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }

    /**
     * Lets pending frames (ripples, cursor) finish first: Compose keeps the first test's frame
     * scheduler for the whole JVM, and a frame left pending at the end of a test would stall the
     * next test's recompositions.
     */
    override fun close() {
        settle(50)
        controller.close()
        settle(5)
    }

    companion object {
        fun launch(): UiDriver = UiDriver(Robolectric.buildActivity(MainActivity::class.java).setup()).also { it.settle() }

        /** Shows [content] alone in a plain ComponentActivity. */
        fun render(content: @Composable () -> Unit): UiDriver {
            val controller = Robolectric.buildActivity(ComponentActivity::class.java).setup()
            controller.get().setContent(content = content)
            return UiDriver(controller).also { it.settle() }
        }
    }
}
