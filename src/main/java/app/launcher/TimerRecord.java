package app.launcher;

/**
 * Container key under which CheckRegistrar registers PairFactory's product; nothing looks it up by this
 * name yet.
 */
public interface TimerRecord {
}
