package app.launcher;

/** Keeps the newest shell opened (libsu's main shell holder) while caching is enabled. */
public final class ShellCache {
    public static boolean enabled = true;
    public static final ShellInstance[] instances = new ShellInstance[1];

    private ShellCache() {
    }
}
