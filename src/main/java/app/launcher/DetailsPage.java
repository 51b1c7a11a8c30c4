package app.launcher;

/** A page of the settings that can be pinned open over the home screen. */
public enum DetailsPage {
    SETTINGS,
    HIDDEN_APPS
}
