/*
 * Declares a component that reports whether it is enabled and accepts a label and event listeners.
 */
package app.launcher;

public interface Host {
    boolean isEnabled();

    void setLabel(String label);

    void setListener(Event... listeners);
}
