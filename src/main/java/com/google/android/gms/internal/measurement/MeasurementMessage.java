package com.google.android.gms.internal.measurement;

/**
 * A message type of the measurement library: only its default instance, which builders of it
 * start from, is used.
 */
public final class MeasurementMessage {
    private static final MeasurementMessage DEFAULT_INSTANCE = new MeasurementMessage();

    private MeasurementMessage() {
    }

    /** The default instance of the message. */
    public static MeasurementMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
