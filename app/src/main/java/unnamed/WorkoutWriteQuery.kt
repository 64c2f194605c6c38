package unnamed

/** The query body that writes every column of a workout (by id); [kind] is the merged class's selector. */
@Suppress("UNUSED_PARAMETER")
class WorkoutWriteQuery(private val dao: WorkoutDao, private val workout: WorkoutRecord, kind: Int) : (Any?) -> Any? {
    override fun invoke(connection: Any?): Any = ExerciseUpdateAdapter(3).handle(connection as DatabaseConnection, workout)
}
