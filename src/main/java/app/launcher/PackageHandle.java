package app.launcher;

import android.os.UserHandle;

import java.util.Objects;

/**
 * One package of one user profile, as the launcher service lists its activities.
 */
public final class PackageHandle implements UserProfile {
    public final String packageName;
    public final UserHandle user;

    public PackageHandle(String packageName, UserHandle user) {
        this.packageName = packageName;
        this.user = user;
    }

    @Override
    public UserHandle getUserHandle() {
        return user;
    }

    @Override
    public String getPackageName() {
        return packageName;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof PackageHandle)) {
            return false;
        }
        PackageHandle other = (PackageHandle) o;
        return Objects.equals(packageName, other.packageName) && Objects.equals(user, other.user);
    }

    @Override
    public int hashCode() {
        return Objects.hash(packageName, user);
    }
}
