package app.launcher;

import android.os.UserHandle;

/**
 * A package of one user profile: the same key as AppKey, under the name the service contract uses.
 */
public final class PackageUser extends AppKey {
    public PackageUser(String packageName, UserHandle user) {
        super(packageName, user);
    }
}
