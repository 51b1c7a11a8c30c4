package app.launcher

import android.content.Context
import android.content.SharedPreferences
import android.location.Address
import android.location.Location
import android.view.View
import dralalio.launcher.R
import dralalio.launcher.dialog.LauncherDialog
import dralalio.launcher.dialog.SuggestionDialog
import dralalio.launcher.ui.MainActivity
import java.lang.ref.WeakReference
import java.util.Locale

/** Where the weather location comes from: the location dialog and what it works with. */
class LocationPresenter(
    val context: Context,
    val geocoder: LocationFinder,
    val locationTracker: LocationTracker,
    val preferences: FeedbackPreferences,
    private val dialogs: SuggestionDialog,
) {
    /** The user's feedback settings the dialog follows. */
    class FeedbackPreferences(private val prefs: SharedPreferences) {
        val feedbackEnabled: Boolean get() = prefs.getBoolean(KEY_FEEDBACK, true)
        val hapticsEnabled: Boolean get() = prefs.getBoolean(KEY_HAPTICS, true)

        companion object {
            const val KEY_FEEDBACK = "dralalio.launcher.key.FEEDBACK_ENABLED"
            const val KEY_HAPTICS = "dralalio.launcher.key.HAPTICS_ENABLED"
        }
    }

    /** Opens the location dialog, which finds the location, shows its address and closes. */
    fun show(activity: MainActivity?, useGps: Boolean) {
        val loader = LocationLoader(this, WeakReference(activity), useGps, preferences.hapticsEnabled)
        val binder: suspend (LauncherDialog, View) -> Unit = { dialog, view -> loader(dialog, view) }
        dialogs.show {
            setTitle(R.string.location_dialog_title)
            contentLayout(R.layout.dialog_location, binder)
        }
    }

    /** Coordinates as text, with their label when they have one. */
    fun formatCoordinates(coordinates: Coordinates): String {
        val text = String.format(Locale.ROOT, "%.4f, %.4f", coordinates.latitude, coordinates.longitude)
        return coordinates.label?.let { "$it ($text)" } ?: text
    }
}

/** Coordinates read from a location, without a label. */
fun Coordinates(latitude: Float, longitude: Float): Coordinates =
    Coordinates(latitude.toDouble(), longitude.toDouble(), null)

/** An address as one line: its address lines, else locality and country. */
fun formatAddress(address: Address): String {
    val lines = (0..address.maxAddressLineIndex).mapNotNull { address.getAddressLine(it) }
    if (lines.isNotEmpty()) return lines.joinToString(", ")
    return listOfNotNull(address.thoroughfare, address.locality, address.countryName).joinToString(", ")
}

/** The tracker is busy locating; the flag is the caller's haptics setting, not used for it. */
fun LocationTracker.isBusy(@Suppress("UNUSED_PARAMETER") hapticEnabled: Boolean): Boolean = isBusy()

/** Keeps the found address as the weather location. */
fun LocationTracker.saveAddress(address: Address) = setAddress(address)

/** Keeps a location without an address as the weather location. */
fun LocationTracker.saveLocation(location: Location) = onCoordinates(location.latitude, location.longitude, null)
