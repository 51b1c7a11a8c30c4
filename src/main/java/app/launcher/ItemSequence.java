package app.launcher;

/** A sequence of items that can be iterated again (kotlin's Sequence). */
public interface ItemSequence<T> extends Iterable<T> {
}
