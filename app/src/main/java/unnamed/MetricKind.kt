package unnamed

/** The colour role of a figure: a statistic or a measured value. */
enum class MetricKind { Stat, Value }
