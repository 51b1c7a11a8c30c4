package app.launcher;

import java.util.List;

public final class SizeMeasure implements Measurable {
    public static final SizeMeasure INSTANCE = new SizeMeasure();

    @Override
    public final Object measure() {
        List entries = SizeOptions.entries;
        return Integer.valueOf((int) Sizes.holder.current().count());
    }
}
