package app.launcher;

import android.os.Binder;
import android.os.IBinder;

import com.google.android.gms.dynamic.ObjectWrapper;

/**
 * A certificate held in this process and served over a binder under the ICertData descriptor,
 * so a CertificateParcel built from its binder finds it locally.
 */
public abstract class CertDataBinder extends Binder implements CertDataInterface {

    public CertDataBinder() {
        attachInterface(this, DESCRIPTOR);
    }

    /** The certificate's encoded bytes. */
    public abstract byte[] getBytes();

    @Override
    public final WrappedObject getWrappedBytes() {
        return new WrappedObject(ObjectWrapper.wrap(getBytes()).asBinder());
    }

    @Override
    public final IBinder asBinder() {
        return this;
    }
}
