package app.launcher;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * Reads a CertificateParcel back from the safe-parcel layout CertificateParcel writes: one outer
 * header, then fields 1 (package name), 2 (certificate binder), 3 and 4 (the flags). Unknown
 * fields are skipped; a parcel whose end does not match the outer size is refused.
 */
public final class CertificateParcelCreator implements Parcelable.Creator<CertificateParcel> {

    @Override
    public final CertificateParcel createFromParcel(Parcel parcel) {
        int outer = parcel.readInt();
        int size = readSize(parcel, outer);
        int start = parcel.dataPosition();
        int end = start + size;
        if ((outer & 0xFFFF) != 20293 || size < 0 || end > parcel.dataSize()) {
            throw new IllegalArgumentException("Expected object header 20293, got " + (outer & 0xFFFF));
        }
        String packageName = null;
        IBinder binder = null;
        boolean allowed = false;
        boolean trusted = false;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            int fieldSize = readSize(parcel, header);
            int fieldStart = parcel.dataPosition();
            switch (header & 0xFFFF) {
                case 1:
                    packageName = parcel.readString();
                    break;
                case 2:
                    binder = parcel.readStrongBinder();
                    break;
                case 3:
                    allowed = parcel.readInt() != 0;
                    break;
                case 4:
                    trusted = parcel.readInt() != 0;
                    break;
                default:
                    break;
            }
            parcel.setDataPosition(fieldStart + fieldSize);
        }
        if (parcel.dataPosition() != end) {
            throw new IllegalArgumentException("Overread allowed size end=" + end);
        }
        return new CertificateParcel(packageName, binder, allowed, trusted);
    }

    @Override
    public final CertificateParcel[] newArray(int size) {
        return new CertificateParcel[size];
    }

    private static int readSize(Parcel parcel, int header) {
        return (header & 0xFFFF0000) != 0xFFFF0000 ? (header >>> 16) & 0xFFFF : parcel.readInt();
    }
}
