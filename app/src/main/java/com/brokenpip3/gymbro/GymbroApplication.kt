package com.brokenpip3.gymbro

import android.app.Application
import androidx.room.Room
import com.brokenpip3.gymbro.data.GymbroDatabase
import unnamed.ExerciseRepository
import unnamed.ExerciseUseCases
import unnamed.ScheduleManager
import unnamed.ScheduleRepository
import unnamed.SetRepository
import unnamed.SettingsRepository
import unnamed.SummaryLoader

/** Opens the database on first use and hands its DAOs, repositories and the settings to the screens. */
class GymbroApplication : Application() {
    val database: GymbroDatabase by lazy {
        Room.databaseBuilder(applicationContext, GymbroDatabase::class.java, "gymbro.db").build()
    }
    val exerciseDao by lazy { database.exerciseDao() }
    val scheduleDao by lazy { database.scheduleDao() }
    val workoutDao by lazy { database.workoutDao() }

    /** Workouts and their sets: also the service that starts a workout (WorkoutSessionBuilderLambda). */
    val setRepository by lazy { SetRepository(database) }
    val scheduleManager by lazy { ScheduleManager(scheduleDao, exerciseDao, workoutDao) }
    val exerciseUseCases by lazy { ExerciseUseCases(exerciseDao, setRepository) }

    /** What the schedule detail screen reads and writes, and its exercises. */
    val scheduleRepository by lazy { ScheduleRepository(scheduleDao, exerciseDao, scheduleManager, setRepository, settings.value) }
    val exerciseRepository by lazy { ExerciseRepository(exerciseUseCases) }

    /** The active workout view model's data (CounterViewModel's owner). */
    val summaryLoader by lazy { SummaryLoader(setRepository, workoutDao) }

    @JvmField
    val settings: Lazy<SettingsRepository> = lazy { SettingsRepository(getSharedPreferences("settings", MODE_PRIVATE)) }
}
