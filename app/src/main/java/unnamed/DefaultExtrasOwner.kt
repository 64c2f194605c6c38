package unnamed

/** HasDefaultViewModelProviderFactory's creation extras. */
interface DefaultExtrasOwner {
    fun defaultExtras(): ExtrasHolder
}
