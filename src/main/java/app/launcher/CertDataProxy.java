/*
 * Binder client proxy for the ICertData interface. Each method sends an empty request parcel
 * through ProxyBase with its own transaction code, reads the one value in the reply, and recycles
 * the reply before returning.
 */
package app.launcher;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;

public final class CertDataProxy extends ProxyBase implements ICertData {
    public CertDataProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.common.internal.ICertData", 1);
    }

    @Override
    public final int getHashCode() throws RemoteException {
        Parcel transact = transact(obtainParcel(), 2);
        int readInt = transact.readInt();
        // The int is read before the reply is recycled, because a recycled parcel must not be read
        // again.
        transact.recycle();
        return readInt;
    }

    @Override
    public final IObjectWrapper getWrapper() throws RemoteException {
        Parcel transact = transact(obtainParcel(), 1);
        IObjectWrapper wrapper = IObjectWrapper.Stub.asInterface(transact.readStrongBinder());
        transact.recycle();
        return wrapper;
    }
}
