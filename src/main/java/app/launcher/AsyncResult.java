package app.launcher;

/**
 * The outcome of saving a location: the coordinates saved, or the failure.
 */
public final class AsyncResult {
    public final Coordinates coordinates;
    public final Throwable error;

    public AsyncResult(Coordinates coordinates, Throwable error) {
        this.coordinates = coordinates;
        this.error = error;
    }

    public final boolean isSuccess() {
        return error == null;
    }
}
