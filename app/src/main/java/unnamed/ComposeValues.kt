package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

/** The value of composable [content] run in the group of [composer], the Composer a Java function received. */
@Suppress("UNCHECKED_CAST")
fun <T> composeValue(composer: Composer, content: @Composable () -> T): T = (content as Function2<Composer, Int, T>).invoke(composer, 0)
