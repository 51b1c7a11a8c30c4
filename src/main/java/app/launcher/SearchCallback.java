package app.launcher;

/**
 * Receives Sesame search results that arrive after the call returned.
 */
public interface SearchCallback extends ninja.sesame.lib.bridge.v1.SearchCallback {
}
