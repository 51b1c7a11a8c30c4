package app.launcher;

/**
 * Where a serialization codec sends an encoded value: the path of the endpoint.
 */
public final class SerialTarget {
    public final String path;

    public SerialTarget(String path) {
        this.path = path;
    }
}
