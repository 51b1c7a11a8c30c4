package app.launcher;

/**
 * The feature flags the deep-link handler reads; the first commit calls no member of it.
 */
public interface FeatureFlags2 {
}
