/*
 * Abstract base for ordered entries: each subclass supplies a duration and a label, and instances
 * sort by the index given at construction.
 */
package app.launcher;

public abstract class Dimension implements Comparable<Dimension> {

  public static final Dimension.Companion Companion = new Dimension.Companion();
  public static final DefaultDimensions DEFAULT = new DefaultDimensions();
  public final int index;

  /** {@code index} is 1-based; 0 is rejected. */
  public Dimension(int index) {
    if (index == 0) {
      throw null;
    }
    // Stored 0-based, so new X(1) gives index 0; compareTo orders by this stored value.
    this.index = index - 1;
  }

  public abstract long getDuration();

  public abstract CharSequence getLabel();

  @Override
  public final String toString() {
    return "Ss(n=" + this.getLabel() + ")";
  }

  @Override
  public int compareTo(Dimension other) {
    return MathUtils.compare(index, other.index);
  }

  public static final class Companion {
  }
}
