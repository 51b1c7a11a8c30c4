package app.launcher;

/** Gives a measure. */
public interface Measurable {
    Object measure();
}
