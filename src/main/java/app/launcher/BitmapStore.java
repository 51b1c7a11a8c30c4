package app.launcher;

import android.graphics.Bitmap;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

/** Holds images weakly: an image stays findable while something else still uses it. */
public final class BitmapStore {
    private final HashMap<ImageCache.Key, WeakReference<ImageCache.Entry>> entries = new HashMap<>();
    private final HashMap<ImageCache.Key, Integer> sizes = new HashMap<>();

    public synchronized void storeBitmap(ImageCache.Key key, Bitmap bitmap, Map<String, ?> meta, int size) {
        entries.put(key, new WeakReference<>(new ImageCache.Entry(bitmap, meta)));
        sizes.put(key, size);
    }

    public synchronized ImageCache.Entry get(ImageCache.Key key) {
        WeakReference<ImageCache.Entry> ref = entries.get(key);
        ImageCache.Entry entry = ref == null ? null : ref.get();
        if (ref != null && entry == null) {
            entries.remove(key);
            sizes.remove(key);
        }
        return entry;
    }

    public synchronized int getSize(ImageCache.Key key) {
        Integer size = sizes.get(key);
        return size == null ? 0 : size;
    }
}
