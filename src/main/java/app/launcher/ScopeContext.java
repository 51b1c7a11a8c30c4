package app.launcher;

/**
 * The scope handed to every definition. It is a Scope2 and a Scope too, so a definition may cast
 * its receiver to any of the three names.
 */
public class ScopeContext extends Scope2 {
    public ScopeContext(org.koin.core.scope.Scope koinScope) {
        super(koinScope);
    }
}
