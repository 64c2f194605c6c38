package unnamed

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/** The app's MaterialTheme: a light or dark colour scheme of the chosen palette, and its surface behind the app's screens. */
object AppTheme {
    /** The app's screens, the content WorkoutLambdaSwitch's app root puts under the theme. */
    @JvmField val APP_CONTENT: @Composable () -> Unit = { AppNavigation() }

    @JvmStatic
    fun Theme(palette: ColorPalette, darkTheme: Boolean, content: Any, composer: Composer, changed: Int) = compose(composer) {
        val screens = slot(content)!!
        MaterialTheme(colorScheme = scheme(palette, darkTheme)) { Surface(Modifier.fillMaxSize(), content = screens) }
    }

    private fun scheme(palette: ColorPalette, dark: Boolean) = when (palette) {
        ColorPalette.Blue -> colors(dark, Color(0xFF1E5AA8), Color(0xFFA8C8FF))
        ColorPalette.Green -> colors(dark, Color(0xFF2E7D32), Color(0xFF94D89A))
        ColorPalette.Orange -> colors(dark, Color(0xFFB45309), Color(0xFFFFB77C))
    }

    private fun colors(dark: Boolean, light: Color, onDark: Color) =
        if (dark) darkColorScheme(primary = onDark) else lightColorScheme(primary = light)
}
