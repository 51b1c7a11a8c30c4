/*
 * Contract for an object that receives locations, coordinates or an address, holds the latest
 * result with its country and update time, and can be enabled, started and stopped.
 */
package app.launcher;

import android.location.Address;
import android.location.Location;

public interface LocationTracker {
    Object onLocationChanged(Location location, AsyncCallback<? super AsyncResult> callback);

    long getLastUpdateTime();

    boolean isEnabled();

    void onCoordinates(double latitude, double longitude, String label);

    boolean isActive();

    void setAddress(Address address);

    void setEnabled(boolean enabled);

    Coordinates getLocationResult();

    boolean isPermissionGranted();

    String getProviderName();

    boolean isBusy();

    void startUpdates();

    void stopUpdates();

    String getCountryCode();

    /**
     * Forgets the saved location (address, coordinates, country and update time).
     */
    void clear();
}
