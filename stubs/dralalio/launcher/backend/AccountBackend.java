// Stand-in for the launcher's own backend service (magic-link sign-in and the account's orders),
// which cannot be reached here. It keeps its state in a private preferences file of the app.
package dralalio.launcher.backend;

import android.content.Context;
import android.content.SharedPreferences;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.UUID;

public final class AccountBackend {
    private final SharedPreferences store;
    private final SecureRandom random = new SecureRandom();

    public AccountBackend(Context context) {
        this.store = context.getSharedPreferences("account_backend_stub", Context.MODE_PRIVATE);
    }

    private static String key(String email) {
        return email.trim().toLowerCase(Locale.ROOT);
    }

    /** What the service does when a magic link is asked for: makes a 6-digit code for the email. */
    public synchronized String issueCode(String email) {
        String code = String.format(Locale.ROOT, "%06d", random.nextInt(1_000_000));
        store.edit().putString("code." + key(email), code).commit();
        return code;
    }

    /**
     * Checks the code sent for the email; a right code is used up and gives a session token,
     * a wrong or unknown one gives null.
     */
    public synchronized String verifyCode(String email, String code) {
        String expected = store.getString("code." + key(email), null);
        if (expected == null || code == null || !expected.equals(code.trim())) {
            return null;
        }
        store.edit().remove("code." + key(email)).commit();
        return startSession(email);
    }

    /** Starts a session of the account and gives its token. */
    public synchronized String startSession(String account) {
        String token = UUID.randomUUID().toString();
        store.edit().putString("session." + token, key(account)).commit();
        return token;
    }

    /** Ends a session. */
    public synchronized void endSession(String token) {
        if (token != null) {
            store.edit().remove("session." + token).commit();
        }
    }

    /** The orders of the session's account, newest last; null when the session is not valid. */
    public synchronized List<String> orders(String token) {
        String email = token == null ? null : store.getString("session." + token, null);
        if (email == null) {
            return null;
        }
        String stored = store.getString("orders." + email, "");
        if (stored.isEmpty()) {
            return Collections.emptyList();
        }
        List<String> orders = new ArrayList<>();
        Collections.addAll(orders, stored.split("\n"));
        return orders;
    }

    /** Records an order for the account (what a purchase on the website does). */
    public synchronized void addOrder(String email, String order) {
        String stored = store.getString("orders." + key(email), "");
        store.edit().putString("orders." + key(email), stored.isEmpty() ? order : stored + "\n" + order).commit();
    }
}
