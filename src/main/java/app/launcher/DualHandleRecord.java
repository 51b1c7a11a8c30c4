package app.launcher;

/**
 * Built by DualHandleDefinition from the scope; a plain holder of the parts it is given.
 */
public final class DualHandleRecord {
    public final ConnectionHandle connectionHandle;
    public final AuthManager authManager;

    public DualHandleRecord(ConnectionHandle connectionHandle, AuthManager authManager) {
        this.connectionHandle = connectionHandle;
        this.authManager = authManager;
    }
}
