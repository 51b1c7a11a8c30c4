package app.launcher;

import dralalio.launcher.R;

/** Explains that link verification states can only be read on Android 12 and later. */
public final class LinksUnsupportedContent {
    public static final MessageDialogContent INSTANCE =
            new MessageDialogContent(R.string.check_links_title, R.string.check_links_unsupported);

    private LinksUnsupportedContent() {
    }
}
