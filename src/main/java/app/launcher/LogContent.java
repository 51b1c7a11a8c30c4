/*
 * Text log value wrapping one string. Equality is by content alone, so it matches any
 * Logs.Event.Value.Text holding an equal string.
 */
package app.launcher;

public final class LogContent extends Logs.Event.Value.Text {
    public final String content;

    public LogContent(String content) {
        this.content = content;
    }

    @Override
    public String content() {
        return this.content;
    }

    @Override
    public String toString() {
        return "Log{content=" + this.content + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof Logs.Event.Value.Text) {
            // Comparing through content() lets instances of other Text subclasses compare equal;
            // content must be non-null here and in hashCode.
            return this.content.equals(((Logs.Event.Value.Text) o).content());
        }
        return false;
    }

    @Override
    public int hashCode() {
        // The hash comes only from content, so equal contents give equal hashes, as equals
        // requires.
        return this.content.hashCode() ^ 1000003;
    }
}
