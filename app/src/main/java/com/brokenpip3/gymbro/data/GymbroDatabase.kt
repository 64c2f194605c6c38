package com.brokenpip3.gymbro.data

import androidx.room.RoomDatabase
import unnamed.ProfileDao
import unnamed.ScheduleDao
import unnamed.WorkoutDao

/** The app's Room database: the six tables of InitialSchemaDelegate, through three DAOs. */
abstract class GymbroDatabase : RoomDatabase() {
    /** The exercises DAO. */
    abstract fun exerciseDao(): ProfileDao

    abstract fun scheduleDao(): ScheduleDao

    abstract fun workoutDao(): WorkoutDao
}
