package app.launcher;

import java.util.Collections;
import java.util.List;

/** The shared empty item list of a page before it has items. */
public final class EmptyItemList {
    @SuppressWarnings("rawtypes")
    public static final List EMPTY_ITEMS = Collections.emptyList();

    private EmptyItemList() {
    }
}
