package app.launcher;

/** The test a conditional list operation makes before it goes ahead. */
public interface Condition {
    boolean isMet();
}
