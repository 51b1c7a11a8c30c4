package app.launcher;

/**
 * What an indicator's update listener is handed.
 */
public interface TrackHolder {
}
