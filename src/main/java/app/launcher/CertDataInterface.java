package app.launcher;

import android.os.IInterface;
import android.os.RemoteException;

/**
 * The certificate-data interface (Play services' ICertData): gives the certificate bytes wrapped
 * for the binder.
 */
public interface CertDataInterface extends IInterface {
    String DESCRIPTOR = "com.google.android.gms.common.internal.ICertData";

    WrappedObject getWrappedBytes() throws RemoteException;
}
