@file:JvmName("ComposeInterop")

package unnamed

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer

/** Runs composable [content] in the group of [composer], the Composer a first-commit Java function received. */
@Suppress("UNCHECKED_CAST")
fun compose(composer: Composer, content: @Composable () -> Unit) {
    (content as Function2<Composer, Int, Unit>).invoke(composer, 0)
}

/** A first-commit content object (a Function2 of Composer and changed flags) as a composable slot. */
@Suppress("UNCHECKED_CAST")
fun slot(block: Any?): (@Composable () -> Unit)? = block?.let { b ->
    @Composable { (b as Function2<Composer, Int, Any?>).invoke(currentComposer, 0) }
}

/** A first-commit row content object (a Function3 of RowScope, Composer and changed flags) as a composable slot. */
@Suppress("UNCHECKED_CAST")
fun rowSlot(block: Any?): @Composable RowScope.() -> Unit = {
    (block as Function3<RowScope, Composer, Int, Any?>).invoke(this, currentComposer, 0)
}
