package app.launcher;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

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
