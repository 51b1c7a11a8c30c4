package app.launcher;

/** A batch of events waiting to be uploaded, for one backend. */
public interface EventPayload {
    String backendName();
}
