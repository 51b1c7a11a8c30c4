package app.launcher;

/** Registered by WeatherDefinition; nothing reads it. */
public final class WeatherRecord {
}
