package app.launcher;

/** Shell parts (libsu's Shell): Provider is the base of what opens shell processes. */
public final class ShellCore {

    /** Base of the shell builders (libsu's Shell.Builder). */
    public abstract static class Provider {
    }

    private ShellCore() {
    }
}
