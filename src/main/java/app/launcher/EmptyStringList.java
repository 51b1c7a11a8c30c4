/*
 * A list that always reports size zero, while get, set and remove return null. add and set only
 * cast their argument to String, so nothing is stored and a non-String argument throws
 * ClassCastException.
 */
package app.launcher;

import java.util.AbstractList;

public final class EmptyStringList extends AbstractList {
    public static EmptyStringList EMPTY;

    @Override
    public final void add(int i, Object obj) {
        String str = (String) obj;
    }

    @Override
    public final Object remove(int i) {
        return null;
    }

    @Override
    public final Object set(int i, Object obj) {
        String str = (String) obj;
        return null;
    }

    @Override
    public final int size() {
        return 0;
    }

    @Override
    public final Object get(int i) {
        return null;
    }
}
