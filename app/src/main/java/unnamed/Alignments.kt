/*
 * Exposes Compose alignments as static fields that Java code reads directly, each vertical or
 * horizontal one wrapped in its holder type.
 */
package unnamed

import androidx.compose.ui.Alignment

/** The alignments the Java composables use. */
object Alignments {
    @JvmField val VERTICAL_CENTER = VerticalAlign(Alignment.CenterVertically)
    @JvmField val VERTICAL_TOP = VerticalAlign(Alignment.Top)
    @JvmField val HORIZONTAL_START = HorizontalAlign(Alignment.Start)
    @JvmField val HORIZONTAL_CENTER = HorizontalAlign(Alignment.CenterHorizontally)
    /**
     * Each alias holds the same instance as the field it copies.
     */
    @JvmField val centerVertically: VerticalAlign = VERTICAL_CENTER
    @JvmField val start: HorizontalAlign = HORIZONTAL_START
    @JvmField val center: Alignment = Alignment.Center
}
