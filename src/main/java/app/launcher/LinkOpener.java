package app.launcher;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import dralalio.launcher.R;

/** Opens a web link in the browser. */
public final class LinkOpener {
    private LinkOpener() {
    }

    /** Starts a VIEW intent for the link; true when an app took it, else a notice is shown. */
    public static boolean openLink(Context context, String url) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
            return true;
        } catch (ActivityNotFoundException e) {
            Toast.makeText(context, R.string.link_no_app, Toast.LENGTH_SHORT).show();
            return false;
        }
    }
}
