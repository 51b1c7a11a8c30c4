package app.launcher;

/** A component with its own scope to resolve from. */
public interface ScopeComponent extends ScopeHolder {
}
