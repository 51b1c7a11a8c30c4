package app.launcher

import android.graphics.Color

/**
 * The launcher's colours made from one seed colour: accents in the seed's hue and surfaces in a
 * muted form of it, as light or dark as the seed itself.
 */
class ColorPalette(
    val seed: Color,
    val primary: Color,
    val onPrimary: Color,
    val secondary: Color,
    val surface: Color,
    val surfaceDim: Color,
    val onSurface: Color
)
