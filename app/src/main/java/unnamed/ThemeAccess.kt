@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package unnamed

import androidx.compose.runtime.Composer

/** The app's type scale and palette as Java composables read them. */
object ThemeAccess {
    @JvmStatic fun typography(composer: Composer): TypeScale = composer.consume(TypeScaleLocal.LOCAL)

    @JvmStatic fun colors(composer: Composer): Palette = composer.consume(PaletteLocal.LOCAL)
}
