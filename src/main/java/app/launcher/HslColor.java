package app.launcher;

import androidx.core.graphics.ColorUtils;

/** A colour in hue, saturation, lightness, with its alpha. */
public final class HslColor {
    public final float[] hsl;
    public final int alpha;

    public HslColor(float[] hsl, int alpha) {
        this.hsl = hsl;
        this.alpha = alpha;
    }

    /** The colour a fraction t of the way to other (hue along the shorter way round). */
    public final HslColor interpolate(HslColor other, float t) {
        float[] out = new float[3];
        ColorUtils.blendHSL(hsl, other.hsl, t, out);
        int a = Math.round(alpha + (other.alpha - alpha) * t);
        return new HslColor(out, a);
    }
}
