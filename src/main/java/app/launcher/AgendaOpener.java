package app.launcher;

import android.content.ContentUris;
import android.content.Intent;
import android.net.Uri;
import android.provider.CalendarContract;

/** Opens the calendar app at today. */
public final class AgendaOpener {
    public static final Companion Companion = new Companion();

    private AgendaOpener() {
    }

    public static final class Companion {
        private Companion() {
        }
    }

    public static final class Factory {
        private Factory() {
        }

        public static Intent createIntent(Companion companion) {
            Uri.Builder builder = CalendarContract.CONTENT_URI.buildUpon().appendPath("time");
            ContentUris.appendId(builder, System.currentTimeMillis());
            return new Intent(Intent.ACTION_VIEW).setData(builder.build());
        }
    }
}
