/*
 * Replaces the alpha of a packed colour by unpacking it, copying it with the new alpha and packing
 * it again.
 */
package unnamed

/** Packed colour helpers. */
object ColorValues {
    @JvmStatic fun withAlpha(alpha: Float, color: Long): Long = color(color).copy(alpha = alpha).packed
}
