package app.launcher;

/** Base of the constant holders. */
public class BaseConstants {
}
