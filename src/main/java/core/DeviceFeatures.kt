package core

import android.os.Build

/**
 * What the device can do.
 */
object DeviceFeatures {
    /** Cross-window background blur came with Android 12. */
    val isBlurAvailable: Boolean
        get() = Build.VERSION.SDK_INT >= Build.VERSION_CODES.S

    /** From Android 13 blur is no longer held back by vendors' power modes. */
    val isBlurUnrestricted: Boolean
        get() = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
}
