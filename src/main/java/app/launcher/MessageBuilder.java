package app.launcher;

/** A builder of a message, starting from the message type's default instance. */
public class MessageBuilder {
    public final Object defaultInstance;
    public Object instance;

    public MessageBuilder(Object defaultInstance) {
        this.defaultInstance = defaultInstance;
        this.instance = defaultInstance;
    }
}
