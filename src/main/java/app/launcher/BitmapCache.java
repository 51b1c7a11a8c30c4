package app.launcher;

import android.graphics.Bitmap;

import java.util.Map;

/** A memory cache of decoded images. */
public interface BitmapCache {
    void onProgress(int progress);

    void deliverBitmap(ImageCache.Key result, Bitmap bitmap, Map<String, ? extends Object> meta);

    ImageCache.Entry getResult(ImageCache.Key result);
}
