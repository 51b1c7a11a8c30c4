package app.launcher;

/** Registered by TileDefinition; nothing reads it. */
public final class TileDependencies {
}
