package app.launcher;

/**
 * Something switched on and off, off by default.
 */
public interface ToggleTarget {
    Object DEFAULT_VALUE = Boolean.FALSE;

    void setActive(boolean active);
}
