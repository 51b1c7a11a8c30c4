package app.launcher

import androidx.core.graphics.ColorUtils

/** The colour with its alpha replaced (0..255). */
fun Int.withAlpha(alpha: Int): Int = ColorUtils.setAlphaComponent(this, alpha)
