package app.launcher;

/**
 * Growable buffer used while decoding a primitive array (kotlinx PrimitiveArrayBuilder): it
 * reserves room, counts the values held and hands out a trimmed copy.
 */
public abstract class AbstractBuilder {

    /** Trimmed copy of the values held so far. */
    public abstract Object snapshot();

    /** Makes room for at least minSize values. */
    public abstract void ensureCapacity(int minSize);

    /** Number of values held. */
    public abstract int getSize();
}
