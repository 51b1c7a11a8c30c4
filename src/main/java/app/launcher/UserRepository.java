package app.launcher;

import android.content.SharedPreferences;
import android.os.UserHandle;

import java.util.HashSet;
import java.util.Set;

/**
 * The users apps are listed for (by Android user id) and the app-list settings they share.
 */
public final class UserRepository {
    /** Component names (package/class) the user hid from the app list. */
    public static final String KEY_HIDDEN_APPS = "dralalio.launcher.key.HIDDEN_APPS";
    private static final int PER_USER_RANGE = 100000;

    public final SharedPreferences preferences;

    public UserRepository(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    public UserHandle getUserHandle(long userId) {
        return handleOf(userId);
    }

    public long getUserId(UserHandle user) {
        return idOf(user);
    }

    public Settings2.Settings getSettings() {
        Set<String> hidden = preferences.getStringSet(KEY_HIDDEN_APPS, null);
        return new Settings2.Settings(hidden == null ? new HashSet<>() : new HashSet<>(hidden));
    }

    /** The handle of the Android user with the given id. */
    public static UserHandle handleOf(long userId) {
        return UserHandle.getUserHandleForUid((int) userId * PER_USER_RANGE);
    }

    /** The Android user id of the handle. */
    public static long idOf(UserHandle user) {
        return user.getIdentifier();
    }
}
