package app.launcher;

/**
 * Immutable pair of two strings.
 */

public final class StringPair {

    public final String first;
    public final String second;

    /**
     * Either string may be null because no check is made.
     */
    public StringPair(String first, String second){
        this.first=first;
        this.second=second;
    }
}
