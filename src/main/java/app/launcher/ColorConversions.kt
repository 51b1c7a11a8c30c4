package app.launcher

import android.graphics.Color

/** Colour space conversions. */
object ColorConversions {
    /** Fills hsv with the colour's hue (0..360), saturation and value (0..1). */
    fun colorToHsv(color: Int, hsv: FloatArray) = Color.colorToHSV(color, hsv)
}
