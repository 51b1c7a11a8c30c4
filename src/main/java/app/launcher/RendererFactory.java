package app.launcher;
import kotlin.jvm.functions.Function2;

/**
 * Builds a Renderer from the scope's Router.
 */
public final class RendererFactory extends BaseAction implements Function2 {

    public static final RendererFactory instance = new RendererFactory();

    public RendererFactory() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object args) {
        Scope scope = (Scope) receiver;
        return new Renderer(
                (Router) scope.resolve(null, ClassLookup.keyOf(Router.class), null));
    }

}
