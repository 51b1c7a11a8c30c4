package app.launcher;

/**
 * The feature flags the deep-link handler reads; nothing calls a member of it.
 */
public interface FeatureFlags2 {
}
