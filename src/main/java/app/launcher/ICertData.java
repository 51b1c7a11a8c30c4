package app.launcher;

import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;

/**
 * Play services' ICertData as its proxy calls it: the hash of the certificate and its bytes
 * wrapped for the binder. The same interface as CertDataInterface, whose getWrappedBytes it
 * answers from getWrapper.
 */
public interface ICertData extends CertDataInterface {
    int getHashCode() throws RemoteException;

    IObjectWrapper getWrapper() throws RemoteException;

    @Override
    default WrappedObject getWrappedBytes() throws RemoteException {
        IObjectWrapper wrapper = getWrapper();
        return wrapper == null ? null : new WrappedObject(wrapper.asBinder());
    }
}
