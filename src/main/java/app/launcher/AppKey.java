package app.launcher;

import android.os.UserHandle;

import java.util.Objects;

/**
 * An app of one user profile: its package and the user it is installed for.
 */
public class AppKey {
    public final String packageName;
    public final UserHandle user;

    public AppKey(String packageName, UserHandle user) {
        this.packageName = packageName;
        this.user = user;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof AppKey)) {
            return false;
        }
        AppKey other = (AppKey) o;
        return Objects.equals(packageName, other.packageName) && Objects.equals(user, other.user);
    }

    @Override
    public int hashCode() {
        return Objects.hash(packageName, user);
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + "(" + packageName + ", " + user + ")";
    }
}
