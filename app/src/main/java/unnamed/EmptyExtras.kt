package unnamed

import androidx.lifecycle.viewmodel.CreationExtras

/** CreationExtras.Empty. */
object EmptyExtras : ExtrasHolder(CreationExtras.Empty)
