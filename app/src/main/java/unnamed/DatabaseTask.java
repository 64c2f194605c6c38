/*
 * Runs one SQLite statement per invoke call on the connection passed in. The variant byte picks
 * the SQL, and the long value is bound as its single parameter. Every branch casts obj, prepares,
 * binds at index 1 and closes the statement in finally; reads also look up column positions by
 * name, step and map columns into entities. Single-row reads return an entity or null, and list
 * reads return an ArrayList that may be empty. Deletes by id on exercises, schedules and
 * workout_runs return the changed-row count as an Integer, and the other deletes return Unit.
 * Failures leave through sneakyThrow.
 */
package unnamed;

import androidx.room.util.SQLiteConnectionUtil;
import java.util.ArrayList;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Each instance pairs one long value with a variant that selects the operation in invoke. For the
 * database variants the value is the row id or foreign key bound into the statement. The caller
 * must pass a DatabaseConnection.
 */
public final class DatabaseTask implements Function1<Object, Object> {
    /**
     * Read only by the switch in invoke. Being final, it fixes a task's operation for its
     * lifetime, so a different query needs a new DatabaseTask.
     */
    public final byte variant;
    /**
     * The only query argument: every branch binds it with bindLong at parameter 1, whether it is a
     * row id, a schedule id, an exercise id, a run id or an exercise result id.
     */
    public final long value;

    /**
     * Arguments come as value then variant, the reverse of the field order. Example: new
     * DatabaseTask(42L, (byte) 3) reads the exercise whose id is 42, and new DatabaseTask(42L,
     * (byte) 4) deletes it.
     */
    public DatabaseTask(long value, byte variant) {
        this.variant = variant;
        this.value = value;
    }

