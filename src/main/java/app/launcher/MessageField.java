package app.launcher;

/** Where a message's fields are written to (the serialized output). */
public interface MessageField {
    void writeField(int number, Object value);
}
