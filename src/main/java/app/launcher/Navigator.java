package app.launcher;

import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.ContentUris;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.UserHandle;
import android.provider.CalendarContract;

/**
 * Opens the launcher's outside destinations (the agenda in the calendar app), and carries the
 * targets its users are bound to: a widget provider with its user, a tile's model host and
 * callback.
 */
public class Navigator {
    public final Context context;
    public ComponentName provider;
    public UserHandle user;
    public Object host;
    public Object callback;

    public Navigator(Context context) {
        this.context = context;
    }

    /** Opens the calendar app at today. */
    public void openAgenda() {
        Uri.Builder builder = CalendarContract.CONTENT_URI.buildUpon().appendPath("time");
        ContentUris.appendId(builder, System.currentTimeMillis());
        Intent intent = new Intent(Intent.ACTION_VIEW).setData(builder.build())
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            ErrorReporter.showAppMissing(context);
        }
    }
}
