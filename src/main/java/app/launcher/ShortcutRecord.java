package app.launcher;

/**
 * A saved shortcut: its id and accent color (0 when none was set). The container's singleton,
 * built by ShortcutDefinition, is the empty record.
 */
public final class ShortcutRecord {
    public final long id;
    public final Integer color;

    public ShortcutRecord() {
        this(0L, 0);
    }

    public ShortcutRecord(long id, Integer color) {
        this.id = id;
        this.color = color;
    }
}
