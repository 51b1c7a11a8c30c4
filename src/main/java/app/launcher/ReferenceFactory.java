/*
 * Creates a Reference around the NetworkHandle resolved from the receiving Scope by class key.
 */
package app.launcher;
import kotlin.jvm.functions.Function2;

public final class ReferenceFactory extends BaseAction implements Function2 {

    public static final ReferenceFactory instance = new ReferenceFactory();

    public ReferenceFactory() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object args) {
        // The receiver must be a Scope; anything else fails this cast with ClassCastException.
        Scope scope = (Scope) receiver;
        return new Reference(
                (NetworkHandle) scope.resolve(null, ClassLookup.keyOf(NetworkHandle.class), null));
    }

}
