package app.launcher;

/**
 * Built by PairFactory from the scope; a plain holder of the parts it is given.
 */
public final class Pair implements TimerRecord {
    public final Logger logger;
    public final Analytics2 analytics2;

    public Pair(Logger logger, Analytics2 analytics2) {
        this.logger = logger;
        this.analytics2 = analytics2;
    }
}
