package app.launcher;

import com.google.android.gms.internal.measurement.EkHWCepAZetWk;

public final class ApiClientImpl extends MessageBuilder implements FactoryInterface {
    public ApiClientImpl() {
        super(EkHWCepAZetWk.U5hHO6VJYYKXWn2q8a9gctuPdzV());
    }

    /**
     * variant is ignored; both constructors pass the same argument upward.
     */
    public ApiClientImpl(int variant) {
        super(EkHWCepAZetWk.U5hHO6VJYYKXWn2q8a9gctuPdzV());
    }
}
