package app.launcher;

import android.accounts.Account;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/** Reads and writes a ServiceRequest as a safe parcel (the field ids of GMS GetServiceRequest). */
public final class ServiceRequestCreator implements Parcelable.Creator<ServiceRequest> {

    public static void write(ServiceRequest request, Parcel dest, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(dest);
        SafeParcelWriter.writeInt(dest, 1, request.version);
        SafeParcelWriter.writeInt(dest, 2, request.serviceId);
        SafeParcelWriter.writeInt(dest, 3, request.platformVersion);
        SafeParcelWriter.writeString(dest, 4, request.packageName, false);
        SafeParcelWriter.writeIBinder(dest, 5, request.accountAccessorBinder, false);
        SafeParcelWriter.writeTypedArray(dest, 6, request.scopes, flags, false);
        SafeParcelWriter.writeBundle(dest, 7, request.extras, false);
        SafeParcelWriter.writeParcelable(dest, 8, request.account, flags, false);
        SafeParcelWriter.writeTypedArray(dest, 10, request.features, flags, false);
        SafeParcelWriter.writeTypedArray(dest, 11, request.extraFeatures, flags, false);
        SafeParcelWriter.writeBoolean(dest, 12, request.allowUnauthenticated);
        SafeParcelWriter.writeInt(dest, 13, request.authFlags);
        SafeParcelWriter.writeBoolean(dest, 14, request.permissionsRequired);
        SafeParcelWriter.writeString(dest, 15, request.attributionTag, false);
        SafeParcelWriter.finishObjectHeader(dest, start);
    }

    @Override
    public ServiceRequest createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        int version = 0, serviceId = 0, platformVersion = 0, authFlags = 0;
        String packageName = null, attributionTag = null;
        IBinder binder = null;
        Scope[] scopes = null;
        Bundle extras = null;
        Account account = null;
        Feature[] features = null, extraFeatures = null;
        boolean allowUnauthenticated = false, permissionsRequired = false;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1: version = SafeParcelReader.readInt(parcel, header); break;
                case 2: serviceId = SafeParcelReader.readInt(parcel, header); break;
                case 3: platformVersion = SafeParcelReader.readInt(parcel, header); break;
                case 4: packageName = SafeParcelReader.createString(parcel, header); break;
                case 5: binder = SafeParcelReader.readIBinder(parcel, header); break;
                case 6: scopes = SafeParcelReader.createTypedArray(parcel, header, Scope.CREATOR); break;
                case 7: extras = SafeParcelReader.createBundle(parcel, header); break;
                case 8: account = SafeParcelReader.createParcelable(parcel, header, Account.CREATOR); break;
                case 10: features = SafeParcelReader.createTypedArray(parcel, header, Feature.CREATOR); break;
                case 11: extraFeatures = SafeParcelReader.createTypedArray(parcel, header, Feature.CREATOR); break;
                case 12: allowUnauthenticated = SafeParcelReader.readBoolean(parcel, header); break;
                case 13: authFlags = SafeParcelReader.readInt(parcel, header); break;
                case 14: permissionsRequired = SafeParcelReader.readBoolean(parcel, header); break;
                case 15: attributionTag = SafeParcelReader.createString(parcel, header); break;
                default: SafeParcelReader.skipUnknownField(parcel, header); break;
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new ServiceRequest(version, serviceId, platformVersion, packageName, binder, scopes, extras, account,
                features, extraFeatures, allowUnauthenticated, authFlags, permissionsRequired, attributionTag);
    }

    @Override
    public ServiceRequest[] newArray(int size) {
        return new ServiceRequest[size];
    }
}
