package app.launcher

import android.os.Build

/** Platform version checks. */
object SdkVersion {
    val isAtLeastR: Boolean
        get() = Build.VERSION.SDK_INT >= Build.VERSION_CODES.R
}
