package app.launcher;

/**
 * Singleton registered in the container by ChannelDefinition. Nothing reads it yet, so it holds no state.
 */
public final class ChannelRecord {
    public ChannelRecord() {
    }
}
