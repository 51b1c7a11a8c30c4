/*
 * Creates a TokenHandle around the ViewHandle resolved from the receiving Scope.
 */
package app.launcher;

import kotlin.jvm.functions.Function2;

public final class TokenFactory extends BaseAction implements Function2 {

    public static final TokenFactory instance = new TokenFactory();

    public TokenFactory() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object args) {
        Scope scope = (Scope) receiver;
        // One lookup, keyed by the ViewHandle class, supplies the sole constructor argument.
        return new TokenHandle(
                (ViewHandle) scope.resolve(null, ClassLookup.keyOf(ViewHandle.class), null));
    }

}
