package app.launcher;

/** Callback that receives the outcome of a pending request. */
public interface RequestResult {
    void onResult(PendingInfo item);
}
