/*
 * Holds the schedule detail screen's values in an abstract base, and copyWith builds a new
 * ScheduleDetailState from one. The constructor stores ten values, and activeRun, pendingRun and
 * isStarting repeat activeSession, draftSession and starting. copyWith decides each field from one
 * bit of a mask, from bit 1 for schedule up to bit 512 for starting.
 */
package unnamed;

import java.util.Collections;
import java.util.List;

/**
 * The schedule detail screen's state under the name BackgroundTask reads (every value is a
 * ScheduleDetailState). Fields by position: 0 schedule, 1 exercises (its rows), 2 allExercises,
 * 3 activeSession (this schedule's running workout), 4 draftSession (another schedule's running
 * workout), 5 groupByCategory, 6 errorMessage, 7 scheduleExercises, 8 startHint, 9 starting.
 */
public abstract class WorkoutSetupState {
    public final Schedule schedule;
    public final List<ScheduleExerciseRow> exercises;
    public final List<Exercise> allExercises;
    public final WorkoutRecord activeSession;
    public final WorkoutRecord draftSession;
    public final boolean groupByCategory;
    public final String errorMessage;
    public final List<ScheduleExercise> scheduleExercises;
    public final String startHint;
    public final boolean starting;
    public final WorkoutRecord activeRun;
    public final WorkoutRecord pendingRun;
    public final boolean isStarting;

    /**
     * Protected, so only subclasses construct it. Lists are stored by reference as given.
     */
    protected WorkoutSetupState(Schedule schedule, List<ScheduleExerciseRow> exercises, List<Exercise> allExercises,
            WorkoutRecord activeSession, WorkoutRecord draftSession, boolean groupByCategory, String errorMessage,
            List<ScheduleExercise> scheduleExercises, String startHint, boolean starting) {
        this.schedule = schedule;
        this.exercises = exercises;
        this.allExercises = allExercises;
        this.activeSession = activeSession;
        this.draftSession = draftSession;
        this.groupByCategory = groupByCategory;
        this.errorMessage = errorMessage;
        this.scheduleExercises = scheduleExercises;
        this.startHint = startHint;
        this.starting = starting;
        // These three always hold the same values as activeSession, draftSession and starting,
        // because nothing else assigns them.
        this.activeRun = activeSession;
        this.pendingRun = draftSession;
        this.isStarting = starting;
    }

    /** A set bit n of mask keeps field n of state; a clear one takes the given value. */
    @SuppressWarnings("unchecked")
    public static ScheduleDetailState copyWith(WorkoutSetupState state, Object schedule, Object exercises, Object allExercises,
            Object activeSession, Object draftSession, boolean groupByCategory, Object errorMessage, Object scheduleExercises,
            Object startHint, boolean starting, int mask) {
        // For example, mask 959 (1023 minus 64) keeps every field except errorMessage, which takes
        // the given value. A null list argument whose bit is clear becomes an empty list, while
        // other null arguments stay null. A non-null schedule, session or string of another type
        // fails with ClassCastException, but list casts check only that the value is a List.
        return new ScheduleDetailState(
                (mask & 1) != 0 ? state.schedule : (Schedule) schedule,
                (mask & 2) != 0 ? state.exercises : exercises == null ? Collections.emptyList() : (List<ScheduleExerciseRow>) exercises,
                (mask & 4) != 0 ? state.allExercises : allExercises == null ? Collections.emptyList() : (List<Exercise>) allExercises,
                (mask & 8) != 0 ? state.activeSession : (WorkoutRecord) activeSession,
                (mask & 16) != 0 ? state.draftSession : (WorkoutRecord) draftSession,
                (mask & 32) != 0 ? state.groupByCategory : groupByCategory,
                (mask & 64) != 0 ? state.errorMessage : (String) errorMessage,
                (mask & 128) != 0 ? state.scheduleExercises : scheduleExercises == null ? Collections.emptyList() : (List<ScheduleExercise>) scheduleExercises,
                (mask & 256) != 0 ? state.startHint : (String) startHint,
                (mask & 512) != 0 ? state.starting : starting);
    }
}
