package app.launcher;

/** Settings of a codec: whether defaults are encoded and unknown keys ignored. */
public final class CodecSettings {
    public final boolean encodeDefaults;
    public final boolean ignoreUnknownKeys;

    public CodecSettings(boolean encodeDefaults, boolean ignoreUnknownKeys) {
        this.encodeDefaults = encodeDefaults;
        this.ignoreUnknownKeys = ignoreUnknownKeys;
    }
}
