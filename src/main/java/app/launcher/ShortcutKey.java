package app.launcher;

import java.util.Objects;

/**
 * A changed package: its name and the id of the user it changed for.
 */
public final class ShortcutKey {
    public final String name;
    public final long userId;

    public ShortcutKey(String name, long userId) {
        this.name = name;
        this.userId = userId;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof ShortcutKey)) {
            return false;
        }
        ShortcutKey other = (ShortcutKey) o;
        return userId == other.userId && Objects.equals(name, other.name);
    }

    @Override
    public int hashCode() {
        return Objects.hash(name, userId);
    }

    @Override
    public String toString() {
        return "ShortcutKey(" + name + ", " + userId + ")";
    }
}
