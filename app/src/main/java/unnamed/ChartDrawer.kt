/*
 * Maps chart values to canvas coordinates and paints them; ChartCanvas remembers it as its canvas
 * draw block, and the four colours arrive packed and are unpacked with color on each draw.
 */
package unnamed

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke

/** Draws the progress chart: three grid lines, the area under the line, the line and its points. */
class ChartDrawer(
    private val points: List<ChartValue>,
    private val fillColor: Long,
    private val gridColor: Long,
    private val lineColor: Long,
    private val pointColor: Long,
) : (Any?) -> Any? {
    override fun invoke(scope: Any?): Any {
        (scope as DrawScope).draw()
        return Unit
    }

    private fun DrawScope.draw() {
        for (line in 0..2) {
            val y = size.height * line / 2
            drawLine(color(gridColor), Offset(0f, y), Offset(size.width, y), 1f)
        }
        // With no points only the grid is drawn.
        if (points.isEmpty()) return
        val min = points.minOf { it.value }
        // When every value is equal the range is 0, so 1 is used to avoid dividing by zero, and
        // every point then lands on the bottom line.
        val range = (points.maxOf { it.value } - min).takeIf { it > 0 } ?: 1.0
        // A single point gets step 0 and sits at x 0.
        val step = if (points.size > 1) size.width / (points.size - 1) else 0f
        // Higher values sit higher. Example: values 60, 75 and 70 on a 200 by 100 canvas give min
        // 60, range 15 and step 100, so the points are (0, 100), (100, 0) and (200, 33.3).
        val offsets = points.mapIndexed { index, point ->
            Offset(index * step, (size.height * (1 - (point.value - min) / range)).toFloat())
        }
        val line = Path().apply { offsets.forEachIndexed { i, o -> if (i == 0) moveTo(o.x, o.y) else lineTo(o.x, o.y) } }
        // The area is the line path closed down to the bottom edge at the last and the first x.
        val area = Path().apply {
            addPath(line)
            lineTo(offsets.last().x, size.height)
            lineTo(offsets.first().x, size.height)
            close()
        }
        // The fill is painted first, so the line and the 5-radius points are drawn over it.
        drawPath(area, color(fillColor))
        drawPath(line, color(lineColor), style = Stroke(width = 3f))
        offsets.forEach { drawCircle(color(pointColor), 5f, it) }
    }
}
