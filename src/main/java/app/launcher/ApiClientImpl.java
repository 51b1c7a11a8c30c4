/*
 * Passes the default MeasurementMessage instance to the MessageBuilder constructor from either
 * constructor, and exposes the result as a FactoryInterface.
 */
package app.launcher;

import com.google.android.gms.internal.measurement.MeasurementMessage;

public final class ApiClientImpl extends MessageBuilder implements FactoryInterface {
    public ApiClientImpl() {
        super(MeasurementMessage.getDefaultInstance());
    }

    public ApiClientImpl(int variant) {
        super(MeasurementMessage.getDefaultInstance());
    }
}
