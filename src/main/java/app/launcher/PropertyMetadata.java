package app.launcher;

/** A serialized property: its name and whether it has a default value. */
public final class PropertyMetadata {
    public final String name;
    public final boolean hasDefault;

    public PropertyMetadata(String name, boolean hasDefault) {
        this.name = name;
        this.hasDefault = hasDefault;
    }
}
