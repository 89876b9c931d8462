// Stand-in for Room's SupportSQLiteDatabase and SupportSQLiteQuery.
package sqlite

import android.database.Cursor

interface SqlQuery

interface SqlDatabase {
    fun query(sql: String): Cursor
    fun execSql(sql: String)
}
