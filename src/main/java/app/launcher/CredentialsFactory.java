/*
 * Builds a CredentialsHandle from the Credentials and Crypto that the receiving Scope resolves by
 * class key.
 */
package app.launcher;
import kotlin.jvm.functions.Function2;

public final class CredentialsFactory extends BaseAction implements Function2 {

    public static final CredentialsFactory instance = new CredentialsFactory();

    public CredentialsFactory() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object args) {
        Scope scope = (Scope) receiver;
        // Credentials is resolved before Crypto, since Java evaluates constructor arguments left
        // to right.
        return new CredentialsHandle(
                (Credentials) scope.resolve(null, ClassLookup.keyOf(Credentials.class), null),
                (Crypto) scope.resolve(null, ClassLookup.keyOf(Crypto.class), null));
    }

}
