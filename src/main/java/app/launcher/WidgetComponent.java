package app.launcher;

import android.content.ComponentName;
import android.os.UserHandle;

import java.util.Objects;

/** A widget provider component for a user profile. */
public final class WidgetComponent {
    public final ComponentName provider;
    public final UserHandle user;

    public WidgetComponent(ComponentName provider, UserHandle user) {
        this.provider = provider;
        this.user = user;
    }

    public final String getPackageName() {
        return provider.getPackageName();
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof WidgetComponent)) {
            return false;
        }
        WidgetComponent that = (WidgetComponent) other;
        return Objects.equals(provider, that.provider) && Objects.equals(user, that.user);
    }

    @Override
    public int hashCode() {
        return Objects.hash(provider, user);
    }

    @Override
    public String toString() {
        return provider.flattenToShortString() + "/" + user;
    }
}
