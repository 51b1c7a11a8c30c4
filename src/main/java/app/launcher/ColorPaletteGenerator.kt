package app.launcher

import android.graphics.Color
import androidx.core.graphics.ColorUtils

/**
 * Makes a palette from a seed colour in HSL: the accent keeps the seed's hue with a usable
 * saturation and lightness; the surfaces keep its hue with little saturation and follow its
 * lightness, so a dark seed gives dark surfaces.
 */
object ColorPaletteGenerator {
    fun generate(seed: Int): ColorPalette {
        val hsl = FloatArray(3)
        ColorUtils.colorToHSL(seed, hsl)
        val hue = hsl[0]
        val saturation = hsl[1]
        val lightness = hsl[2]

        val primary = hsl(hue, saturation.coerceIn(0.35f, 0.9f), lightness.coerceIn(0.35f, 0.65f))
        val secondary = hsl((hue + 30f) % 360f, (saturation * 0.6f).coerceIn(0.2f, 0.6f), lightness.coerceIn(0.35f, 0.65f))
        val surfaceSaturation = (saturation * 0.25f).coerceAtMost(0.16f)
        val surface = hsl(hue, surfaceSaturation, if (lightness < 0.5f) 0.12f else 0.96f)
        val surfaceDim = hsl(hue, surfaceSaturation, if (lightness < 0.5f) 0.07f else 0.87f)
        val onPrimary = if (ColorUtils.calculateLuminance(primary) < 0.5) Color.WHITE else Color.BLACK
        val onSurface = if (ColorUtils.calculateLuminance(surface) < 0.5) Color.WHITE else Color.BLACK

        return ColorPalette(
            seed = Color.valueOf(seed),
            primary = Color.valueOf(primary),
            onPrimary = Color.valueOf(onPrimary),
            secondary = Color.valueOf(secondary),
            surface = Color.valueOf(surface),
            surfaceDim = Color.valueOf(surfaceDim),
            onSurface = Color.valueOf(onSurface)
        )
    }

    private fun hsl(h: Float, s: Float, l: Float): Int = ColorUtils.HSLToColor(floatArrayOf(h, s, l))
}
