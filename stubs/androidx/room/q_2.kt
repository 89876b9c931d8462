// Stand-in for Room's RoomDatabase query entry point (R8 name).
package androidx.room

import android.database.Cursor
import android.os.CancellationSignal

interface q_2 {
    fun query(query: sqlite.SqlQuery, signal: CancellationSignal?): Cursor
}
