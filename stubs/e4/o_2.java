// Stand-in for a Google data transport internal named by an unreached library branch.
package e4;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

public class o_2 {
    public interface a_2 {
        Object apply(Object value);
    }

    /** A metadata key/value pair. */
    public static final class b_2 {
        public b_2(String key, String value) {
        }
    }

    public static final u3.b_2 h = new u3.b_2("proto");

    public static Object j(Cursor cursor, Object function) {
        return null;
    }

    public SQLiteDatabase e() {
        return null;
    }
}
