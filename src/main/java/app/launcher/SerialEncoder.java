package app.launcher;

/**
 * Where a serialization codec writes to and reads from: the encoded text of one request.
 */
public final class SerialEncoder {
    public final String text;

    public SerialEncoder(String text) {
        this.text = text;
    }
}
