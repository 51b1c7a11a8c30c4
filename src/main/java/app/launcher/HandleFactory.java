package app.launcher;
import kotlin.jvm.functions.Function2;

/**
 * Despite its name, this factory produces a Renderer, built from the scope's Router.
 */
public final class HandleFactory extends BaseAction implements Function2 {

    public static final HandleFactory instance = new HandleFactory();

    public HandleFactory() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object args) {
        Scope scope = (Scope) receiver;
        return new Renderer(
                (Router) scope.resolve(null, ClassLookup.keyOf(Router.class), null));
    }

}
