package app.launcher;

import android.Manifest;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Looper;

/**
 * The saved weather location, kept in the launcher preferences; live updates come from the
 * platform LocationManager while started.
 */
public final class LocationTrackerImpl implements LocationTracker, LocationListener {
    public static final String KEY_ENABLED = "dralalio.launcher.key.LOCATION_ENABLED";
    public static final String KEY_LATITUDE = "dralalio.launcher.key.LOCATION_LATITUDE";
    public static final String KEY_LONGITUDE = "dralalio.launcher.key.LOCATION_LONGITUDE";
    public static final String KEY_LABEL = "dralalio.launcher.key.LOCATION_LABEL";
    public static final String KEY_COUNTRY = "dralalio.launcher.key.LOCATION_COUNTRY";
    public static final String KEY_UPDATED = "dralalio.launcher.key.LOCATION_UPDATED";

    public final Context context;
    public final SharedPreferences preferences;
    public final LocationManager locationManager;
    private boolean active;
    private volatile boolean busy;

    public LocationTrackerImpl(Context context, SharedPreferences preferences) {
        this.context = context;
        this.preferences = preferences;
        this.locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
    }

    @Override
    public Object onLocationChanged(Location location, AsyncCallback<? super AsyncResult> callback) {
        busy = true;
        try {
            onCoordinates(location.getLatitude(), location.getLongitude(), null);
            AsyncResult result = new AsyncResult(getLocationResult(), null);
            if (callback != null) {
                callback.onResult(result);
            }
            return result;
        } catch (RuntimeException e) {
            AsyncResult result = new AsyncResult(null, e);
            if (callback != null) {
                callback.onResult(result);
            }
            return result;
        } finally {
            busy = false;
        }
    }

    @Override
    public void onLocationChanged(Location location) {
        onLocationChanged(location, null);
    }

    @Override
    public long getLastUpdateTime() {
        return preferences.getLong(KEY_UPDATED, 0L);
    }

    @Override
    public boolean isEnabled() {
        return preferences.getBoolean(KEY_ENABLED, false);
    }

    @Override
    public void onCoordinates(double latitude, double longitude, String label) {
        SharedPreferences.Editor editor = preferences.edit()
                .putString(KEY_LATITUDE, String.valueOf(latitude))
                .putString(KEY_LONGITUDE, String.valueOf(longitude))
                .putLong(KEY_UPDATED, System.currentTimeMillis());
        if (label != null) {
            editor.putString(KEY_LABEL, label);
        }
        editor.apply();
    }

    @Override
    public boolean isActive() {
        return active;
    }

    @Override
    public void setAddress(Address address) {
        String label = address.getLocality() != null ? address.getLocality() : address.getAddressLine(0);
        SharedPreferences.Editor editor = preferences.edit().putString(KEY_COUNTRY, address.getCountryCode());
        if (address.hasLatitude() && address.hasLongitude()) {
            editor.putString(KEY_LATITUDE, String.valueOf(address.getLatitude()))
                    .putString(KEY_LONGITUDE, String.valueOf(address.getLongitude()));
        }
        editor.putString(KEY_LABEL, label).putLong(KEY_UPDATED, System.currentTimeMillis()).apply();
    }

    @Override
    public void setEnabled(boolean enabled) {
        preferences.edit().putBoolean(KEY_ENABLED, enabled).apply();
        if (!enabled) {
            stopUpdates();
        }
    }

    @Override
    public Coordinates getLocationResult() {
        String lat = preferences.getString(KEY_LATITUDE, null);
        String lon = preferences.getString(KEY_LONGITUDE, null);
        if (lat == null || lon == null) {
            return null;
        }
        return new Coordinates(Double.parseDouble(lat), Double.parseDouble(lon), preferences.getString(KEY_LABEL, null));
    }

    @Override
    public boolean isPermissionGranted() {
        return context.checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED
                || context.checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED;
    }

    @Override
    public String getProviderName() {
        if (locationManager == null) {
            return null;
        }
        if (locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)) {
            return LocationManager.NETWORK_PROVIDER;
        }
        if (locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            return LocationManager.GPS_PROVIDER;
        }
        return null;
    }

    @Override
    public boolean isBusy() {
        return busy;
    }

    @Override
    public void startUpdates() {
        String provider = getProviderName();
        if (active || provider == null || !isPermissionGranted()) {
            return;
        }
        try {
            locationManager.requestLocationUpdates(provider, 15 * 60 * 1000L, 1000f, this, Looper.getMainLooper());
            active = true;
        } catch (SecurityException e) {
            active = false;
        }
    }

    @Override
    public void stopUpdates() {
        if (active && locationManager != null) {
            locationManager.removeUpdates(this);
        }
        active = false;
    }

    @Override
    public String getCountryCode() {
        return preferences.getString(KEY_COUNTRY, null);
    }

    @Override
    public void clear() {
        stopUpdates();
        preferences.edit()
                .remove(KEY_LATITUDE)
                .remove(KEY_LONGITUDE)
                .remove(KEY_LABEL)
                .remove(KEY_COUNTRY)
                .remove(KEY_UPDATED)
                .apply();
    }
}
