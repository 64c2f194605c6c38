package unnamed

/** One point of a progress chart: its value and its label (a date). */
class ChartValue(@JvmField val value: Double, @JvmField val label: String)
