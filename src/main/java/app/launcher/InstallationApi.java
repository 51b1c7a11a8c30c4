package app.launcher;

/** The installation id service, as looked up among the app instance's components. */
public interface InstallationApi {
    String getId();
}
