package androidx.room;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Binder callback that receives the names of invalidated tables.
 * <p>
 * {@link a_2.a_3} forwards the call to a remote binder as a one-way transaction.
 */
public interface IMultiInstanceInvalidationCallback extends IInterface {

    /**
     * Invoked with the invalidated table names.
     *
     * @param tables The invalidated table names.
     */
    void d(String[] tables) throws RemoteException;

    abstract class a_2 extends Binder
            implements IMultiInstanceInvalidationCallback {
        public static final class a_3
                implements IMultiInstanceInvalidationCallback {

            /**
             * Remote binder that d sends to. It must be set before d is called, since d uses it
             * without a null check.
             */
            public IBinder c;

            @Override
            public IBinder asBinder() {
                return c;
            }

            @Override
            public void d(String[] tables) throws RemoteException {
                Parcel data = Parcel.obtain();
                try {
                    data.writeInterfaceToken("androidx.room.IMultiInstanceInvalidationCallback");
                    data.writeStringArray(tables);
                    // Transaction 1 goes out as FLAG_ONEWAY with no reply parcel, so the call
                    // returns without waiting and remote failures are not reported back.
                    c.transact(1, data, null, IBinder.FLAG_ONEWAY);
                } finally {
                    // Recycled in finally, so the pooled parcel is returned even when transact
                    // throws.
                    data.recycle();
                }
            }
        }
    }
}
