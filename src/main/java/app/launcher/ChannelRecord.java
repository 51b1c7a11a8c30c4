package app.launcher;

/** Registered by ChannelDefinition; nothing reads it. */
public final class ChannelRecord {
}
