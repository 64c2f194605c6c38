/*
 * Lets Java composables read the theme's colour and type locals and build a LazyColumn through the
 * Composer they were given. The defaults bitmask tells which passed arguments to ignore.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

/** Theme reads and the lazy list of the Java composables. */
object FloatNumerics {
    /**
     * consume reads the CompositionLocal from the current composition; it is an internal runtime
     * API, hence the file's opt-in.
     */
    @JvmStatic fun colors(composer: Composer): ColorSchemeData = composer.consume(ColorLocals.LOCAL_COLORS)

    @JvmStatic fun typography(composer: Composer): TypographyData = composer.consume(TypographyLocals.LOCAL_TYPOGRAPHY)

    /**
     * foundation LazyColumn. The calls leave out reverseLayout; the defaults mask keeps LazyColumn's
     * numbering: modifier 0, state 1, contentPadding 2, verticalArrangement 4, horizontalAlignment 5,
     * flingBehavior 6, userScrollEnabled 7, overscrollEffect 8, content 9.
     */
    @JvmStatic
    fun lazyColumn(
        modifier: Modifier?, state: Any?, contentPadding: Any?, verticalArrangement: Arrangement.Vertical?,
        horizontalAlignment: Alignment.Horizontal?, flingBehavior: Any?, userScrollEnabled: Boolean, overscrollEffect: Any?,
        content: (Any?) -> Any?, composer: Composer, changed: Int, defaults: Int,
    ) {
        // A clear bit means the caller passed that argument; a set bit falls back to the default.
        // E.g. defaults 16 (bit 4) gives Arrangement.Top even when an arrangement is passed.
        fun given(slot: Int) = defaults and (1 shl slot) == 0
        compose(composer) {
            // content runs with the LazyListScope as its argument, so the Java side adds its items
            // through that scope.
            LazyColumn(
                modifier = if (given(0)) modifier ?: Modifier else Modifier,
                verticalArrangement = (if (given(4)) verticalArrangement else null) ?: Arrangement.Top,
                horizontalAlignment = (if (given(5)) horizontalAlignment else null) ?: Alignment.Start,
                userScrollEnabled = if (given(7)) userScrollEnabled else true,
            ) { content.invoke(this) }
        }
    }
}
