package app.launcher;

/**
 * Singleton registered in the container by TileDefinition. Nothing reads it yet, so it holds no state.
 */
public final class TileDependencies {
    public TileDependencies() {
    }
}
