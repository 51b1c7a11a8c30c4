package app.launcher;
import kotlin.jvm.functions.Function2;

public final class CredentialsFactory extends BaseAction implements Function2 {

    public static final CredentialsFactory instance = new CredentialsFactory();

    public CredentialsFactory() {
        super(2);
    }

    @Override
    public final Object invoke(Object scope, Object args) {
        ScopeContext scopeArg0 = (ScopeContext) scope;
        ScopeParams argsArg1 = (ScopeParams) args;
        // Resolves Credentials and Crypto from the same scope and hands both to a new
        // CredentialsHandle.
        return new CredentialsHandle(
                (Credentials) scopeArg0.resolve(null, ClassLookup.keyOf(Credentials.class), null),
                (Crypto) scopeArg0.resolve(null, ClassLookup.keyOf(Crypto.class), null));
    }

}
