package dralalio.launcher.backend.model.common;

/** The backend's current-weather data point: the measured value as sent by the backend. */
public final class CurrentWeatherDataPoint {
    public final Object value;

    public CurrentWeatherDataPoint(Object value) {
        this.value = value;
    }
}
