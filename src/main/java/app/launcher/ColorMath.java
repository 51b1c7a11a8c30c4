package app.launcher;

import androidx.core.graphics.ColorUtils;

public final class ColorMath {
    private ColorMath() {
    }

    /**
     * The foreground colour laid over the background colour.
     */
    public static int combine(int foreground, int background) {
        return ColorUtils.compositeColors(foreground, background);
    }
}
