/*
 * Contract for splitting text into a list on a separator string.
 */
package app.launcher;

import java.util.List;

public interface TextSplitter {
    List split(CharSequence text, String separator);
}
