package app.launcher;

import android.graphics.Bitmap;

import java.util.Collections;
import java.util.Map;
import java.util.Objects;

/** The keys and entries of the image memory caches. */
public final class ImageCache {
    private ImageCache() {
    }

    /** An image's cache key: its request key and extras. */
    public static final class Key {
        public final String key;
        public final Map<String, String> extras;

        public Key(String key, Map<String, String> extras) {
            this.key = key;
            this.extras = extras == null ? Collections.emptyMap() : extras;
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof Key && ((Key) other).key.equals(key) && ((Key) other).extras.equals(extras);
        }

        @Override
        public int hashCode() {
            return Objects.hash(key, extras);
        }
    }

    /** A cached image with its metadata. */
    public static final class Entry {
        public final Bitmap bitmap;
        public final Map<String, ?> meta;

        public Entry(Bitmap bitmap, Map<String, ?> meta) {
            this.bitmap = bitmap;
            this.meta = meta;
        }
    }
}
