package app.launcher;

import org.koin.core.parameter.ParametersHolder;

/** The parameters a definition is called with. */
public class ScopeArguments {
    public final ParametersHolder parameters;

    public ScopeArguments(ParametersHolder parameters) {
        this.parameters = parameters;
    }
}
