/*
 * Implements the database on Room's runtime: when a connection opens, the open delegate starts
 * change tracking, and the three DAOs are built lazily over this instance.
 */
package com.brokenpip3.gymbro.data

import androidx.room.InvalidationTracker
import androidx.room.RoomOpenDelegate
import androidx.sqlite.SQLiteConnection
import unnamed.InitialSchemaDelegate
import unnamed.ProfileDao
import unnamed.ScheduleDao
import unnamed.WorkoutDao

/** What Room's code generator would write for [GymbroDatabase]; Room.databaseBuilder finds it by name. */
@Suppress("ClassName")
class GymbroDatabase_Impl : GymbroDatabase() {
    /**
     * One list shared by the invalidation tracker and clearAllTables, so both cover the same six
     * tables.
     */
    private val tables = arrayOf("exercises", "schedules", "schedule_exercises", "workout_runs", "exercise_results", "set_results")
    /**
     * Each DAO is built on first request and reused afterwards.
     */
    private val _exerciseDao = lazy { ProfileDao(this) }
    private val _scheduleDao = lazy { ScheduleDao(this) }
    private val _workoutDao = lazy { WorkoutDao(this) }

    override fun createOpenDelegate(): RoomOpenDelegate =
        object : InitialSchemaDelegate(1, "4dacd72a223140e7dbe17e1e240deff8", "4dacd72a223140e7dbe17e1e240deff8") {
            override fun onOpen(db: SQLiteConnection) {
                // Binds the invalidation tracker to the newly opened connection.
                internalInitInvalidationTracker(db)
            }
        }

    override fun createInvalidationTracker() = InvalidationTracker(this, mutableMapOf(), mutableMapOf(), *tables)

    override fun clearAllTables() = performClear(false, *tables)

    override fun exerciseDao() = _exerciseDao.value

    override fun scheduleDao() = _scheduleDao.value

    override fun workoutDao() = _workoutDao.value
}
