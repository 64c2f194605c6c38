/*
 * Lets a Java caller that holds a raw Composer run the composable viewModel() lookup. It unwraps
 * the owner and extras holders and passes no key.
 */
package unnamed

import androidx.compose.runtime.Composer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.compose.viewModel
import kotlin.reflect.KClass

/** lifecycle-viewmodel-compose's viewModel(), run with the Composer a Java function received. */
object ViewModels {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun viewModel(modelClass: KClass<*>, owner: StoreOwner, factory: ViewModelProvider.Factory, extras: ExtrasHolder, composer: Composer): ViewModel =
        composeValue(composer) { viewModel(modelClass as KClass<ViewModel>, owner.owner, null, factory, extras.extras) }
}
