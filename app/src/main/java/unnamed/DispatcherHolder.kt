package unnamed

import androidx.room.RoomDatabase
import kotlinx.coroutines.Dispatchers
import kotlin.coroutines.CoroutineContext

/** The dispatcher that work on [database] runs on off the main thread. */
@Suppress("UNUSED_PARAMETER")
class DispatcherHolder(database: RoomDatabase) {
    @JvmField val dispatcher: CoroutineContext = Dispatchers.IO
}
