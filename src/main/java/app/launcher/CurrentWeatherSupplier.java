/*
 * Wraps a current weather data point in a zero-argument lambda that converts the point's value
 * through ErrorReporter2.fromPoint each time it is invoked.
 */
package app.launcher;

import kotlin.jvm.internal.Lambda;

import dralalio.launcher.backend.model.common.CurrentWeatherDataPoint;

public final class CurrentWeatherSupplier extends Lambda implements Provider {
    public final CurrentWeatherDataPoint dataPoint;

    public CurrentWeatherSupplier(CurrentWeatherDataPoint dataPoint) {
        super(0);
        this.dataPoint = dataPoint;
    }

    @Override
    public final Object invoke() {
        return ErrorReporter2.fromPoint(this.dataPoint.value);
    }
}
