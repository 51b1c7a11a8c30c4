package app.launcher;

import android.content.ComponentName;
import android.os.UserHandle;

/**
 * A launchable activity of a user profile.
 */
public final class ActivityTarget {
    public final ComponentName componentName;
    public final UserHandle user;

    public ActivityTarget(ComponentName componentName, UserHandle user) {
        this.componentName = componentName;
        this.user = user;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof ActivityTarget)) {
            return false;
        }
        ActivityTarget other = (ActivityTarget) o;
        return componentName.equals(other.componentName) && java.util.Objects.equals(user, other.user);
    }

    @Override
    public int hashCode() {
        return componentName.hashCode() * 31 + (user == null ? 0 : user.hashCode());
    }
}
