package app.launcher;

/** An item source read by WrappedItemList. */
public interface ListSource extends ItemSource<Object> {
}
