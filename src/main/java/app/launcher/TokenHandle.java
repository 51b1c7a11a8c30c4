package app.launcher;

/**
 * Built by TokenFactory from the scope; a plain holder of the parts it is given.
 */
public final class TokenHandle implements MaskRecord {
    public final ViewHandle viewHandle;

    public TokenHandle(ViewHandle viewHandle) {
        this.viewHandle = viewHandle;
    }
}
