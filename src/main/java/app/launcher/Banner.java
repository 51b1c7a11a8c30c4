package app.launcher;

/** Registered by BannerDefinition; nothing reads it. */
public final class Banner {
}
