package app.launcher;

import android.graphics.Bitmap;
import android.graphics.Color;

import java.util.HashMap;
import java.util.Map;

public final class ColorExtractor {
    private ColorExtractor() {
    }

    /**
     * The most frequent colour of the bitmap's visible pixels (colours grouped coarsely, the
     * group's average answered); opaque grey when no pixel is visible.
     */
    public static int mainColor(Bitmap bitmap) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int step = Math.max(1, Math.max(width, height) / 32);
        Map<Integer, long[]> groups = new HashMap<>();
        long[] best = null;
        for (int y = 0; y < height; y += step) {
            for (int x = 0; x < width; x += step) {
                int pixel = bitmap.getPixel(x, y);
                if (Color.alpha(pixel) < 128) {
                    continue;
                }
                int r = Color.red(pixel), g = Color.green(pixel), b = Color.blue(pixel);
                int key = ((r >> 4) << 8) | ((g >> 4) << 4) | (b >> 4);
                long[] sum = groups.get(key);
                if (sum == null) {
                    sum = new long[4];
                    groups.put(key, sum);
                }
                sum[0] += r;
                sum[1] += g;
                sum[2] += b;
                sum[3]++;
                if (best == null || sum[3] > best[3]) {
                    best = sum;
                }
            }
        }
        if (best == null) {
            return Color.GRAY;
        }
        return Color.rgb((int) (best[0] / best[3]), (int) (best[1] / best[3]), (int) (best[2] / best[3]));
    }
}
