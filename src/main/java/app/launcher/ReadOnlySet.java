package app.launcher;

import java.util.AbstractSet;

/**
 * A set that cannot be changed (Guava's ImmutableSet): add and remove are refused, and
 * iteration goes through a read-only iterator.
 */
public abstract class ReadOnlySet<E> extends AbstractSet<E> {

    public abstract ReadOnlyIterator<E> createIterator();

    /** Copies the elements into the array from index 0; returns how many were copied. */
    public abstract int copyInto(Object[] array);
}
