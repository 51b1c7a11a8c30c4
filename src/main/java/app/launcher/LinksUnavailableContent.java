package app.launcher;

import dralalio.launcher.R;

/** Says that the system has no link verification state for this app. */
public final class LinksUnavailableContent {
    public static final MessageDialogContent INSTANCE =
            new MessageDialogContent(R.string.check_links_title, R.string.check_links_unavailable);

    private LinksUnavailableContent() {
    }
}
