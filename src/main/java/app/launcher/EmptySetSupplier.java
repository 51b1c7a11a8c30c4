package app.launcher;

import java.util.Collections;

public final class EmptySetSupplier implements ObjectSupplier {

    @Override
    public final Object get() {
        return Collections.emptySet();
    }
}
