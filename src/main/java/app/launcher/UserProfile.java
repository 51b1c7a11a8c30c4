package app.launcher;

import android.os.Process;
import android.os.UserHandle;

/**
 * A user profile, optionally narrowed to one package of it.
 */
public interface UserProfile {
    UserHandle getUserHandle();

    default String getPackageName() {
        return null;
    }

    static UserProfile of(final UserHandle user) {
        return of(null, user);
    }

    static UserProfile of(final String packageName, final UserHandle user) {
        final UserHandle handle = user != null ? user : Process.myUserHandle();
        return new UserProfile() {
            @Override
            public UserHandle getUserHandle() {
                return handle;
            }

            @Override
            public String getPackageName() {
                return packageName;
            }
        };
    }
}
