package app.launcher;

/** Registered by BadgeDefinition; nothing reads it. */
public final class Badge2 {
}
