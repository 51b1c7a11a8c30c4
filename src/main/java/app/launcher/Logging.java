package app.launcher;

/** The launcher's shared log. */
public final class Logging {
    public static final Logger logger = Logger.INSTANCE;

    private Logging() {
    }
}
