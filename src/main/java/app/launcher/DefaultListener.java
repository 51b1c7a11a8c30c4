package app.launcher;

/** The default result listener: hands the pending item to the request's callback. */
public final class DefaultListener implements ResultListener {
    public final PendingInfo item;
    public final RequestResult callback;

    public DefaultListener(PendingInfo item, RequestResult callback) {
        this.item = item;
        this.callback = callback;
    }

    @Override
    public void onResult() {
        callback.onResult(item);
    }

    /** Builds a DefaultListener for each request. */
    public static final class Factory implements ResultListener.ListenerFactory {
        @Override
        public ResultListener create(PendingInfo item, RequestResult callback) {
            return new DefaultListener(item, callback);
        }
    }
}
