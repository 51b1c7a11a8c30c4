package app.launcher;

import kotlin.jvm.functions.Function2;

/**
 * Produces a new TokenHandle wired to the ViewHandle resolved from the scope.
 */
public final class TokenFactory extends BaseAction implements Function2 {

    public static final TokenFactory instance = new TokenFactory();

    public TokenFactory() {
        super(2);
    }

    @Override
    public final Object invoke(Object scope, Object args) {
        ScopeContext scopeArg0 = (ScopeContext) scope;
        ScopeParams argsArg1 = (ScopeParams) args;
        return new TokenHandle(
                (ViewHandle) scopeArg0.resolve(null, ClassLookup.keyOf(ViewHandle.class), null));
    }

}
