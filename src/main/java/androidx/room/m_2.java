/*
 * Callback binder that returns itself from asBinder and ignores every invalidation it receives.
 */
package androidx.room;

import android.os.IBinder;

public final class m_2 extends
        IMultiInstanceInvalidationCallback.Stub {
    public static final int c;

    static {
        c = 0;
    }

    @Override
    public IBinder asBinder() {
        return this;
    }

    // Invalidations are ignored.
    @Override
    public void onInvalidation(String[] tables) {
    }
}
