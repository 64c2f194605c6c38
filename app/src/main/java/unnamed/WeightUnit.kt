package unnamed

/** How a weight is shown: with its decimals, or rounded to a whole number. */
enum class WeightUnit { Decimal, Whole }
