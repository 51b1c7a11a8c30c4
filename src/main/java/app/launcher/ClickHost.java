package app.launcher;

/** The list that passes a tap on to its item. */
public interface ClickHost {
}
