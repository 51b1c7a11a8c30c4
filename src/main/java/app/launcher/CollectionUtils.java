package app.launcher;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/** Collection helpers (kotlin's firstOrNull, toList, addAll, collectionSizeOrDefault). */
public final class CollectionUtils {
    private CollectionUtils() {
    }

    public static <T> boolean addAll(Iterable<? extends T> source, Collection<? super T> target) {
        boolean changed = false;
        if (source == null) {
            return false;
        }
        for (T item : source) {
            if (target.add(item)) {
                changed = true;
            }
        }
        return changed;
    }

    public static int defaultSize(Iterable<?> iterable, int defaultSize) {
        return iterable instanceof Collection ? ((Collection<?>) iterable).size() : defaultSize;
    }

    public static <T> T firstOrNull(List<? extends T> list) {
        return list.isEmpty() ? null : list.get(0);
    }

    public static <T> List<T> toList(Iterable<? extends T> iterable) {
        ArrayList<T> list = new ArrayList<>();
        for (T item : iterable) {
            list.add(item);
        }
        return list;
    }
}
