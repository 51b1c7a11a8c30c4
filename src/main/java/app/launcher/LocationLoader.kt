/*
 * Shows the device's location in a dialog. It gets a fix, turns it into an address or coordinate
 * text, records the result through the presenter's location tracker, then swaps the loading
 * animation for the header text. Every step runs in sequence in one suspending call, so the caller
 * stays suspended until the dialog is dismissed.
 */
package app.launcher

import android.location.Address
import android.location.Location
import android.view.View
import android.widget.TextView
import dralalio.launcher.R
import dralalio.launcher.dialog.LocationDialog
import dralalio.launcher.ui.MainActivity
import dralalio.launcher.util.SwitchCaseException
import com.airbnb.lottie.LottieAnimationView
import java.lang.ref.WeakReference
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

class LocationLoader(
    private val presenter: LocationPresenter,
    private val dialogRef: WeakReference<MainActivity>,
    private val useGps: Boolean,
    private val hapticEnabled: Boolean
) {

    suspend operator fun invoke(dialog: LocationDialog, root: View) {
        val animationView = root.findViewById<LottieAnimationView>(R.id.animation_view)
        val headerView = root.findViewById<TextView>(R.id.header_text_view)

        // GPS is used whenever useGps is set; otherwise the last location is read only on SDK R
        // and above, and older SDKs throw SwitchCaseException.
        val location: Location? = when {
            useGps -> presenter.geocoder.awaitLocation(dialogRef)
            SdkVersion.isAtLeastR -> presenter.geocoder.lastLocation()
            else -> throw SwitchCaseException(false)
        }

        val addressText: String?
        if (location == null) {
            addressText = null
        } else {
            presenter.locationTracker.isBusy(hapticEnabled)
            // The lookup runs on the IO dispatcher; a null address saves the raw location instead.
            val address: Address? = withContext(Dispatchers.IO) {
                presenter.geocoder.getAddress(location.latitude, location.longitude)
            }
            if (address != null) {
                presenter.locationTracker.saveAddress(address)
            } else {
                presenter.locationTracker.saveLocation(location)
            }
            // Fall back to the raw coordinates when no readable address is available
            addressText = address?.let { formatAddress(it) }
                ?: presenter.formatCoordinates(
                    Coordinates(location.latitude.toFloat(), location.longitude.toFloat())
                )
        }

        // This pause and the 2000 ms one below keep the animation, then the result, visible for a
        // minimum time.
        delay(600L)

        ViewAnimations.fadeOut(animationView).awaitEnd()

        animationView.run {
            visibility = 8
            cancelAnimation()
        }

        // The error string is shown when no text was produced, which includes every case with no
        // location.
        headerView.text = addressText ?: dialog.context.getText(R.string.error_unknown)

        val preferences = presenter.preferences
        val success = location != null
        // Feedback needs both preference flags and SDK R; success means only that a location was
        // found, even if no address was resolved.
        if (preferences.feedbackEnabled && preferences.hapticsEnabled && SdkVersion.isAtLeastR) {
            // 16 = confirm, 17 = reject
            headerView.performHapticFeedback(if (success) 16 else 17)
        }

        ViewAnimations.fadeIn(headerView, 300L).awaitEnd()

        delay(2000L)

        dialog.run {
            content.close()
            dismiss()
        }
    }
}
