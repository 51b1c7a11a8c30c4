package app.launcher;

import android.os.UserHandle;

import java.util.Objects;

/**
 * A package of one user profile.
 */
public final class PackageUser {
    public final String packageName;
    public final UserHandle user;

    public PackageUser(String packageName, UserHandle user) {
        this.packageName = packageName;
        this.user = user;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof PackageUser)) {
            return false;
        }
        PackageUser other = (PackageUser) o;
        return Objects.equals(packageName, other.packageName) && Objects.equals(user, other.user);
    }

    @Override
    public int hashCode() {
        return Objects.hash(packageName, user);
    }

    @Override
    public String toString() {
        return "PackageUser(" + packageName + ", " + user + ")";
    }
}
