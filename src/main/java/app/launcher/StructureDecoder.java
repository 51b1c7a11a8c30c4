package app.launcher;

import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Decoder;

/**
 * A decoder of structures (kotlinx Decoder and CompositeDecoder) whose element reads go through
 * the project's read...Element methods. kotlinx's calls are passed on to those names, so a kotlinx
 * serializer can read from it.
 */
public interface StructureDecoder extends Decoder, CompositeDecoder {

    /** beginStructure's reading side. */
    StructureDecoder beginReading(SerialDescriptor descriptor);

    <T> T decodeSerializableValue(DecodeCallback<? extends T> deserializer);

    /** Marks the end of a value with no further reads. */
    void m0PMAbDhQ10BjZSur5qWeorHbGXCT();

    void finishStructure(SerialDescriptor descriptor);

    boolean readBooleanElement(SerialDescriptor descriptor, int index);

    byte readByteElement(ElementDescriptor descriptor, int index);

    short readShortElement(ElementDescriptor descriptor, int index);

    char readCharElement(ElementDescriptor descriptor, int index);

    int readIntElement(SerialDescriptor descriptor, int index);

    long readLongElement(SerialDescriptor descriptor, int index);

    float readFloatElement(SerialDescriptor descriptor, int index);

    double readDoubleElement(ElementDescriptor descriptor, int index);

    String readStringElement(SerialDescriptor descriptor, int index);

    Decoder readInlineElement(ElementDescriptor descriptor, int index);

    Object readSerializableElement(SerialDescriptor descriptor, int index, DecodeCallback deserializer);

    Object readNullableSerializableElement(SerialDescriptor descriptor, int index, KSerializer deserializer);

    // kotlinx's names, passed on to the ones above.

    @Override default CompositeDecoder beginStructure(SerialDescriptor descriptor) { return beginReading(descriptor); }

    @Override default void endStructure(SerialDescriptor descriptor) { finishStructure(descriptor); }

    @Override default boolean decodeBooleanElement(SerialDescriptor d, int i) { return readBooleanElement(d, i); }

    @Override default byte decodeByteElement(SerialDescriptor d, int i) { return readByteElement(ElementDescriptor.of(d), i); }

    @Override default char decodeCharElement(SerialDescriptor d, int i) { return readCharElement(ElementDescriptor.of(d), i); }

    @Override default short decodeShortElement(SerialDescriptor d, int i) { return readShortElement(ElementDescriptor.of(d), i); }

    @Override default int decodeIntElement(SerialDescriptor d, int i) { return readIntElement(d, i); }

    @Override default long decodeLongElement(SerialDescriptor d, int i) { return readLongElement(d, i); }

    @Override default float decodeFloatElement(SerialDescriptor d, int i) { return readFloatElement(d, i); }

    @Override default double decodeDoubleElement(SerialDescriptor d, int i) { return readDoubleElement(ElementDescriptor.of(d), i); }

    @Override default String decodeStringElement(SerialDescriptor d, int i) { return readStringElement(d, i); }

    @Override default Decoder decodeInlineElement(SerialDescriptor d, int i) { return readInlineElement(ElementDescriptor.of(d), i); }

    @SuppressWarnings("unchecked")
    @Override
    default <T> T decodeSerializableElement(SerialDescriptor d, int i, DeserializationStrategy<? extends T> deserializer, T previousValue) {
        return (T) readSerializableElement(d, i, DecodeCallback.of(deserializer));
    }

    @SuppressWarnings("unchecked")
    @Override
    default <T> T decodeNullableSerializableElement(SerialDescriptor d, int i, DeserializationStrategy<? extends T> deserializer, T previousValue) {
        if (deserializer instanceof KSerializer) {
            return (T) readNullableSerializableElement(d, i, (KSerializer) deserializer);
        }
        return decodeNotNullMark() ? (T) readSerializableElement(d, i, DecodeCallback.of(deserializer)) : (T) decodeNull();
    }
}
