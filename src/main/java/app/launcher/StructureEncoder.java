package app.launcher;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SerializationStrategy;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Encoder;

/**
 * An encoder of structures (kotlinx Encoder and CompositeEncoder) under the project's own method
 * names. kotlinx's calls are passed on to those names, so a kotlinx serializer can write to it.
 */
public interface StructureEncoder extends Encoder, CompositeEncoder {

    void encodeNotNull();

    StructureEncoder beginNested(SerialDescriptor descriptor);

    StructureEncoder beginCollection(SerialDescriptor descriptor);

    boolean encodeDefaults();

    Encoder encodeInlineElement(ElementDescriptor descriptor, int index);

    void endStructure();

    void encodeByteElement(ElementDescriptor descriptor, int index, byte value);

    void encodeShortElement(ElementDescriptor descriptor, int index, short value);

    void encodeDoubleElement(ElementDescriptor descriptor, int index, double value);

    void encodeCharElement(ElementDescriptor descriptor, int index, char value);

    void encodeIntElement(int index, int value, SerialDescriptor descriptor);

    void encodeStringElement(int index, String value, SerialDescriptor descriptor);

    /** Writes the enum entry at index (kotlinx encodeEnum). */
    void encodeElement(SerialDescriptor descriptor, int index);

    <T> void encodeSerializableElement(SerialDescriptor descriptor, int index, EncodeCallback<? super T> serializer, T value);

    void encodeNullableSerializableElement(SerialDescriptor descriptor, int index, KSerializer serializer, Object value);

    <T> void encodeSerializableValue(EncodeCallback<? super T> serializer, T value);

    // kotlinx's names, passed on to the ones above.

    @Override
    default CompositeEncoder beginStructure(SerialDescriptor descriptor) {
        return beginNested(descriptor);
    }

    @Override
    default CompositeEncoder beginCollection(SerialDescriptor descriptor, int collectionSize) {
        return beginCollection(descriptor);
    }

    @Override
    default void encodeNotNullMark() {
        encodeNotNull();
    }

    @Override
    default void encodeEnum(SerialDescriptor enumDescriptor, int index) {
        encodeElement(enumDescriptor, index);
    }

    @Override
    default boolean shouldEncodeElementDefault(SerialDescriptor descriptor, int index) {
        return encodeDefaults();
    }

    @Override
    default void endStructure(SerialDescriptor descriptor) {
        endStructure();
    }

    @Override
    default void encodeByteElement(SerialDescriptor descriptor, int index, byte value) {
        encodeByteElement(ElementDescriptor.of(descriptor), index, value);
    }

    @Override
    default void encodeShortElement(SerialDescriptor descriptor, int index, short value) {
        encodeShortElement(ElementDescriptor.of(descriptor), index, value);
    }

    @Override
    default void encodeCharElement(SerialDescriptor descriptor, int index, char value) {
        encodeCharElement(ElementDescriptor.of(descriptor), index, value);
    }

    @Override
    default void encodeDoubleElement(SerialDescriptor descriptor, int index, double value) {
        encodeDoubleElement(ElementDescriptor.of(descriptor), index, value);
    }

    @Override
    default void encodeIntElement(SerialDescriptor descriptor, int index, int value) {
        encodeIntElement(index, value, descriptor);
    }

    @Override
    default void encodeStringElement(SerialDescriptor descriptor, int index, String value) {
        encodeStringElement(index, value, descriptor);
    }

    @Override
    default Encoder encodeInlineElement(SerialDescriptor descriptor, int index) {
        return encodeInlineElement(ElementDescriptor.of(descriptor), index);
    }

    @Override
    default <T> void encodeSerializableElement(SerialDescriptor descriptor, int index, SerializationStrategy<? super T> serializer, T value) {
        encodeSerializableElement(descriptor, index, EncodeCallback.<T>of(serializer), value);
    }

    @Override
    default <T> void encodeNullableSerializableElement(SerialDescriptor descriptor, int index, SerializationStrategy<? super T> serializer, T value) {
        if (serializer instanceof KSerializer) {
            // Typed so that only the KSerializer overload applies.
            @SuppressWarnings("unchecked")
            KSerializer<Void> kSerializer = (KSerializer<Void>) (KSerializer<?>) serializer;
            encodeNullableSerializableElement(descriptor, index, kSerializer, (Object) value);
        } else if (value == null) {
            encodeNull();
        } else {
            encodeSerializableElement(descriptor, index, EncodeCallback.<T>of(serializer), value);
        }
    }
}
