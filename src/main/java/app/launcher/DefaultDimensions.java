package app.launcher;

/**
 * The default option: first in order, no duration, no label.
 */
public final class DefaultDimensions extends Dimension {
    public DefaultDimensions() {
        super(1);
    }

    @Override
    public long getDuration() {
        return 0L;
    }

    @Override
    public CharSequence getLabel() {
        return "";
    }
}
