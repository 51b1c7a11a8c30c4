package app.launcher;

import java.util.List;

/** A list source backed by a plain list. */
public class ListHolder implements ListSource {
    public final List<Object> items;

    public ListHolder(List<Object> items) {
        this.items = items;
    }

    @Override
    public int size() {
        return items.size();
    }
}
