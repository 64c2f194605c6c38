package unnamed

/** The query body that writes every column of a set (by id); [kind] is the merged class's selector. */
@Suppress("UNUSED_PARAMETER")
class SetWriteQuery(private val dao: WorkoutDao, private val set: SetResult, kind: Int) : (Any?) -> Any? {
    override fun invoke(connection: Any?): Any = ExerciseUpdateAdapter(5).handle(connection as DatabaseConnection, set)
}
