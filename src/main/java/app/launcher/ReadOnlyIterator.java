package app.launcher;

import java.util.Iterator;

/**
 * An iterator that refuses remove (Guava's UnmodifiableIterator).
 */
public abstract class ReadOnlyIterator<E> implements Iterator<E> {

    @Override
    public final void remove() {
        throw new UnsupportedOperationException();
    }
}
