package app.launcher;

/** One release of the changelog: what the what's-new dialog and the update notification show. */
public final class ChangelogRelease {
    public final int version;
    public final int titleRes;
    public final CharSequence title;
    public final CharSequence message;
    public final int iconRes;
    public final int iconTint;
    public final int iconSize;
    public final boolean isCancelable;
    public final String iconUrl;
    public final String learnMoreUrl;

    public ChangelogRelease(int version, int titleRes, CharSequence title, CharSequence message, int iconRes,
            int iconTint, int iconSize, boolean isCancelable, String iconUrl, String learnMoreUrl) {
        this.version = version;
        this.titleRes = titleRes;
        this.title = title;
        this.message = message;
        this.iconRes = iconRes;
        this.iconTint = iconTint;
        this.iconSize = iconSize;
        this.isCancelable = isCancelable;
        this.iconUrl = iconUrl;
        this.learnMoreUrl = learnMoreUrl;
    }

    @Override
    public String toString() {
        return "ChangelogRelease(version=" + version + ", title=" + title + ")";
    }
}
