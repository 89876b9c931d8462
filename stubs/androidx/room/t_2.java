// Stand-in for Room's tracking LiveData (package-private in room-runtime), named by an unreached
// library branch: active observer count c, refresh flag q, in-transaction n, database l, refresh t.
package androidx.room;

import java.util.concurrent.atomic.AtomicBoolean;

public class t_2 {
    public int c;
    public final AtomicBoolean q = new AtomicBoolean(false);
    public boolean n;
    public RoomDatabase l;
    public Runnable t;
}
