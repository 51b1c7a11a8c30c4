package app.launcher;

/** The list state that passes a long press on to its item. */
public interface Store {
}
