/*
 * Holds a mutable list of parameter values that starts empty, and prints as the class name
 * followed by the list's contents.
 */
package app.launcher;

import java.util.ArrayList;
import java.util.List;

public final class DefinitionParameters {
    public final List<Object> values;

    @Override
    public final String toString() {
        return "DefinitionParameters" + String.valueOf(CollectionUtils.toList(this.values));
    }

    public DefinitionParameters() {
        this(null);
    }

    public DefinitionParameters(Object obj) {
        this.values = new ArrayList<>();
    }
}
