package app.launcher;

/** Registered by WallpaperDefinition; nothing reads it. */
public final class Wallpaper {
}