    /**
     * The return type depends on the branch: an entity or null, an ArrayList, an Integer count or
     * Unit. Callers must cast to what their variant produces. Example: variant 12 yields an
     * ArrayList and variant 4 an Integer.
     */
    @Override
    public Object invoke(Object obj) {
        // Any variant without its own case, including negative ones, 0-2, 6 and 26 and above, falls to the
        // default branch and deletes set_results rows.
        try {
            // Copied once into a local that every branch binds.
            long value = this.value;
            // Each branch returns from inside its own try, so no case runs into the next. Shared
            // bodies come only from stacked case labels.
            switch (this.variant) {
                case 3: {
                    // The cast comes first, so a non-connection obj fails before any SQL is
                    // prepared and no statement needs closing.
                    DatabaseConnection connection = (DatabaseConnection) obj;
                    // prepare on DatabaseConnection wraps Room's prepared statement in a
                    // DatabaseStatement, which forwards every call.
                    DatabaseStatement statement = connection.prepare("SELECT * FROM exercises WHERE id = ?");
                    // The try begins right after prepare, so the statement is closed even when
                    // binding or reading fails.
                    try {
                        // Parameters are 1-based, so the single "?" is index 1.
                        statement.bindLong(1, value);
                        // Column positions are looked up by name once, before stepping, so the
                        // SELECT * column order does not matter.
                        int idIndex = TableInfoReader.columnIndex(statement, "id");
                        // There is one lookup for each column the Exercise constructor needs, and
                        // all seven are resolved before step runs.
                        int nameIndex = TableInfoReader.columnIndex(statement, "name");
                        int notesIndex = TableInfoReader.columnIndex(statement, "notes");
                        int categoryIndex = TableInfoReader.columnIndex(statement, "category");
                        int trackingModeIndex = TableInfoReader.columnIndex(statement, "trackingMode");
                        int createdAtIndex = TableInfoReader.columnIndex(statement, "createdAt");
                        int updatedAtIndex = TableInfoReader.columnIndex(statement, "updatedAt");
                        // Declared outside the if, so the single return below covers both the
                        // found and the empty case.
                        Exercise exercise = null;
                        // This reads at most one row. When no row has this id, null is returned
                        // rather than an exception.
                        if (statement.step()) {
                            long id = statement.getLong(idIndex);
                            String name = statement.getText(nameIndex);
                            // Only notes and category are null-checked. The other columns are read
                            // as non-null values.
                            String notes = statement.isNull(notesIndex) ? null : statement.getText(notesIndex);
                            // Example: a NULL category gives a null String rather than an empty
                            // one.
                            String category = statement.isNull(categoryIndex) ? null : statement.getText(categoryIndex);
                            String trackingMode = statement.getText(trackingModeIndex);
                            // Timestamps are read as raw longs with getLong. Nothing in this class
                            // converts them to dates.
                            long createdAt = statement.getLong(createdAtIndex);
                            long updatedAt = statement.getLong(updatedAtIndex);
                            // Exercise takes the timestamps right after id and before name, an
                            // order that differs from the column reads above. The positional
                            // arguments must stay in step with its constructor.
                            exercise = new Exercise(id, createdAt, updatedAt, name, notes, category, trackingMode);
                        }
                        return exercise;
                    } finally {
                        // The statement is closed on every path. The result was already built, so
                        // closing does not affect it.
                        statement.close();
                    }
                }
                // Deletes only the exercises row. The schedule_exercises rows pointing at that
                // exercise are removed by variant 5, a separate task bound to the same id.
                case 4: {
                    DatabaseConnection connection = (DatabaseConnection) obj;
                    DatabaseStatement statement = connection.prepare("DELETE FROM exercises WHERE id = ?");
                    try {
                        // Binding before step is required. An unbound SQLite parameter is NULL,
                        // and id = NULL matches no row.
                        statement.bindLong(1, value);
                        // The result of step is ignored. The number of affected rows is read from
                        // the connection afterwards instead.
                        statement.step();
                        // The changed-row count must be read right after this step, before another
                        // statement runs on the same connection. It is 0 when no row had this id.
                        return Integer.valueOf(SQLiteConnectionUtil.getTotalChangedRows(connection));
                    } finally {
                        statement.close();
                    }
                }
                // Takes an exercise id, the same value variant 4 takes, but matches it against
                // exerciseId rather than the link row's own id.
                case 5: {
                    DatabaseConnection connection = (DatabaseConnection) obj;
                    // This removes every link row for one exercise. No count is returned.
                    DatabaseStatement statement = connection.prepare("DELETE FROM schedule_exercises WHERE exerciseId = ?");
                    try {
                        statement.bindLong(1, value);
                        // Every schedule_exercises row whose exerciseId equals value is removed.
                        // With no such row the step changes nothing, and Unit still comes back.
                        statement.step();
                        return Unit.INSTANCE;
                    } finally {
                        statement.close();
                    }
                }
                // Deletes one schedule by id. Variant 8 removes its schedule_exercises rows when
                // given the same id.
                case 7: {
                    DatabaseConnection connection = (DatabaseConnection) obj;
                    DatabaseStatement statement = connection.prepare("DELETE FROM schedules WHERE id = ?");
                    try {
                        statement.bindLong(1, value);
                        statement.step();
                        // Same sequence as variant 4: step, then read the count before the finally
                        // block closes the statement. Example: an id that matches one row yields
                        // 1.
                        return Integer.valueOf(SQLiteConnectionUtil.getTotalChangedRows(connection));
                    } finally {
                        statement.close();
                    }
                }
                // Takes the same schedule id as variant 7 and as the list reads 12 and 14.
                case 8: {
                    DatabaseConnection connection = (DatabaseConnection) obj;
                    // This removes every link row for one schedule. No count is returned.
                    DatabaseStatement statement = connection.prepare("DELETE FROM schedule_exercises WHERE scheduleId = ?");
                    try {
                        statement.bindLong(1, value);
                        // Example: a schedule with three link rows loses all three in this one
                        // step.
                        statement.step();
                        return Unit.INSTANCE;
                    } finally {
                        statement.close();
                    }
                }
                // Takes the same link row id that variant 13 reads.
                case 9: {
                    DatabaseConnection connection = (DatabaseConnection) obj;
                    // This removes a single link row by its own id, not by schedule or exercise.
                    DatabaseStatement statement = connection.prepare("DELETE FROM schedule_exercises WHERE id = ?");
                    try {
                        statement.bindLong(1, value);
                        // Unit comes back whether or not a row matched.
                        statement.step();
                        return Unit.INSTANCE;
                    } finally {
                        statement.close();
                    }
                }
                // Variants 10 and 11 run the same query.
                case 10:
                // Reads one schedule by id. Schedule's constructor takes id, name, notes and then
                // both timestamps, matching the read order below.
                case 11: {
                    DatabaseConnection connection = (DatabaseConnection) obj;
                    DatabaseStatement statement = connection.prepare("SELECT * FROM schedules WHERE id = ?");
                    try {
                        statement.bindLong(1, value);
                        // These five lookups cover every field Schedule's constructor takes below.
                        int idIndex = TableInfoReader.columnIndex(statement, "id");
                        int nameIndex = TableInfoReader.columnIndex(statement, "name");
                        int notesIndex = TableInfoReader.columnIndex(statement, "notes");
                        int createdAtIndex = TableInfoReader.columnIndex(statement, "createdAt");
                        int updatedAtIndex = TableInfoReader.columnIndex(statement, "updatedAt");
                        Schedule schedule = null;
                        // Returns null when no schedule has this id. Only notes is nullable.
                        if (statement.step()) {
                            long id = statement.getLong(idIndex);
                            String name = statement.getText(nameIndex);
                            // Example: a schedule saved without notes yields notes as null.
                            String notes = statement.isNull(notesIndex) ? null : statement.getText(notesIndex);
                            long createdAt = statement.getLong(createdAtIndex);
                            long updatedAt = statement.getLong(updatedAtIndex);
                            schedule = new Schedule(id, name, notes, createdAt, updatedAt);
                        }
                        return schedule;
                    } finally {
                        statement.close();
                    }
                }
                // Variants 12 and 14 run the same query.
                case 12:
                // value is a schedule id here, matched against scheduleId, so the same id works
                // for variants 7, 8 and 10.
                case 14: {
                    DatabaseConnection connection = (DatabaseConnection) obj;
                    // Rows come back ordered by sortOrder. When the schedule has none, the result
                    // is an empty list, never null.
                    DatabaseStatement statement = connection.prepare("SELECT * FROM schedule_exercises WHERE scheduleId = ? ORDER BY sortOrder");
                    try {
                        statement.bindLong(1, value);
                        int idIndex = TableInfoReader.columnIndex(statement, "id");
                        int scheduleIdIndex = TableInfoReader.columnIndex(statement, "scheduleId");
                        int exerciseIdIndex = TableInfoReader.columnIndex(statement, "exerciseId");
                        int sortOrderIndex = TableInfoReader.columnIndex(statement, "sortOrder");
                        int targetSetsIndex = TableInfoReader.columnIndex(statement, "targetSets");
                        int targetRepsIndex = TableInfoReader.columnIndex(statement, "targetReps");
                        int targetWeightIndex = TableInfoReader.columnIndex(statement, "targetWeight");
                        // The duration column carries a Seconds suffix in its name. Its value is
                        // read as a whole long and never narrowed to int like the counts.
                        int targetDurationIndex = TableInfoReader.columnIndex(statement, "targetDurationSeconds");
                        int targetDistanceIndex = TableInfoReader.columnIndex(statement, "targetDistance");
                        // A raw ArrayList filled in step order, so its order follows ORDER BY
                        // sortOrder. Callers read ScheduleExercise elements from it.
                        ArrayList list = new ArrayList();
                        while (statement.step()) {
                            long id = statement.getLong(idIndex);
                            long scheduleId = statement.getLong(scheduleIdIndex);
                            // The three ids stay longs; only sortOrder and the counts below are
                            // narrowed.
                            long exerciseId = statement.getLong(exerciseIdIndex);
                            // The integer columns are narrowed to int by a plain cast, so stored
                            // values outside the int range wrap around.
                            int sortOrder = (int) statement.getLong(sortOrderIndex);
                            // targetSets and targetReps are narrowed only when not NULL. Example:
                            // a stored 3000000000 becomes -1294967296, because 3000000000 minus
                            // 4294967296 is that value.
                            Integer targetSets = statement.isNull(targetSetsIndex) ? null : Integer.valueOf((int) statement.getLong(targetSetsIndex));
                            Integer targetReps = statement.isNull(targetRepsIndex) ? null : Integer.valueOf((int) statement.getLong(targetRepsIndex));
                            // Weight and distance are read with getDouble, so values stored as
                            // SQLite integers come back as doubles. For example, 100 comes back as
                            // 100.0.
                            Double targetWeight = statement.isNull(targetWeightIndex) ? null : Double.valueOf(statement.getDouble(targetWeightIndex));
                            Long targetDuration = statement.isNull(targetDurationIndex) ? null : Long.valueOf(statement.getLong(targetDurationIndex));
                            // Example: a NULL targetDistance gives a null Double, not 0.0.
                            Double targetDistance = statement.isNull(targetDistanceIndex) ? null : Double.valueOf(statement.getDouble(targetDistanceIndex));
                            // One ScheduleExercise is added per row, with arguments in the order
                            // the columns were looked up.
                            list.add(new ScheduleExercise(id, scheduleId, exerciseId, sortOrder, targetSets, targetReps, targetWeight, targetDuration, targetDistance));
                        }
                        return list;
                    } finally {
                        statement.close();
                    }
                }
                // Reads a single link row by its own id, with the same column mapping as the list
                // query of variants 12 and 14.
                case 13: {
                    DatabaseConnection connection = (DatabaseConnection) obj;
                    DatabaseStatement statement = connection.prepare("SELECT * FROM schedule_exercises WHERE id = ?");
                    try {
                        statement.bindLong(1, value);
                        int idIndex = TableInfoReader.columnIndex(statement, "id");
                        int scheduleIdIndex = TableInfoReader.columnIndex(statement, "scheduleId");
                        // The mapping repeats variants 12 and 14 column for column. A change to
                        // ScheduleExercise's columns has to be made in both branches.
                        int exerciseIdIndex = TableInfoReader.columnIndex(statement, "exerciseId");
                        int sortOrderIndex = TableInfoReader.columnIndex(statement, "sortOrder");
                        int targetSetsIndex = TableInfoReader.columnIndex(statement, "targetSets");
                        int targetRepsIndex = TableInfoReader.columnIndex(statement, "targetReps");
                        int targetWeightIndex = TableInfoReader.columnIndex(statement, "targetWeight");
                        int targetDurationIndex = TableInfoReader.columnIndex(statement, "targetDurationSeconds");
                        int targetDistanceIndex = TableInfoReader.columnIndex(statement, "targetDistance");
                        // Null is returned when no link row has this id.
                        ScheduleExercise scheduleExercise = null;
                        if (statement.step()) {
                            long id = statement.getLong(idIndex);
                            long scheduleId = statement.getLong(scheduleIdIndex);
                            long exerciseId = statement.getLong(exerciseIdIndex);
                            int sortOrder = (int) statement.getLong(sortOrderIndex);
                            Integer targetSets = statement.isNull(targetSetsIndex) ? null : Integer.valueOf((int) statement.getLong(targetSetsIndex));
                            Integer targetReps = statement.isNull(targetRepsIndex) ? null : Integer.valueOf((int) statement.getLong(targetRepsIndex));
                            Double targetWeight = statement.isNull(targetWeightIndex) ? null : Double.valueOf(statement.getDouble(targetWeightIndex));
                            // Example: a NULL targetDurationSeconds gives a null Long, not 0.
                            Long targetDuration = statement.isNull(targetDurationIndex) ? null : Long.valueOf(statement.getLong(targetDurationIndex));
                            // Both constructor calls differ only in the last argument: the
                            // distance, or null when the column is NULL.
                            if (!statement.isNull(targetDistanceIndex)) {
                                scheduleExercise = new ScheduleExercise(id, scheduleId, exerciseId, sortOrder, targetSets, targetReps, targetWeight, targetDuration, Double.valueOf(statement.getDouble(targetDistanceIndex)));
                            } else {
                                scheduleExercise = new ScheduleExercise(id, scheduleId, exerciseId, sortOrder, targetSets, targetReps, targetWeight, targetDuration, null);
                            }
                        }
                        return scheduleExercise;
                    } finally {
                        statement.close();
                    }
                }
                // Reads one set by id with the same mapping as the list variants 20 and 24. The
                // result is null when no set has this id.
                case 15: {
                    DatabaseConnection connection = (DatabaseConnection) obj;
                    DatabaseStatement statement = connection.prepare("SELECT * FROM set_results WHERE id = ?");
                    try {
                        statement.bindLong(1, value);
                        int idIndex = TableInfoReader.columnIndex(statement, "id");
                        int exerciseResultIdIndex = TableInfoReader.columnIndex(statement, "exerciseResultId");
                        int setOrderIndex = TableInfoReader.columnIndex(statement, "setOrder");
                        int repsIndex = TableInfoReader.columnIndex(statement, "reps");
                        int weightIndex = TableInfoReader.columnIndex(statement, "weight");
                        int durationIndex = TableInfoReader.columnIndex(statement, "durationSeconds");
                        int distanceIndex = TableInfoReader.columnIndex(statement, "distance");
                        int notesIndex = TableInfoReader.columnIndex(statement, "notes");
                        int isCompletedIndex = TableInfoReader.columnIndex(statement, "isCompleted");
                        SetResult setResult = null;
                        if (statement.step()) {
                            long id = statement.getLong(idIndex);
                            long exerciseResultId = statement.getLong(exerciseResultIdIndex);
                            // setOrder is narrowed with a plain int cast, like sortOrder elsewhere
                            // in this class.
                            int setOrder = (int) statement.getLong(setOrderIndex);
                            Integer reps = statement.isNull(repsIndex) ? null : Integer.valueOf((int) statement.getLong(repsIndex));
                            Double weight = statement.isNull(weightIndex) ? null : Double.valueOf(statement.getDouble(weightIndex));
                            // durationSeconds keeps the full long range; only the counts and
                            // setOrder are narrowed.
                            Long duration = statement.isNull(durationIndex) ? null : Long.valueOf(statement.getLong(durationIndex));
                            Double distance = statement.isNull(distanceIndex) ? null : Double.valueOf(statement.getDouble(distanceIndex));
                            // notes is the only column of a set read as text, and it may be NULL.
                            String notes = statement.isNull(notesIndex) ? null : statement.getText(notesIndex);
                            // isCompleted is stored as an integer and any nonzero value means
                            // true. The int cast comes first, so only the low 32 bits decide.
                            // Example: a stored 4294967296 reads as false.
                            boolean completed = ((int) statement.getLong(isCompletedIndex)) != 0;
                            // SetResult takes setOrder, then the nullable measures and notes, with
                            // completed last.
                            setResult = new SetResult(id, exerciseResultId, setOrder, reps, weight, duration, distance, notes, completed);
                        }
                        return setResult;
                    } finally {
                        statement.close();
                    }
                }
                // Deletes one workout run by id. Like variants 4 and 7, it returns how many rows
                // the step changed.
                case 16: {
                    DatabaseConnection connection = (DatabaseConnection) obj;
                    DatabaseStatement statement = connection.prepare("DELETE FROM workout_runs WHERE id = ?");
                    try {
                        statement.bindLong(1, value);
                        statement.step();
                        return Integer.valueOf(SQLiteConnectionUtil.getTotalChangedRows(connection));
                    } finally {
                        statement.close();
                    }
                }
                case 17: {
                    DatabaseConnection connection = (DatabaseConnection) obj;
                    // Only finished runs qualify. The one with the latest finishedAt is returned,
                    // or null when the schedule has no finished run.
                    DatabaseStatement statement = connection.prepare("\n        SELECT * FROM workout_runs\n        WHERE scheduleId = ? AND finishedAt IS NOT NULL\n        ORDER BY finishedAt DESC\n        LIMIT 1\n        ");
                    try {
                        statement.bindLong(1, value);
                        int idIndex = TableInfoReader.columnIndex(statement, "id");
                        int scheduleIdIndex = TableInfoReader.columnIndex(statement, "scheduleId");
                        int scheduleNameIndex = TableInfoReader.columnIndex(statement, "scheduleNameSnapshot");
                        // These are the same six columns as variant 22, which reads a run by its
                        // own id instead.
                        int startedAtIndex = TableInfoReader.columnIndex(statement, "startedAt");
                        int finishedAtIndex = TableInfoReader.columnIndex(statement, "finishedAt");
                        int notesIndex = TableInfoReader.columnIndex(statement, "notes");
                        WorkoutRecord workoutRecord = null;
                        // With LIMIT 1, one step at most yields a row, so no loop is needed.
                        if (statement.step()) {
                            long id = statement.getLong(idIndex);
                            long scheduleId = statement.getLong(scheduleIdIndex);
                            // The schedule name snapshot is read as text without a null check.
                            String scheduleName = statement.getText(scheduleNameIndex);
                            long startedAt = statement.getLong(startedAtIndex);
                            // finishedAt is still read as nullable, although the WHERE clause
                            // keeps NULL rows out of this result.
                            Long finishedAt = statement.isNull(finishedAtIndex) ? null : Long.valueOf(statement.getLong(finishedAtIndex));
                            String notes = statement.isNull(notesIndex) ? null : statement.getText(notesIndex);
                            // WorkoutRecord takes the columns in read order: id, scheduleId, name
                            // snapshot, startedAt, finishedAt and notes.
                            workoutRecord = new WorkoutRecord(id, scheduleId, scheduleName, startedAt, finishedAt, notes);
                        }
                        return workoutRecord;
                    } finally {
                        statement.close();
                    }
                }
                // Reads one exercise result by its id, or null when none matches.
                case 18: {
                    DatabaseConnection connection = (DatabaseConnection) obj;
                    DatabaseStatement statement = connection.prepare("SELECT * FROM exercise_results WHERE id = ?");
                    try {
                        statement.bindLong(1, value);
                        int idIndex = TableInfoReader.columnIndex(statement, "id");
                        int workoutRunIdIndex = TableInfoReader.columnIndex(statement, "workoutRunId");
                        int exerciseIdIndex = TableInfoReader.columnIndex(statement, "exerciseId");
                        int exerciseNameIndex = TableInfoReader.columnIndex(statement, "exerciseNameSnapshot");
                        // The name and tracking mode come from the snapshot columns of this table,
                        // and no join with exercises is made.
                        int trackingModeIndex = TableInfoReader.columnIndex(statement, "trackingModeSnapshot");
                        int sortOrderIndex = TableInfoReader.columnIndex(statement, "sortOrder");
                        int notesIndex = TableInfoReader.columnIndex(statement, "notes");
                        ExerciseResultEntity exerciseInfo = null;
                        if (statement.step()) {
                            long id = statement.getLong(idIndex);
                            long workoutRunId = statement.getLong(workoutRunIdIndex);
                            // exerciseId may be NULL here, unlike the workoutRunId it is read
                            // beside.
                            Long exerciseId = statement.isNull(exerciseIdIndex) ? null : Long.valueOf(statement.getLong(exerciseIdIndex));
                            String exerciseName = statement.getText(exerciseNameIndex);
                            String trackingMode = statement.getText(trackingModeIndex);
                            // sortOrder is narrowed to int with a plain cast, so values beyond the
                            // int range wrap.
                            int sortOrder = (int) statement.getLong(sortOrderIndex);
                            // notes is read inline as the last constructor argument. The other
                            // arguments follow the lookup order above.
                            exerciseInfo = new ExerciseResultEntity(id, workoutRunId, exerciseId, exerciseName, trackingMode, sortOrder, statement.isNull(notesIndex) ? null : statement.getText(notesIndex));
                        }
                        return exerciseInfo;
                    } finally {
                        statement.close();
                    }
                }
                // Deletes one exercise result by id and returns Unit rather than a count. The
                // default branch removes its sets when given the same id.
                case 19: {
                    DatabaseConnection connection = (DatabaseConnection) obj;
                    DatabaseStatement statement = connection.prepare("DELETE FROM exercise_results WHERE id = ?");
                    try {
                        statement.bindLong(1, value);
                        statement.step();
                        return Unit.INSTANCE;
                    } finally {
                        statement.close();
                    }
                }
                // Variants 20 and 24 run the same query.
                case 20:
                // value is an exercise result id, the same one that variants 18 and 19 and the
                // default branch take.
                case 24: {
                    DatabaseConnection connection = (DatabaseConnection) obj;
                    // Sets come back ordered by setOrder. An empty list is returned when the
                    // exercise result has none.
                    DatabaseStatement statement = connection.prepare("SELECT * FROM set_results WHERE exerciseResultId = ? ORDER BY setOrder");
                    try {
                        statement.bindLong(1, value);
                        // These lookups and the row mapping below match variant 15, adding one set
                        // per step.
                        int idIndex = TableInfoReader.columnIndex(statement, "id");
                        int exerciseResultIdIndex = TableInfoReader.columnIndex(statement, "exerciseResultId");
                        int setOrderIndex = TableInfoReader.columnIndex(statement, "setOrder");
                        int repsIndex = TableInfoReader.columnIndex(statement, "reps");
                        int weightIndex = TableInfoReader.columnIndex(statement, "weight");
                        int durationIndex = TableInfoReader.columnIndex(statement, "durationSeconds");
                        int distanceIndex = TableInfoReader.columnIndex(statement, "distance");
                        int notesIndex = TableInfoReader.columnIndex(statement, "notes");
                        int isCompletedIndex = TableInfoReader.columnIndex(statement, "isCompleted");
                        ArrayList list = new ArrayList();
                        while (statement.step()) {
                            long id = statement.getLong(idIndex);
                            long exerciseResultId = statement.getLong(exerciseResultIdIndex);
                            int setOrder = (int) statement.getLong(setOrderIndex);
                            Integer reps = statement.isNull(repsIndex) ? null : Integer.valueOf((int) statement.getLong(repsIndex));
                            Double weight = statement.isNull(weightIndex) ? null : Double.valueOf(statement.getDouble(weightIndex));
                            Long duration = statement.isNull(durationIndex) ? null : Long.valueOf(statement.getLong(durationIndex));
                            Double distance = statement.isNull(distanceIndex) ? null : Double.valueOf(statement.getDouble(distanceIndex));
                            String notes = statement.isNull(notesIndex) ? null : statement.getText(notesIndex);
                            // completed uses the same low-32-bit rule as variant 15. Example: a
                            // stored 1 gives true and a stored 0 gives false.
                            list.add(new SetResult(id, exerciseResultId, setOrder, reps, weight, duration, distance, notes, ((int) statement.getLong(isCompletedIndex)) != 0));
                        }
                        return list;
                    } finally {
                        statement.close();
                    }
                }
                // Variants 21 and 23 run the same query.
                case 21:
                // value is a workout run id here, the id variant 22 reads and variant 16 deletes.
                case 23: {
                    DatabaseConnection connection = (DatabaseConnection) obj;
                    // Results come back ordered by sortOrder. An empty list is returned when the
                    // run has none.
                    DatabaseStatement statement = connection.prepare("SELECT * FROM exercise_results WHERE workoutRunId = ? ORDER BY sortOrder");
                    try {
                        statement.bindLong(1, value);
                        int idIndex = TableInfoReader.columnIndex(statement, "id");
                        int workoutRunIdIndex = TableInfoReader.columnIndex(statement, "workoutRunId");
                        int exerciseIdIndex = TableInfoReader.columnIndex(statement, "exerciseId");
                        int exerciseNameIndex = TableInfoReader.columnIndex(statement, "exerciseNameSnapshot");
                        int trackingModeIndex = TableInfoReader.columnIndex(statement, "trackingModeSnapshot");
                        int sortOrderIndex = TableInfoReader.columnIndex(statement, "sortOrder");
                        int notesIndex = TableInfoReader.columnIndex(statement, "notes");
                        ArrayList list = new ArrayList();
                        // Example: a run with three exercise results gives a three-element list
                        // ordered by sortOrder.
                        while (statement.step()) {
                            long id = statement.getLong(idIndex);
                            long workoutRunId = statement.getLong(workoutRunIdIndex);
                            // exerciseId may be NULL, as in variant 18, and then becomes a null
                            // Long rather than 0.
                            Long exerciseId = statement.isNull(exerciseIdIndex) ? null : Long.valueOf(statement.getLong(exerciseIdIndex));
                            String exerciseName = statement.getText(exerciseNameIndex);
                            String trackingMode = statement.getText(trackingModeIndex);
                            int sortOrder = (int) statement.getLong(sortOrderIndex);
                            String notes = statement.isNull(notesIndex) ? null : statement.getText(notesIndex);
                            // ExerciseResultEntity takes notes last, after sortOrder. Each row
                            // adds one entity in sortOrder order.
                            list.add(new ExerciseResultEntity(id, workoutRunId, exerciseId, exerciseName, trackingMode, sortOrder, notes));
                        }
                        return list;
                    } finally {
                        statement.close();
                    }
                }
                case 22: {
                    DatabaseConnection connection = (DatabaseConnection) obj;
                    // This reads the run by id whether or not it has finished, so finishedAt may
                    // be null in the result.
                    DatabaseStatement statement = connection.prepare("SELECT * FROM workout_runs WHERE id = ?");
                    try {
                        statement.bindLong(1, value);
                        // These are the same lookups and mapping as variant 17, but matched on the
                        // run's own id with no finished filter.
                        int idIndex = TableInfoReader.columnIndex(statement, "id");
                        int scheduleIdIndex = TableInfoReader.columnIndex(statement, "scheduleId");
                        int scheduleNameIndex = TableInfoReader.columnIndex(statement, "scheduleNameSnapshot");
                        int startedAtIndex = TableInfoReader.columnIndex(statement, "startedAt");
                        int finishedAtIndex = TableInfoReader.columnIndex(statement, "finishedAt");
                        int notesIndex = TableInfoReader.columnIndex(statement, "notes");
                        WorkoutRecord workoutRecord = null;
                        // Null is returned when no run has this id.
                        if (statement.step()) {
                            long id = statement.getLong(idIndex);
                            long scheduleId = statement.getLong(scheduleIdIndex);
                            // The name snapshot is read without a null check, as in variant 17.
                            String scheduleName = statement.getText(scheduleNameIndex);
                            long startedAt = statement.getLong(startedAtIndex);
                            Long finishedAt = statement.isNull(finishedAtIndex) ? null : Long.valueOf(statement.getLong(finishedAtIndex));
                            String notes = statement.isNull(notesIndex) ? null : statement.getText(notesIndex);
                            workoutRecord = new WorkoutRecord(id, scheduleId, scheduleName, startedAt, finishedAt, notes);
                        }
                        return workoutRecord;
                    } finally {
                        statement.close();
                    }
                }
                // Deletes a single set by its own id, the row variant 15 reads. Unit comes back
                // whether or not a row matched.
                case 25: {
                    DatabaseConnection connection = (DatabaseConnection) obj;
                    DatabaseStatement statement = connection.prepare("DELETE FROM set_results WHERE id = ?");
                    try {
                        statement.bindLong(1, value);
                        statement.step();
                        return Unit.INSTANCE;
                    } finally {
                        statement.close();
                    }
                }
                // value is treated as an exercise result id here, whatever variant byte led to
                // this branch.
                default: {
                    DatabaseConnection connection = (DatabaseConnection) obj;
                    // This removes every set of one exercise result. No count is returned.
                    DatabaseStatement statement = connection.prepare("DELETE FROM set_results WHERE exerciseResultId = ?");
                    try {
                        // Binding at 1 fills the single exerciseResultId placeholder.
                        statement.bindLong(1, value);
                        // Unit comes back whether or not any set matched.
                        statement.step();
                        return Unit.INSTANCE;
                    } finally {
                        statement.close();
                    }
                }
            }
        } catch (Throwable thrown) {
            // Every throwable is rethrown unchanged, without wrapping. This includes a
            // ClassCastException raised when obj does not match the type the variant expects.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable unchanged without declaring checked exceptions.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Type erasure makes this cast a no-op, so the original throwable, checked or not, leaves
        // as is. This method never returns normally. The RuntimeException return type only lets
        // callers write "throw sneakyThrow(...)".
        throw (T) thrown;
    }
}
