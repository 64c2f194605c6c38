package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope

/** The schedule detail view model under the name ActionDispatcher2 reads: its scope. */
abstract class SliderHost : ViewModel() {
    @JvmField val scope: CoroutineScope = viewModelScope
}
