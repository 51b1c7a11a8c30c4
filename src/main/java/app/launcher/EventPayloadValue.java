package app.launcher;

/** The value form of an event batch key. */
public final class EventPayloadValue implements EventPayload {
    public final String backendName;

    public EventPayloadValue(String backendName) {
        this.backendName = backendName;
    }

    @Override
    public String backendName() {
        return backendName;
    }
}
