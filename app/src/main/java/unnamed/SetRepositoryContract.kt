package unnamed

import kotlinx.coroutines.flow.Flow

/** What [SetRepository] offers beyond its own members. */
interface SetRepositoryContract {
    /** Every set, again on each change. */
    fun getContext(): Flow<List<SetResult>>

    /** Renumbers the sets of two exercise results from 0 without gaps. */
    suspend fun observeSetsInRange(startId: Long, endId: Long)
}
