package app.launcher;

import java.util.AbstractList;

/** A read-only list whose items come from a source. */
public abstract class AbstractItemList<T> extends AbstractList<T> {
    public abstract ItemSource<T> getSource();
}
