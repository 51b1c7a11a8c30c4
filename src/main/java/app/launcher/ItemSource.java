package app.launcher;

/** Where a read-only item list takes its items from. */
public interface ItemSource<T> {
    int size();
}
