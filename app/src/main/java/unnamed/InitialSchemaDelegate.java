/*
 * Builds and checks the on-disk layout of six tables for a Room database: createAllTables issues
 * the CREATE statements, dropAllTables removes the six tables, and onValidateSchema rebuilds the
 * same layout in memory and compares it, table by table, with what the database reports. The SQL
 * in createAllTables and the expected columns and index in onValidateSchema describe one schema
 * and must be edited together, or a freshly created database fails validation. createAllTables
 * also stores the identity hash row that Room reads from room_master_table to tell whether the
 * stored schema matches this code.
 */
package unnamed;

import androidx.room.RoomOpenDelegate;
import androidx.sqlite.SQLite;
import androidx.sqlite.SQLiteConnection;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import kotlin.collections.ArraysKt;

/**
 * Creates, drops and checks a fixed schema of six tables. Only createAllTables, dropAllTables,
 * onCreate, onPreMigrate and onValidateSchema are here; onOpen is left to the database, which starts
 * its invalidation tracker there, and onPostMigrate has nothing to do.
 */
public abstract class InitialSchemaDelegate extends RoomOpenDelegate {
  /**
   * These three fields hold the same values passed to the superclass constructor, so subclasses
   * can read them without going through the base class.
   */
  public final int version;
  public final String identityHash;
  public final String legacyIdentityHash;

  public InitialSchemaDelegate(int version, String identityHash, String legacyIdentityHash) {
    super(version, identityHash, legacyIdentityHash);
    this.version = version;
    this.identityHash = identityHash;
    this.legacyIdentityHash = legacyIdentityHash;
  }

