package core

import android.view.WindowInsets

/**
 * The system bar insets the home screen lays itself out around.
 */
data class WindowInsetsState(val left: Int, val top: Int, val right: Int, val bottom: Int) {
    companion object {
        @Suppress("DEPRECATION")
        fun of(insets: WindowInsets) = WindowInsetsState(
            insets.systemWindowInsetLeft,
            insets.systemWindowInsetTop,
            insets.systemWindowInsetRight,
            insets.systemWindowInsetBottom
        )
    }
}
