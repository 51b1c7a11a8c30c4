package app.launcher;

/**
 * Built by SessionBindingFactory from the scope; a plain holder of the parts it is given.
 */
public final class SessionComponents {
    public final Credentials credentials;
    public final Session session;
    public final Analytics2 analytics2;
    public final Telemetry telemetry;

    public SessionComponents(Credentials credentials, Session session, Analytics2 analytics2, Telemetry telemetry) {
        this.credentials = credentials;
        this.session = session;
        this.analytics2 = analytics2;
        this.telemetry = telemetry;
    }
}
