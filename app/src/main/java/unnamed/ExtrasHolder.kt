package unnamed

import androidx.lifecycle.viewmodel.CreationExtras

/** A view model's CreationExtras. */
open class ExtrasHolder(@JvmField val extras: CreationExtras)
