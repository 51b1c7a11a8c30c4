package app.launcher;

/**
 * Built by RendererFactory from the scope; a plain holder of the parts it is given.
 */
public final class Renderer {
    public final Router router;

    public Renderer(Router router) {
        this.router = router;
    }
}
