package app.launcher;

/**
 * Read-only list view over a {@link ListSource}: elements come from the
 * source's backing list, the size from the source itself.
 *
 * @see ListSource
 * @see AbstractItemList
 */

public final class WrappedItemList extends AbstractItemList<Object> {

    public final ListSource source;

    public WrappedItemList(ListSource source){
        this.source = source;
    }

    @Override
    public final ItemSource<Object> getSource() {
        return source;
    }

    @Override
    public final Object get(int i) {
        // Casts the source to ListHolder, so a source of any other type throws ClassCastException
        // on every get call.
        return ((ListHolder)source).items.get(i);
    }

    @Override
    public final int size() {
        // The size comes from the source, not from the backing list that get reads from.
        return source.size();
    }
}
