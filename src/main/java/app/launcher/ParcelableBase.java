package app.launcher;

import android.os.Parcelable;

/**
 * Base of the safe parcels (Play services' AbstractSafeParcelable): no file descriptors inside.
 */
public abstract class ParcelableBase implements Parcelable {
    @Override
    public final int describeContents() {
        return 0;
    }
}
