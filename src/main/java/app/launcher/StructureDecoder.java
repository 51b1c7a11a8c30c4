package app.launcher;

import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Decoder;

/**
 * A decoder of structures (kotlinx Decoder and CompositeDecoder) under the project's own method
 * names (R8-renamed ones for the single values). kotlinx's calls are passed on to those names, so
 * a kotlinx serializer can read from it.
 */
public interface StructureDecoder extends Decoder, CompositeDecoder {

    /** decodeNotNullMark */
    boolean bgN4q4ZTVyd7edTGQYyH0mT9();

    /** decodeNull */
    void sAU8TAnqvqZ5p2IyvQT0pefm();

    /** decodeBoolean */
    boolean Y9w4dnlkWyQic3D8re();

    /** decodeByte */
    byte T1lJChEFL7sGBw3ZsPScGEl4myqd();

    /** decodeShort */
    short MeTZyD0gAStgVYhvCfl27Sc9js9c4();

    /** decodeChar */
    char lpfRRLJoPFGMTNkU1blcry();

    /** decodeInt */
    int ox3qOyJOildyeZoQhTcU5SKvXCpLm();

    /** decodeLong */
    long EyexhwsO3miYTxoy();

    /** decodeFloat */
    float zfA4Js0rVM8j4d3gj76();

    /** decodeDouble */
    double HBbR6JbyB0();

    /** decodeString */
    String UMaJlLyDUatA1TLlJwHi();

    /** decodeEnum */
    int FOAVPyT5wHddKWzW7(SerialDescriptor enumDescriptor);

    /** decodeInline */
    Decoder G5H38F6xqNnSpba0(SerialDescriptor descriptor);

    /** beginStructure */
    StructureDecoder s5ShFGonHHyt0abqiDZFJjte(SerialDescriptor descriptor);

    /** decodeSerializableValue */
    Object KOrKBjkgCcBgi3WAh1x(DecodeCallback deserializer);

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

    @Override default boolean decodeNotNullMark() { return bgN4q4ZTVyd7edTGQYyH0mT9(); }

    @Override default Void decodeNull() { sAU8TAnqvqZ5p2IyvQT0pefm(); return null; }

    @Override default boolean decodeBoolean() { return Y9w4dnlkWyQic3D8re(); }

    @Override default byte decodeByte() { return T1lJChEFL7sGBw3ZsPScGEl4myqd(); }

    @Override default short decodeShort() { return MeTZyD0gAStgVYhvCfl27Sc9js9c4(); }

    @Override default char decodeChar() { return lpfRRLJoPFGMTNkU1blcry(); }

    @Override default int decodeInt() { return ox3qOyJOildyeZoQhTcU5SKvXCpLm(); }

    @Override default long decodeLong() { return EyexhwsO3miYTxoy(); }

    @Override default float decodeFloat() { return zfA4Js0rVM8j4d3gj76(); }

    @Override default double decodeDouble() { return HBbR6JbyB0(); }

    @Override default String decodeString() { return UMaJlLyDUatA1TLlJwHi(); }

    @Override default int decodeEnum(SerialDescriptor enumDescriptor) { return FOAVPyT5wHddKWzW7(enumDescriptor); }

    @Override default Decoder decodeInline(SerialDescriptor descriptor) { return G5H38F6xqNnSpba0(descriptor); }

    @Override default CompositeDecoder beginStructure(SerialDescriptor descriptor) { return s5ShFGonHHyt0abqiDZFJjte(descriptor); }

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
