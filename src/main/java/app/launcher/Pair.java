package app.launcher;

/**
 * Built by PairFactory from the scope; a plain holder of the parts it is given.
 */
public final class Pair implements TimerRecord {
    public final Logger logger;
    public final UsageReport usageReport;

    public Pair(Logger logger, UsageReport usageReport) {
        this.logger = logger;
        this.usageReport = usageReport;
    }
}
