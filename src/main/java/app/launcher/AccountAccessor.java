package app.launcher;

import android.accounts.Account;
import android.os.IInterface;
import android.os.RemoteException;

/** Binder interface (GMS IAccountAccessor) that hands out the account a service request is for. */
public interface AccountAccessor extends IInterface {

    String DESCRIPTOR = "com.google.android.gms.common.internal.IAccountAccessor";

    /** Transaction code of getAccount. */
    int TRANSACTION_GET_ACCOUNT = 2;

    Account getAccount() throws RemoteException;

    /** Loaded before a binder is wrapped; initMarker is read to make sure it is. */
    final class Stub {
        public static final int initMarker = 0;

        private Stub() {
        }
    }
}
