package app.launcher;

/** Base of ActionCallbacks. */
public interface BaseCallbacks {
}
