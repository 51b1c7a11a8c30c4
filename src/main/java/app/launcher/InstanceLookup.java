package app.launcher;

import java.util.Set;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Encoder;

/**
 * A codec that is both a structure decoder and encoder and hands out instances by class
 * (firebase-components' ComponentContainer). The encoder side's element writes (kotlinx's and the
 * ones of StructureEncoder) are passed on to the write...Element methods.
 */
public interface InstanceLookup extends StructureDecoder, StructureEncoder {

    Object getInstance(Class wrapperClass);

    Set getAllInstances(Class wrappedClass);

    /** The supplier of the instance of a class, null when there is none. */
    InstanceSupplier findSupplier(Class wrapperClass);

    /** The supplier of the set of all instances of a class. */
    InstanceSupplier findSetSupplier(Class wrappedClass);

    Encoder writeInlineElement(ElementDescriptor descriptor, int index);

    void writeBooleanElement(SerialDescriptor descriptor, int index, boolean value);

    void writeByteElement(ElementDescriptor descriptor, int index, byte value);

    void writeShortElement(ElementDescriptor descriptor, int index, short value);

    void writeCharElement(ElementDescriptor descriptor, int index, char value);

    void writeIntElement(int index, int value, SerialDescriptor descriptor);

    void writeLongElement(SerialDescriptor descriptor, int index, long value);

    void writeFloatElement(SerialDescriptor descriptor, int index, float value);

    void writeDoubleElement(ElementDescriptor descriptor, int index, double value);

    void writeStringElement(int index, String value, SerialDescriptor descriptor);

    void writeSerializableElement(SerialDescriptor descriptor, int index, EncodeCallback serializationStrategy, Object instance);

    void writeNullableSerializableElement(SerialDescriptor descriptor, int index, KSerializer serializer, Object value);

    // One codec decodes and encodes structures: beginning one returns the codec itself.

    @Override
    default InstanceLookup beginStructure(SerialDescriptor descriptor) {
        return this;
    }

    @Override
    default void endStructure(SerialDescriptor descriptor) {
        finishStructure(descriptor);
    }

    // kotlinx's element writes.

    @Override default void encodeBooleanElement(SerialDescriptor d, int i, boolean v) { writeBooleanElement(d, i, v); }

    @Override default void encodeLongElement(SerialDescriptor d, int i, long v) { writeLongElement(d, i, v); }

    @Override default void encodeFloatElement(SerialDescriptor d, int i, float v) { writeFloatElement(d, i, v); }

    // StructureEncoder's names.

    @Override default StructureEncoder beginCollection(SerialDescriptor descriptor) { return beginNested(descriptor); }

    @Override default boolean encodeDefaults() { return true; }

    @Override default Encoder encodeInlineElement(ElementDescriptor d, int i) { return writeInlineElement(d, i); }

    @Override default void endStructure() { }

    @Override default void encodeByteElement(ElementDescriptor d, int i, byte v) { writeByteElement(d, i, v); }

    @Override default void encodeShortElement(ElementDescriptor d, int i, short v) { writeShortElement(d, i, v); }

    @Override default void encodeDoubleElement(ElementDescriptor d, int i, double v) { writeDoubleElement(d, i, v); }

    @Override default void encodeCharElement(ElementDescriptor d, int i, char v) { writeCharElement(d, i, v); }

    @Override default void encodeIntElement(int i, int v, SerialDescriptor d) { writeIntElement(i, v, d); }

    @Override default void encodeStringElement(int i, String v, SerialDescriptor d) { writeStringElement(i, v, d); }

    @Override default void encodeElement(SerialDescriptor d, int i) { encodeInt(i); }

    @Override
    default <T> void encodeSerializableElement(SerialDescriptor d, int i, EncodeCallback<? super T> serializer, T value) {
        writeSerializableElement(d, i, serializer, value);
    }

    @Override
    default void encodeNullableSerializableElement(SerialDescriptor d, int i, KSerializer serializer, Object value) {
        writeNullableSerializableElement(d, i, serializer, value);
    }
}
