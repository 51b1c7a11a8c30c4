package app.launcher;

import java.util.Arrays;
import java.util.List;

/** Reads named fields of an encoded record. */
public final class FieldReader {
    private FieldReader() {
    }

    /** The field names a reader matches, in the order their indexes are reported. */
    public static final class NameOptions {
        public final List<String> names;

        private NameOptions(List<String> names) {
            this.names = names;
        }

        public static NameOptions of(String... names) {
            return new NameOptions(Arrays.asList(names.clone()));
        }

        public int indexOf(String name) {
            return names.indexOf(name);
        }
    }
}
