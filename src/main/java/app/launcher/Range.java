package app.launcher;

/**
 * Two values taken together, such as a range's start and end (androidx.core's Pair).
 */
public final class Range<F, S> {
    public final F first;
    public final S second;

    public Range(F first, S second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final boolean equals(Object other) {
        if (!(other instanceof Range)) {
            return false;
        }
        Range<?, ?> range = (Range<?, ?>) other;
        return java.util.Objects.equals(range.first, this.first) && java.util.Objects.equals(range.second, this.second);
    }

    @Override
    public final int hashCode() {
        return (this.first == null ? 0 : this.first.hashCode()) ^ (this.second == null ? 0 : this.second.hashCode());
    }

    @Override
    public final String toString() {
        return "Range{" + this.first + " " + this.second + "}";
    }
}
