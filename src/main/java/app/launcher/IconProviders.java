package app.launcher;

/**
 * The icon provider of the icon pack in use; null when the apps' own icons are used.
 */
public final class IconProviders {
    private static volatile IconProvider current;

    private IconProviders() {
    }

    public static IconProvider current() {
        return current;
    }

    public static void setCurrent(IconProvider provider) {
        current = provider;
    }
}
