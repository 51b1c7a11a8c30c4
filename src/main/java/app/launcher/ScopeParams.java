package app.launcher;

import org.koin.core.parameter.ParametersHolder;

/** The parameters handed to every definition; also a ScopeArguments. */
public class ScopeParams extends ScopeArguments {
    public ScopeParams(ParametersHolder parameters) {
        super(parameters);
    }
}
