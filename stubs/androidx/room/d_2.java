// Stand-in for Room's "delegating open helper" interface (newer Room than the pinned 2.2.5),
// named by unreached library copies in androidx/room.
package androidx.room;

import androidx.sqlite.db.SupportSQLiteOpenHelper;

public interface d_2 {
    SupportSQLiteOpenHelper a();
}
