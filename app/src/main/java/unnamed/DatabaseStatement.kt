package unnamed

import androidx.sqlite.SQLiteStatement

/** A prepared statement of a [DatabaseConnection]; every call goes to Room's statement. */
class DatabaseStatement(statement: SQLiteStatement) : SQLiteStatement by statement
