package app.launcher;

import android.content.ComponentName;

import java.util.Set;

/**
 * The settings stored app rows are built under.
 */
public final class Settings2 {
    private Settings2() {
    }

    /** The app-list settings: which activities the user hid. */
    public static final class Settings {
        public final Set<String> hiddenComponents;

        public Settings(Set<String> hiddenComponents) {
            this.hiddenComponents = hiddenComponents;
        }

        public boolean isHidden(ComponentName component) {
            return hiddenComponents.contains(component.flattenToString());
        }
    }
}
