package app.launcher;

public abstract class MessageSchemaAccessor {
    public abstract void writeMessageField(Object message, MessageField messageField);

    public abstract void putObject(Object message, Object value);

    public abstract Object mergeObjects(Object first, Object second);

    public abstract void putFieldValue(int number, long value, Object target);

    public abstract MessageBuilder getMutableMessage(Object message);

    public abstract void makeImmutable(Object message);

    public abstract int getSerializedSize(Object message);

    public abstract int getFieldCount(Object message);

    public abstract MessageBuilder newBuilder(Object message);
}
