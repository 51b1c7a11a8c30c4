package app.launcher;

import android.content.ComponentName;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.UserHandle;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Two uses under one name: a query for shortcuts (which package, which ids, which kinds; handed to
 * LauncherService.getShortcuts), and the loader of a remote image (load).
 */
public final class ImageLoader {
    public final String packageName;
    public final List<String> shortcutIds;
    public final ComponentName activity;
    public final UserHandle user;
    /** LauncherApps.ShortcutQuery FLAG_MATCH_* bits. */
    public final int queryFlags;

    public ImageLoader(String packageName, List<String> shortcutIds, ComponentName activity, UserHandle user, int queryFlags) {
        this.packageName = packageName;
        this.shortcutIds = shortcutIds;
        this.activity = activity;
        this.user = user;
        this.queryFlags = queryFlags;
    }

    /**
     * A loaded image.
     */
    public static final class Result {
        public final Bitmap bitmap;

        public Result(Bitmap bitmap) {
            this.bitmap = bitmap;
        }

        public Bitmap getBitmap() {
            return bitmap;
        }
    }

    /**
     * A remote image: its URL and what is done with the decoded bitmap.
     */
    public interface Request2 {
        String getUrl();

        Bitmap transform(Bitmap bitmap);
    }

    /**
     * Downloads the request's image with the given client, decodes it and applies the request's
     * transformation. Blocking: callers run it off the main thread.
     */
    public static Result load(Call.Factory client, Request2 request) throws IOException {
        Request httpRequest = new Request.Builder().url(request.getUrl()).build();
        try (Response response = client.newCall(httpRequest).execute()) {
            ResponseBody body = response.body();
            if (!response.isSuccessful() || body == null) {
                throw new IOException("Image download failed: HTTP " + response.code());
            }
            Bitmap bitmap;
            try (InputStream stream = body.byteStream()) {
                bitmap = BitmapFactory.decodeStream(stream);
            }
            if (bitmap == null) {
                throw new IOException("Image could not be decoded: " + request.getUrl());
            }
            return new Result(request.transform(bitmap));
        }
    }
}
