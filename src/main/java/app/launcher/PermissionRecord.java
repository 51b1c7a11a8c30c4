package app.launcher;

/**
 * Singleton registered in the container by PermissionDefinition. Nothing reads it yet, so it holds no state.
 */
public final class PermissionRecord {
    public PermissionRecord() {
    }
}
