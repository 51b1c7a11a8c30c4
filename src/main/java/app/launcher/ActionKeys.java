package app.launcher;

import dralalio.launcher.R;

/** Dialog contents of the app links. */
public final class ActionKeys {
    /** Shown for a link the launcher does not know or that lacks what it needs. */
    public static final LinkResultContent DEFAULT =
            new LinkResultContent(R.string.deep_link_unknown_title, R.string.deep_link_unknown_message, null);

    private ActionKeys() {
    }
}
