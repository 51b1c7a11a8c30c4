package app.launcher;

/**
 * The task record over the network handle.
 */
public final class Reference implements TaskRecord {
    public final NetworkHandle networkHandle;

    public Reference(NetworkHandle networkHandle) {
        this.networkHandle = networkHandle;
    }
}
