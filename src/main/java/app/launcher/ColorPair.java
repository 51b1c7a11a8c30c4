package app.launcher;

/** A background colour with the gradient colour drawn over it. */
public final class ColorPair {
    public final int background;
    public final int color;

    public ColorPair(int background, int color) {
        this.background = background;
        this.color = color;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ColorPair && ((ColorPair) other).background == background
                && ((ColorPair) other).color == color;
    }

    @Override
    public int hashCode() {
        return 31 * background + color;
    }

    @Override
    public String toString() {
        return "ColorPair(background=" + Integer.toHexString(background) + ", color=" + Integer.toHexString(color) + ")";
    }
}
