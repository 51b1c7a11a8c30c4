package app.launcher;

/** The pending item a result listener is created for. */
public class PendingInfo {
    public final Object item;

    public PendingInfo(Object item) {
        this.item = item;
    }
}
