/*
 * Lazy mapped view of another sequence: each iteration opens a fresh source iterator and applies
 * the mapper to an element only when next is called.
 */
package app.launcher;

import java.util.Iterator;

public final class MappingIterable<T, R> implements ItemSequence<R> {

  public final ItemSequence<T> source;
  public final ActionFunction<T, R> mapper;

  class MappingIterator implements Iterator<R>, ReadOnlyMarker {

    public final Iterator<T> iterator;

    public MappingIterator() {
      this.iterator = MappingIterable.this.source.iterator();
    }

    @Override
    public boolean hasNext() {
      return iterator.hasNext();
    }

    @Override
    public R next() {
      T next = iterator.next();
      // The mapper runs again on every pass, and its results are not cached.
      return mapper.apply(next);
    }

    @Override
    public void remove() {
      // Removal is refused so the view stays read-only.
      throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
  }

  public MappingIterable(ItemSequence<? extends T> source, ActionFunction<? super T, ? extends R> mapper) {
    this.source = (ItemSequence<T>) source;
    this.mapper = (ActionFunction<T, R>) mapper;
  }

  @Override
  public Iterator<R> iterator() {
    return new MappingIterator();
  }
}
