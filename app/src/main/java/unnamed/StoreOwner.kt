package unnamed

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

/** The composition's ViewModelStoreOwner, with its default creation extras (empty when it has none). */
class StoreOwner(@JvmField val owner: ViewModelStoreOwner) : DefaultExtrasOwner {
    override fun defaultExtras(): ExtrasHolder =
        ExtrasHolder((owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty)
}
