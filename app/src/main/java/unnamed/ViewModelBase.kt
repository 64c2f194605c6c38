package unnamed

import androidx.lifecycle.ViewModel

/** androidx ViewModel under the name the Java view models extend. */
abstract class ViewModelBase : ViewModel()
