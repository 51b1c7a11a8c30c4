package app.launcher;

/** Opens an entry's target. */
public final class EntryTask implements Runnable {
    public final LauncherEntry entry;
    public final boolean animate;

    public EntryTask(LauncherEntry entry, boolean animate) {
        this.entry = entry;
        this.animate = animate;
    }

    @Override
    public void run() {
        entry.target.open(animate);
    }
}
