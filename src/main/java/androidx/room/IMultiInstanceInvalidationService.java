/*
 * Binder stub for the invalidation service. It decodes each incoming transaction and routes it,
 * through a cast of this, to MultiInstanceInvalidationService$a, so every concrete subclass must
 * be that type. Code 1 passes a callback and a name to h and writes back its int result. Code 2
 * passes a callback and a client id to o. Code 3 passes a client id and table names to n. Callback
 * binders are turned either into the in-process object or into an a_3 proxy.
 */
package androidx.room;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Binder interface of the multi-instance invalidation service.
 * <p>
 * {@link a_2} dispatches incoming transactions 1, 2 and 3 to
 * {@link MultiInstanceInvalidationService$a}.
 */
public interface IMultiInstanceInvalidationService extends IInterface {

    abstract class a_2 extends Binder
            implements IMultiInstanceInvalidationService {

        /**
         * attachInterface registers this object under the descriptor, so queryLocalInterface in
         * the same process returns it directly instead of a proxy.
         */
        public a_2() {
            this.attachInterface(this, "androidx.room.IMultiInstanceInvalidationService");
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags)
                throws RemoteException {
            // Only codes in the call range carry an interface token; enforceInterface throws
            // SecurityException when the token does not match.
            if (code >= FIRST_CALL_TRANSACTION && code <= LAST_CALL_TRANSACTION) {
                data.enforceInterface("androidx.room.IMultiInstanceInvalidationService");
            }
            switch (code) {
                case 1: {
                    IBinder binder = data.readStrongBinder();
                    // A null binder in the parcel leaves callback null, and null is what gets
                    // passed on.
                    IMultiInstanceInvalidationCallback callback = null;
                    if (binder != null) {
                        // Use the local callback when it lives in this process, else wrap the binder
                        IInterface local = binder.queryLocalInterface(
                                "androidx.room.IMultiInstanceInvalidationCallback");
                        if (local instanceof IMultiInstanceInvalidationCallback) {
                            callback = (IMultiInstanceInvalidationCallback) local;
                        } else {
                            IMultiInstanceInvalidationCallback.a_2.a_3 proxy =
                                    new IMultiInstanceInvalidationCallback.a_2.a_3();
                            callback = proxy;
                            // The proxy sends d() through this binder, so c must be set before the
                            // callback is used.
                            proxy.c = binder;
                        }
                    }
                    String name = data.readString();
                    // Casting this means a subclass of a_2 that is not
                    // MultiInstanceInvalidationService$a fails here with ClassCastException.
                    int result = ((MultiInstanceInvalidationService$a) this).h(callback, name);
                    // The no-exception header must come before the result so the caller's reply
                    // parsing reads them in that order.
                    reply.writeNoException();
                    reply.writeInt(result);
                    break;
                }
                case 2: {
                    IBinder binder = data.readStrongBinder();
                    IMultiInstanceInvalidationCallback callback = null;
                    if (binder != null) {
                        IInterface local = binder.queryLocalInterface(
                                "androidx.room.IMultiInstanceInvalidationCallback");
                        if (local instanceof IMultiInstanceInvalidationCallback) {
                            callback = (IMultiInstanceInvalidationCallback) local;
                        } else {
                            IMultiInstanceInvalidationCallback.a_2.a_3 proxy =
                                    new IMultiInstanceInvalidationCallback.a_2.a_3();
                            callback = proxy;
                            proxy.c = binder;
                        }
                    }
                    int clientId = data.readInt();
                    ((MultiInstanceInvalidationService$a) this).o(callback, clientId);
                    reply.writeNoException();
                    break;
                }
                case 3: {
                    int clientId = data.readInt();
                    String[] tables = data.createStringArray();
                    ((MultiInstanceInvalidationService$a) this).n(clientId, tables);
                    // Code 3 writes nothing to reply, not even the no-exception header.
                    break;
                }
                // INTERFACE_TRANSACTION answers with the descriptor so the other side can check
                // which interface this binder implements.
                case INTERFACE_TRANSACTION:
                    reply.writeString("androidx.room.IMultiInstanceInvalidationService");
                    break;
                default:
                    // Unknown codes fall through to Binder.onTransact and its result is returned;
                    // handled codes return true.
                    return super.onTransact(code, data, reply, flags);
            }
            return true;
        }
    }

    /**
     * Takes a callback and a name and returns the int that code 1 writes into the reply.
     */
    int h(IMultiInstanceInvalidationCallback callback, String name)
            throws RemoteException;
}
