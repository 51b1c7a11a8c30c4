package app.launcher;

/** Its class object is the lock held while the fallback shell is chosen. */
public final class ShellLock {
    private ShellLock() {
    }
}
