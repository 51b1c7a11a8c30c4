package app.launcher;

import java.util.NoSuchElementException;

/**
 * Iterates over exactly one element.
 */
public final class SingleElementIterator<E> extends ReadOnlyIterator<E> {
    private final E element;
    private boolean done;

    public SingleElementIterator(E element) {
        this.element = element;
    }

    @Override
    public final boolean hasNext() {
        return !this.done;
    }

    @Override
    public final E next() {
        if (this.done) {
            throw new NoSuchElementException();
        }
        this.done = true;
        return this.element;
    }
}
