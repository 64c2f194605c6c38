package unnamed

import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.time.format.DateTimeFormatter
import java.util.Locale

/** Number and date formats of the summary's labels (US separators). */
object Formatters {
    @JvmField val dateFormatter: DateTimeFormatter = DateTimeFormatter.ofPattern("MMM d, yyyy", Locale.US)

    /** A whole number with grouping: 1234 gives "1,234". */
    @JvmStatic fun formatLong(value: Long): String = DecimalFormat("#,##0", DecimalFormatSymbols(Locale.US)).format(value)

    /** At most two decimals with grouping: 1234.5 gives "1,234.5". */
    @JvmStatic fun formatDouble(value: Double): String = DecimalFormat("#,##0.##", DecimalFormatSymbols(Locale.US)).format(value)
}
