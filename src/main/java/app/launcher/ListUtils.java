package app.launcher;

import java.util.List;

/** List helpers (kotlin CollectionsKt). */
public final class ListUtils {
    private ListUtils() {
    }

    /** Index of the last element, -1 for an empty list. */
    public static int lastIndex(List<?> list) {
        return list.size() - 1;
    }
}
