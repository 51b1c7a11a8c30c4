package app.launcher;

/**
 * Built by SessionBindingFactory from the scope; a plain holder of the parts it is given.
 */
public final class SessionComponents {
    public final Credentials credentials;
    public final Session session;
    public final UsageReport usageReport;
    public final Telemetry telemetry;

    public SessionComponents(Credentials credentials, Session session, UsageReport usageReport, Telemetry telemetry) {
        this.credentials = credentials;
        this.session = session;
        this.usageReport = usageReport;
        this.telemetry = telemetry;
    }
}