  /**
   * Every statement uses IF NOT EXISTS, so running this against a database that already has some
   * of the tables skips those tables instead of failing.
   */
  public void createAllTables(SQLiteConnection db) {
    SQLite.execSQL(db, "CREATE TABLE IF NOT EXISTS `exercises` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT NOT NULL, `notes` TEXT, `category` TEXT, `trackingMode` TEXT NOT NULL, `createdAt` INTEGER NOT NULL, `updatedAt` INTEGER NOT NULL)");
    SQLite.execSQL(db, "CREATE TABLE IF NOT EXISTS `schedules` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT NOT NULL, `notes` TEXT, `createdAt` INTEGER NOT NULL, `updatedAt` INTEGER NOT NULL)");
    // scheduleId and exerciseId here are plain NOT NULL integers with no REFERENCES clause, so
    // SQLite does not check that the referenced rows exist.
    SQLite.execSQL(db, "CREATE TABLE IF NOT EXISTS `schedule_exercises` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `scheduleId` INTEGER NOT NULL, `exerciseId` INTEGER NOT NULL, `sortOrder` INTEGER NOT NULL, `targetSets` INTEGER, `targetReps` INTEGER, `targetWeight` REAL, `targetDurationSeconds` INTEGER, `targetDistance` REAL)");
    SQLite.execSQL(db, "CREATE TABLE IF NOT EXISTS `workout_runs` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `scheduleId` INTEGER NOT NULL, `scheduleNameSnapshot` TEXT NOT NULL, `startedAt` INTEGER NOT NULL, `finishedAt` INTEGER, `notes` TEXT)");
    SQLite.execSQL(db, "CREATE TABLE IF NOT EXISTS `exercise_results` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `workoutRunId` INTEGER NOT NULL, `exerciseId` INTEGER, `exerciseNameSnapshot` TEXT NOT NULL, `trackingModeSnapshot` TEXT NOT NULL, `sortOrder` INTEGER NOT NULL, `notes` TEXT)");
    SQLite.execSQL(db, "CREATE TABLE IF NOT EXISTS `set_results` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `exerciseResultId` INTEGER NOT NULL, `setOrder` INTEGER NOT NULL, `reps` INTEGER, `weight` REAL, `durationSeconds` INTEGER, `distance` REAL, `notes` TEXT, `isCompleted` INTEGER NOT NULL)");
    // The unique index lets each (exerciseResultId, setOrder) pair appear only once; for example,
    // a second row with exerciseResultId 7 and setOrder 2 fails with a constraint error. It is
    // created after set_results because it needs that table.
    SQLite.execSQL(db, "CREATE UNIQUE INDEX IF NOT EXISTS `index_set_results_exerciseResultId_setOrder` ON `set_results` (`exerciseResultId`, `setOrder`)");
    SQLite.execSQL(db, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
    // INSERT OR REPLACE on a fixed id keeps exactly one row in room_master_table, so calling
    // createAllTables again overwrites the hash instead of adding a row.
    SQLite.execSQL(db, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '4d3542dd6fcc68d894634a61723933d4')");
  }

  /**
   * IF EXISTS keeps this from failing when a table is already gone. The unique index on
   * set_results needs no statement of its own, because SQLite drops a table's indexes with the
   * table. room_master_table is not dropped here.
   */
  public void dropAllTables(SQLiteConnection db) {
    SQLite.execSQL(db, "DROP TABLE IF EXISTS `exercises`");
    SQLite.execSQL(db, "DROP TABLE IF EXISTS `schedules`");
    SQLite.execSQL(db, "DROP TABLE IF EXISTS `schedule_exercises`");
    SQLite.execSQL(db, "DROP TABLE IF EXISTS `workout_runs`");
    SQLite.execSQL(db, "DROP TABLE IF EXISTS `exercise_results`");
    SQLite.execSQL(db, "DROP TABLE IF EXISTS `set_results`");
  }

  /**
   * No seed rows or extra setup run after the tables are created.
   */
  public void onCreate(SQLiteConnection db) {
  }

  /**
   * Runs on every open; the database's delegate starts its invalidation tracker here.
   */
  public abstract void onOpen(SQLiteConnection db);

  /**
   * Nothing is prepared before migrations run.
   */
  public void onPreMigrate(SQLiteConnection db) {
  }

  public void onPostMigrate(SQLiteConnection db) {
  }

  // Compares each expected table with the one found in the database; the first mismatch is reported.
  public ValidationResult onValidateSchema(SQLiteConnection db) {
    // LinkedHashMap keeps the columns in declaration order, so the Expected text in a failure
    // message lists them in the same order as the CREATE statement. For each column, the third
    // argument is true exactly where the SQL says NOT NULL, and the fourth is 1 only for id, the
    // single primary-key column.
    final Map<String, TableColumn> _columnsExercises = new LinkedHashMap<String, TableColumn>();
    _columnsExercises.put("id", new TableColumn("id", "INTEGER", true, 1, null, 1));
    _columnsExercises.put("name", new TableColumn("name", "TEXT", true, 0, null, 1));
    _columnsExercises.put("notes", new TableColumn("notes", "TEXT", false, 0, null, 1));
    _columnsExercises.put("category", new TableColumn("category", "TEXT", false, 0, null, 1));
    _columnsExercises.put("trackingMode", new TableColumn("trackingMode", "TEXT", true, 0, null, 1));
    _columnsExercises.put("createdAt", new TableColumn("createdAt", "INTEGER", true, 0, null, 1));
    _columnsExercises.put("updatedAt", new TableColumn("updatedAt", "INTEGER", true, 0, null, 1));
    // Left empty, so the expected table declares no foreign keys, matching the CREATE statement.
    final LinkedHashSet _foreignKeysExercises = new LinkedHashSet();
    final LinkedHashSet<TableIndex> _indicesExercises = new LinkedHashSet<TableIndex>();
    final TableInfo _infoExercises = new TableInfo("exercises", _columnsExercises, _foreignKeysExercises, _indicesExercises);
    // Reads the table's actual columns, foreign keys and indices from the connection so that they
    // can be compared with the expected description built above.
    final TableInfo _existingExercises = TableInfoReader.read(db, "exercises");
    // On the first table that differs, the method returns at once with both descriptions in the
    // message, and the later tables are not checked.
    if (!_infoExercises.equals(_existingExercises)) {
      return new ValidationResult(false, "exercises(com.example.gymbro.data.entities.ExerciseEntity).\n"
              + " Expected:\n" + _infoExercises + "\n"
              + " Found:\n" + _existingExercises);
    }
    final Map<String, TableColumn> _columnsSchedules = new LinkedHashMap<String, TableColumn>();
    _columnsSchedules.put("id", new TableColumn("id", "INTEGER", true, 1, null, 1));
    _columnsSchedules.put("name", new TableColumn("name", "TEXT", true, 0, null, 1));
    _columnsSchedules.put("notes", new TableColumn("notes", "TEXT", false, 0, null, 1));
    _columnsSchedules.put("createdAt", new TableColumn("createdAt", "INTEGER", true, 0, null, 1));
    _columnsSchedules.put("updatedAt", new TableColumn("updatedAt", "INTEGER", true, 0, null, 1));
    final LinkedHashSet _foreignKeysSchedules = new LinkedHashSet();
    final LinkedHashSet<TableIndex> _indicesSchedules = new LinkedHashSet<TableIndex>();
    final TableInfo _infoSchedules = new TableInfo("schedules", _columnsSchedules, _foreignKeysSchedules, _indicesSchedules);
    final TableInfo _existingSchedules = TableInfoReader.read(db, "schedules");
    if (!_infoSchedules.equals(_existingSchedules)) {
      return new ValidationResult(false, "schedules(com.example.gymbro.data.entities.ScheduleEntity).\n"
              + " Expected:\n" + _infoSchedules + "\n"
              + " Found:\n" + _existingSchedules);
    }
    final Map<String, TableColumn> _columnsScheduleExercises = new LinkedHashMap<String, TableColumn>();
    _columnsScheduleExercises.put("id", new TableColumn("id", "INTEGER", true, 1, null, 1));
    _columnsScheduleExercises.put("scheduleId", new TableColumn("scheduleId", "INTEGER", true, 0, null, 1));
    // exerciseId is NOT NULL here, while the column of the same name in exercise_results is
    // nullable; each expectation must keep matching its own CREATE statement.
    _columnsScheduleExercises.put("exerciseId", new TableColumn("exerciseId", "INTEGER", true, 0, null, 1));
    _columnsScheduleExercises.put("sortOrder", new TableColumn("sortOrder", "INTEGER", true, 0, null, 1));
    _columnsScheduleExercises.put("targetSets", new TableColumn("targetSets", "INTEGER", false, 0, null, 1));
    _columnsScheduleExercises.put("targetReps", new TableColumn("targetReps", "INTEGER", false, 0, null, 1));
    _columnsScheduleExercises.put("targetWeight", new TableColumn("targetWeight", "REAL", false, 0, null, 1));
    _columnsScheduleExercises.put("targetDurationSeconds", new TableColumn("targetDurationSeconds", "INTEGER", false, 0, null, 1));
    _columnsScheduleExercises.put("targetDistance", new TableColumn("targetDistance", "REAL", false, 0, null, 1));
    final LinkedHashSet _foreignKeysScheduleExercises = new LinkedHashSet();
    final LinkedHashSet<TableIndex> _indicesScheduleExercises = new LinkedHashSet<TableIndex>();
    final TableInfo _infoScheduleExercises = new TableInfo("schedule_exercises", _columnsScheduleExercises, _foreignKeysScheduleExercises, _indicesScheduleExercises);
    final TableInfo _existingScheduleExercises = TableInfoReader.read(db, "schedule_exercises");
    if (!_infoScheduleExercises.equals(_existingScheduleExercises)) {
      return new ValidationResult(false, "schedule_exercises(com.example.gymbro.data.entities.ScheduleExerciseEntity).\n"
              + " Expected:\n" + _infoScheduleExercises + "\n"
              + " Found:\n" + _existingScheduleExercises);
    }
    final Map<String, TableColumn> _columnsWorkoutRuns = new LinkedHashMap<String, TableColumn>();
    _columnsWorkoutRuns.put("id", new TableColumn("id", "INTEGER", true, 1, null, 1));
    _columnsWorkoutRuns.put("scheduleId", new TableColumn("scheduleId", "INTEGER", true, 0, null, 1));
    // scheduleNameSnapshot is a required text column stored next to scheduleId, so a run row
    // carries its own copy of the name.
    _columnsWorkoutRuns.put("scheduleNameSnapshot", new TableColumn("scheduleNameSnapshot", "TEXT", true, 0, null, 1));
    _columnsWorkoutRuns.put("startedAt", new TableColumn("startedAt", "INTEGER", true, 0, null, 1));
    _columnsWorkoutRuns.put("finishedAt", new TableColumn("finishedAt", "INTEGER", false, 0, null, 1));
    _columnsWorkoutRuns.put("notes", new TableColumn("notes", "TEXT", false, 0, null, 1));
    final LinkedHashSet _foreignKeysWorkoutRuns = new LinkedHashSet();
    final LinkedHashSet<TableIndex> _indicesWorkoutRuns = new LinkedHashSet<TableIndex>();
    final TableInfo _infoWorkoutRuns = new TableInfo("workout_runs", _columnsWorkoutRuns, _foreignKeysWorkoutRuns, _indicesWorkoutRuns);
    final TableInfo _existingWorkoutRuns = TableInfoReader.read(db, "workout_runs");
    if (!_infoWorkoutRuns.equals(_existingWorkoutRuns)) {
      return new ValidationResult(false, "workout_runs(com.example.gymbro.data.entities.WorkoutRunEntity).\n"
              + " Expected:\n" + _infoWorkoutRuns + "\n"
              + " Found:\n" + _existingWorkoutRuns);
    }
    final Map<String, TableColumn> _columnsExerciseResults = new LinkedHashMap<String, TableColumn>();
    _columnsExerciseResults.put("id", new TableColumn("id", "INTEGER", true, 1, null, 1));
    _columnsExerciseResults.put("workoutRunId", new TableColumn("workoutRunId", "INTEGER", true, 0, null, 1));
    // notNull is false because createAllTables declares exercise_results.exerciseId without NOT
    // NULL.
    _columnsExerciseResults.put("exerciseId", new TableColumn("exerciseId", "INTEGER", false, 0, null, 1));
    _columnsExerciseResults.put("exerciseNameSnapshot", new TableColumn("exerciseNameSnapshot", "TEXT", true, 0, null, 1));
    _columnsExerciseResults.put("trackingModeSnapshot", new TableColumn("trackingModeSnapshot", "TEXT", true, 0, null, 1));
    _columnsExerciseResults.put("sortOrder", new TableColumn("sortOrder", "INTEGER", true, 0, null, 1));
    _columnsExerciseResults.put("notes", new TableColumn("notes", "TEXT", false, 0, null, 1));
    final LinkedHashSet _foreignKeysExerciseResults = new LinkedHashSet();
    final LinkedHashSet<TableIndex> _indicesExerciseResults = new LinkedHashSet<TableIndex>();
    final TableInfo _infoExerciseResults = new TableInfo("exercise_results", _columnsExerciseResults, _foreignKeysExerciseResults, _indicesExerciseResults);
    final TableInfo _existingExerciseResults = TableInfoReader.read(db, "exercise_results");
    if (!_infoExerciseResults.equals(_existingExerciseResults)) {
      return new ValidationResult(false, "exercise_results(com.example.gymbro.data.entities.ExerciseResultEntity).\n"
              + " Expected:\n" + _infoExerciseResults + "\n"
              + " Found:\n" + _existingExerciseResults);
    }
    final Map<String, TableColumn> _columnsSetResults = new LinkedHashMap<String, TableColumn>();
    _columnsSetResults.put("id", new TableColumn("id", "INTEGER", true, 1, null, 1));
    _columnsSetResults.put("exerciseResultId", new TableColumn("exerciseResultId", "INTEGER", true, 0, null, 1));
    _columnsSetResults.put("setOrder", new TableColumn("setOrder", "INTEGER", true, 0, null, 1));
    _columnsSetResults.put("reps", new TableColumn("reps", "INTEGER", false, 0, null, 1));
    _columnsSetResults.put("weight", new TableColumn("weight", "REAL", false, 0, null, 1));
    _columnsSetResults.put("durationSeconds", new TableColumn("durationSeconds", "INTEGER", false, 0, null, 1));
    _columnsSetResults.put("distance", new TableColumn("distance", "REAL", false, 0, null, 1));
    _columnsSetResults.put("notes", new TableColumn("notes", "TEXT", false, 0, null, 1));
    // isCompleted is expected as INTEGER NOT NULL; SQLite has no separate boolean type, so the
    // column is compared as an integer.
    _columnsSetResults.put("isCompleted", new TableColumn("isCompleted", "INTEGER", true, 0, null, 1));
    final LinkedHashSet _foreignKeysSetResults = new LinkedHashSet();
    final LinkedHashSet<TableIndex> _indicesSetResults = new LinkedHashSet<TableIndex>();
    // This is the only table expected to have an index. It must match the statement in
    // createAllTables: the same name, unique set to true, columns exerciseResultId then setOrder,
    // and ASC for both, the order SQLite uses when none is given.
    _indicesSetResults.add(new TableIndex("index_set_results_exerciseResultId_setOrder", true, ArraysKt.asList(new String[]{"exerciseResultId", "setOrder"}), ArraysKt.asList(new String[]{"ASC", "ASC"})));
    final TableInfo _infoSetResults = new TableInfo("set_results", _columnsSetResults, _foreignKeysSetResults, _indicesSetResults);
    final TableInfo _existingSetResults = TableInfoReader.read(db, "set_results");
    if (!_infoSetResults.equals(_existingSetResults)) {
      return new ValidationResult(false, "set_results(com.example.gymbro.data.entities.SetResultEntity).\n"
              + " Expected:\n" + _infoSetResults + "\n"
              + " Found:\n" + _existingSetResults);
    }
    // All six tables matched, so the result carries no message.
    return new ValidationResult(true, null);
  }
}
