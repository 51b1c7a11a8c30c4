package app.launcher;

import android.content.Context;
import android.content.SharedPreferences;

import dralalio.launcher.backend.AccountBackend;

import java.util.List;

/** The signed-in account: magic-link sign-in with the backend, the saved session, sign-out. */
public class AuthManager {
    public static final String KEY_EMAIL = "dralalio.launcher.key.ACCOUNT_EMAIL";
    public static final String KEY_TOKEN = "dralalio.launcher.key.ACCOUNT_TOKEN";

    public final SharedPreferences prefs;
    public final AccountBackend backend;

    public AuthManager(Context context, SharedPreferences prefs) {
        this(prefs, new AccountBackend(context));
    }

    public AuthManager(SharedPreferences prefs, AccountBackend backend) {
        this.prefs = prefs;
        this.backend = backend;
    }

    /** Signs in with the emailed code; true when the backend accepted it. */
    public boolean signIn(String email, String code) {
        String token = backend.verifyCode(email, code);
        if (token == null) {
            return false;
        }
        prefs.edit().putString(KEY_EMAIL, email).putString(KEY_TOKEN, token).apply();
        return true;
    }

    /** Signs the account in without a code: the `signin` command, for this installation's account. */
    public void signIn(String account) {
        prefs.edit().putString(KEY_EMAIL, account).putString(KEY_TOKEN, backend.startSession(account)).apply();
    }

    public void signOut() {
        backend.endSession(prefs.getString(KEY_TOKEN, null));
        prefs.edit().remove(KEY_EMAIL).remove(KEY_TOKEN).apply();
    }

    public String getEmail() {
        return prefs.getString(KEY_EMAIL, null);
    }

    public boolean isSignedIn() {
        return prefs.getString(KEY_TOKEN, null) != null;
    }

    /** The account's orders, or null when not signed in or the session ended. */
    public List<String> fetchOrders() {
        return backend.orders(prefs.getString(KEY_TOKEN, null));
    }
}
