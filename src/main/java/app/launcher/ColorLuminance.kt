package app.launcher

import androidx.core.graphics.ColorUtils

/** The relative luminance of a colour, 0 (black) to 1 (white). */
class ColorLuminance private constructor(val luminance: Double) {
    companion object {
        fun of(color: Int) = ColorLuminance(ColorUtils.calculateLuminance(color))
    }
}
