package app.launcher;

/** A component that has a scope of its own to resolve from. */
public interface ScopeHolder {
    Scope getScope();
}
