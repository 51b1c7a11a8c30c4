package app.launcher;

/**
 * Receives the outcome of an asynchronous call.
 */
public interface AsyncCallback<T> {
    void onResult(T result);
}
