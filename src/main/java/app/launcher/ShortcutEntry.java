package app.launcher;

/**
 * A stored shortcut and the package of the user it belongs to.
 */
public final class ShortcutEntry {
    public final PackageHandle packageHandle;
    public final ShortcutRecord target;

    public ShortcutEntry(PackageHandle packageHandle, ShortcutRecord target) {
        this.packageHandle = packageHandle;
        this.target = target;
    }
}
