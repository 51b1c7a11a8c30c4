package app.launcher;

/** Registered by RouteDefinition; nothing reads it. */
public final class RouteHolder {
}
