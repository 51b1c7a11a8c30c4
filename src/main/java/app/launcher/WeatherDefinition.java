package app.launcher;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * Container definition registered by CheckRegistrar under the WeatherRecord key: builds the WeatherRecord singleton,
 * which needs nothing from the scope.
 */
public final class WeatherDefinition extends Lambda implements Function2 {
    public static final WeatherDefinition INSTANCE = new WeatherDefinition();

    public WeatherDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object params) {
        return new WeatherRecord();
    }
}
