package app.launcher;

import java.util.concurrent.atomic.AtomicReference;

/** The chosen sizes; holder keeps the current choice. */
public final class Sizes {
    public static final Holder holder = new Holder();

    public final SizeOptions option;

    public Sizes(SizeOptions option) {
        this.option = option;
    }

    /** The number of the option, counted from 1. */
    public long count() {
        return option.ordinal() + 1;
    }

    public static final class Holder {
        private final AtomicReference<Sizes> current = new AtomicReference<>(new Sizes(SizeOptions.MEDIUM));

        public Sizes current() {
            return current.get();
        }
    }
}
