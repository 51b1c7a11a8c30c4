/*
 * Parcelable request describing a client's bind to a service: caller package, scopes, extras,
 * account, feature lists and auth options. The constructor turns null arrays and extras into empty
 * values. For versions below 2 it fetches the account eagerly through the account-accessor binder
 * instead of storing the binder. Writing is delegated to ServiceRequestCreator, an instance of
 * which also serves as CREATOR.
 */
package app.launcher;

import android.accounts.Account;
import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

import com.google.android.gms.common.api.Scope;

public final class ServiceRequest extends SafeParcelableBase {

    public static final Parcelable.Creator<ServiceRequest> CREATOR = new ServiceRequestCreator();
    public static final Scope[] EMPTY_SCOPES = new Scope[0];
    public static final Feature[] EMPTY_FEATURES = new Feature[0];

    public final int version;

    public final int serviceId;

    public final int platformVersion;

    public String packageName;

    public IBinder accountAccessorBinder;

    public Scope[] scopes;

    public Bundle extras;

    public Account account;

    public Feature[] features;

    public Feature[] extraFeatures;

    public final boolean allowUnauthenticated;

    public final int authFlags;

    public boolean permissionsRequired;

    public final String attributionTag;

    public ServiceRequest(int version, int serviceId, int platformVersion, String packageName, IBinder accountAccessorBinder,
                          Scope[] scopes, Bundle extras, Account account, Feature[] features, Feature[] extraFeatures,
                          boolean allowUnauthenticated, int authFlags, boolean permissionsRequired, String attributionTag) {
        // Null scopes, features and extra features become the shared empty arrays, and null extras
        // become a fresh Bundle, so these fields start out non-null.
        if (scopes == null) {
            scopes = EMPTY_SCOPES;
        }

        if (extras == null) {
            extras = new Bundle();
        }

        if (features == null) {
            features = EMPTY_FEATURES;
        }

        if (extraFeatures == null) {
            extraFeatures = EMPTY_FEATURES;
        }

        this.version = version;
        this.serviceId = serviceId;
        this.platformVersion = platformVersion;
        // When the name equals the GMS package name, the literal constant is stored rather than
        // the caller's string instance.
        if ("com.google.android.gms".equals(packageName)) {
            this.packageName = "com.google.android.gms";
        } else {
            this.packageName = packageName;
        }

        // Pre-version-2 requests ignore the account argument and keep only the account the binder
        // reports. A null binder or a remote failure leaves account null, and
        // accountAccessorBinder stays unset.
        if (version < 2) {
            Account accountV1 = null;
            if (accountAccessorBinder != null) {
                // Static reads that load the accessor classes.
                int flag = AccountAccessor.Stub.initMarker;
                AccountAccessor accountAccessor;
                // A local implementation is used directly when the binder lives in this process;
                // otherwise calls go through a proxy wrapping the binder.
                IInterface iInterface = accountAccessorBinder.queryLocalInterface("com.google.android.gms.common.internal.IAccountAccessor");
                if (iInterface instanceof AccountAccessor) {
                    accountAccessor = (AccountAccessor) iInterface;
                } else {
                    accountAccessor = new AccountAccessorProxy(accountAccessorBinder);
                }
                int flag2 = AccountAccessorUtil.initMarker;
                if (accountAccessor != null) {
                    // Calling identity is cleared so getAccount runs as this process, and it is
                    // restored in finally even if the call throws. A RemoteException is swallowed
                    // and leaves the account null.
                    long clearId = Binder.clearCallingIdentity();
                    try {
                        accountV1 = accountAccessor.getAccount();
                    } catch (RemoteException ignored) {
                    } finally {
                        Binder.restoreCallingIdentity(clearId);
                    }
                }
            }
            this.account = accountV1;
        } else {
            // Version 2 and later keep the binder and the account argument as given, without
            // calling the binder.
            this.accountAccessorBinder = accountAccessorBinder;
            this.account = account;
        }

        this.scopes = scopes;
        this.extras = extras;
        this.features = features;
        this.extraFeatures = extraFeatures;
        this.allowUnauthenticated = allowUnauthenticated;
        this.authFlags = authFlags;
        this.permissionsRequired = permissionsRequired;
        this.attributionTag = attributionTag;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        ServiceRequestCreator.write(this, dest, flags);
    }
}
