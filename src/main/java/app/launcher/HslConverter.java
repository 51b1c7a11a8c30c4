package app.launcher;

import android.graphics.Color;

import androidx.core.graphics.ColorUtils;

/** Converts colours to and from HSL. */
public final class HslConverter {
    private HslConverter() {
    }

    public static HslColor fromColor(int color) {
        float[] hsl = new float[3];
        ColorUtils.colorToHSL(color, hsl);
        return new HslColor(hsl, Color.alpha(color));
    }

    public static int toColor(HslColor color) {
        return ColorUtils.setAlphaComponent(ColorUtils.HSLToColor(color.hsl), color.alpha);
    }
}
