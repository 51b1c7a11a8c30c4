package app.launcher;

/**
 * A value a serialization codec decoded, with the text it came from.
 */
public final class DecodedValue {
    public final Object value;
    public final String source;

    public DecodedValue(Object value, String source) {
        this.value = value;
        this.source = source;
    }
}
