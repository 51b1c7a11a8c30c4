package app.launcher;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.ClientIdentity;

/** The client identity (uid and package) attached to a location request. */
public final class RequestExtras extends ClientIdentity {

    public static final Parcelable.Creator<RequestExtras> CREATOR = new Parcelable.Creator<RequestExtras>() {
        @Override
        public RequestExtras createFromParcel(Parcel parcel) {
            ClientIdentity identity = ClientIdentity.CREATOR.createFromParcel(parcel);
            return new RequestExtras(identity.uid, identity.packageName);
        }

        @Override
        public RequestExtras[] newArray(int size) {
            return new RequestExtras[size];
        }
    };

    public RequestExtras(int uid, String packageName) {
        super(uid, packageName);
    }
}
