package com.google.android.gms.internal.measurement;

/**
 * A message type of the measurement library under its scrambled name: only its default instance,
 * which builders of it start from, is used.
 */
public final class EkHWCepAZetWk {
    private static final EkHWCepAZetWk DEFAULT_INSTANCE = new EkHWCepAZetWk();

    private EkHWCepAZetWk() {
    }

    /** The default instance of the message. */
    public static EkHWCepAZetWk U5hHO6VJYYKXWn2q8a9gctuPdzV() {
        return DEFAULT_INSTANCE;
    }
}
