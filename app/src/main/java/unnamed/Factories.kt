package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope

/** A view model's scope and a state flow, under the names CounterViewModel calls. */
object Factories {
    @JvmStatic fun scopeOf(viewModel: ViewModel): CoroutineScope = viewModel.viewModelScope

    @JvmStatic fun <T> stateOf(initial: T) = StateFlowRef(initial)
}
