package app.launcher;

import android.content.Context;
import android.widget.Toast;

import dralalio.launcher.R;

/** Opens a web link in the browser. */
public final class LinkOpener {
    private LinkOpener() {
    }

    /** Starts a VIEW intent for the link; true when an app took it, else a notice is shown. */
    public static boolean openLink(Context context, String url) {
        if (HtmlHelper.openUrl(context, url)) {
            return true;
        }
        Toast.makeText(context, R.string.link_no_app, Toast.LENGTH_SHORT).show();
        return false;
    }
}
