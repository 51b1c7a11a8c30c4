package app.launcher;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/** The icon sizes the user can pick. */
public enum SizeOptions {
    SMALL, MEDIUM, LARGE;

    public static final List<SizeOptions> entries = Collections.unmodifiableList(Arrays.asList(values()));
}
