package unnamed

import androidx.compose.runtime.Composer
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner

/** LocalViewModelStoreOwner.current, read with the Composer a Java function received. */
object LocalStoreOwner {
    @JvmStatic fun current(composer: Composer): StoreOwner? = composeValue(composer) { LocalViewModelStoreOwner.current }?.let(::StoreOwner)
}
