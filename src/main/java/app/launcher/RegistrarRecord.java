package app.launcher;

/** Registered by RegistrarDefinition; nothing reads it. */
public final class RegistrarRecord {
}
