package app.launcher;

/**
 * A notification item as callbacks receive it: the app it came from and the title shown.
 */
public final class ItemSpec {
    public final String packageName;
    public final CharSequence label;

    public ItemSpec(String packageName, CharSequence label) {
        this.packageName = packageName;
        this.label = label;
    }
}
