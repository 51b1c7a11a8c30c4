package app.launcher;

/** A Koin component with its own scope (the same as a ScopeHolder). */
public interface ScopedComponent extends ScopeHolder {
}
