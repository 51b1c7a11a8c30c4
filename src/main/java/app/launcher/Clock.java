package app.launcher;

/** Registered by ClockDefinition; nothing reads it. */
public final class Clock {
}
