package app.launcher;

import java.util.Iterator;

public final class SingleElementSet<E> extends ReadOnlySet<E> {
    public final transient E element;

    public SingleElementSet(E element) {
        this.element = element;
        element.getClass();
    }

    @Override
    public final boolean contains(Object other) {
        return this.element.equals(other);
    }

    @Override
    public final int hashCode() {
        return this.element.hashCode();
    }

    @Override
    public final Iterator iterator() {
        return createIterator();
    }

    @Override
    public final ReadOnlyIterator<E> createIterator() {
        return (ReadOnlyIterator<E>) new SingleElementIterator(this.element);
    }

    @Override
    public final int size() {
        return 1;
    }

    @Override
    public final String toString() {
        String text = this.element.toString();
        StringBuilder sb = new StringBuilder(String.valueOf(text).length() + 2);
        sb.append('[');
        sb.append(text);
        sb.append(']');
        return sb.toString();
    }

    @Override
    public final int copyInto(Object[] array) {
        array[0] = this.element;
        return 1;
    }
}
