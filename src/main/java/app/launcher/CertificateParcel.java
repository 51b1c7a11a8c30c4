/*
 * Parcelable that carries a package name, optional certificate data and two flags between
 * processes. One constructor takes a raw binder, asks it for its certificate bytes through a local
 * interface or a remote proxy, and wraps any bytes it gets in a ByteCertData. The other
 * constructor takes a certificate that is already built. writeToParcel writes the four fields as
 * numbered entries inside one header, and CREATOR rebuilds instances on the reading side.
 */
package app.launcher;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

/** Parcelable holding a calling package name, its certificate data and two flags. */
public final class CertificateParcel extends ParcelableBase {

  public static final Parcelable.Creator<CertificateParcel> CREATOR =
      new CertificateParcelCreator();

  public final String packageName;

  public final CertDataBinder certificate;

  public final boolean allowed;

  public final boolean trusted;

  public CertificateParcel(String packageName, IBinder binder, boolean allowed, boolean trusted) {
    this.packageName = packageName;
    byte[] bytes = null;
    ByteCertData certData = null;

    if (binder != null) {
      try {
        // Static read of the stub class ahead of the interface lookup.
        int stubId = CertDataStub.stubId;
        // A binder in the same process returns its local implementation here, so the call is
        // direct; otherwise a proxy forwards the call across processes.
        IInterface localInterface =
            binder.queryLocalInterface("com.google.android.gms.common.internal.ICertData");
        WrappedObject wrapped =
            (localInterface instanceof CertDataInterface
                    ? (CertDataInterface) localInterface
                    : new CertDataProxy(binder))
                .getWrappedBytes();
        if (wrapped != null) {
          bytes = (byte[]) ObjectUnwrapper.unwrap(wrapped);
        }
        if (bytes != null) {
          certData = new ByteCertData(bytes);
        }
      } catch (RemoteException e) {
        // A failed remote call leaves the parcel without a certificate instead of throwing.
        certData = null;
      }
    }
    this.certificate = certData;
    this.allowed = allowed;
    this.trusted = trusted;
  }

  public CertificateParcel(String packageName, CertDataBinder certificate, boolean allowed, boolean trusted) {
    this.packageName = packageName;
    this.certificate = certificate;
    this.allowed = allowed;
    this.trusted = trusted;
  }

  @Override
  public final void writeToParcel(Parcel parcel, int flags) {
    // The value returned here must be passed to finishHeader after the last field is written.
    int header = CoroutineUtils.beginHeader(parcel, 20293);
    CoroutineUtils.writeString(parcel, 1, this.packageName);

    CertDataBinder certificate = this.certificate;
    CoroutineUtils.writeBinder(parcel, 2, certificate == null ? null : certificate);

    CoroutineUtils.writeBoolean(parcel, 3, this.allowed);
    CoroutineUtils.writeBoolean(parcel, 4, this.trusted);
    CoroutineUtils.finishHeader(parcel, header);
  }
}
