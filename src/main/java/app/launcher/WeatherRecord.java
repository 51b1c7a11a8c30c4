package app.launcher;

/**
 * Singleton registered in the container by WeatherDefinition. Nothing reads it yet, so it holds no state.
 */
public final class WeatherRecord {
    public WeatherRecord() {
    }
}
