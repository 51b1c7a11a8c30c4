package common

import android.os.Build

/** Whether the system bars can be switched to dark icons (Android 6 and up). */
object AppearanceSupport {
    val enabled: Boolean
        get() = Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
}
