package app.launcher;

import java.util.Set;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Encoder;

/**
 * A codec that is both a structure decoder and encoder and hands out instances by class
 * (firebase-components' ComponentContainer). The encoder side's names (kotlinx's and the ones of
 * StructureEncoder) are passed on to the R8-renamed value writes and the write...Element methods.
 */
public interface InstanceLookup extends StructureDecoder, StructureEncoder {

    Object getInstance(Class wrapperClass);

    Set getAllInstances(Class wrappedClass);

    /** The supplier of the instance of a class, null when there is none. */
    InstanceSupplier findSupplier(Class wrapperClass);

    /** The supplier of the set of all instances of a class. */
    InstanceSupplier findSetSupplier(Class wrappedClass);

    /** encodeInline */
    Encoder B5fCs3TaFwhx7Y22TBOAZjV9bDz(SerialDescriptor descriptor);

    /** encodeNull */
    void D4zVAUjaWhnrv41pzgoe1();

    /** encodeBoolean */
    void U5hHO6VJYYKXWn2q8a9gctuPdzV(boolean value);

    /** encodeByte */
    void sdfFham27NlL1Xef(byte value);

    /** encodeShort */
    void j9XT5yWD7DUsGuCs5(short value);

    /** encodeChar */
    void jwJXisprvrKLuePkmKAxQ21(char value);

    /** encodeInt */
    void JbPq8Ty6XVbCp6j2J4DmOA(int value);

    /** encodeLong */
    void QnDkFyVZdCsflXkVW46R(long value);

    /** encodeFloat */
    void ky1l9fP06F(float value);

    /** encodeDouble */
    void XvDqJZVTtL87kK0wm0fHeRsCe14(double value);

    /** encodeString */
    void D0ddzXBSgh8c(String value);

    /** encodeSerializableValue */
    void RMhPHGNyDjwuQD4hkmtDLD(EncodeCallback serializer, Object value);

    /** beginStructure (encoding) */
    StructureEncoder xtUaR4GjdObnf0(SerialDescriptor descriptor);

    /** encodeNotNullMark */
    void FYl95e7ZMCAPQP1();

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

    // kotlinx's encoder names.

    @Override default void encodeNull() { D4zVAUjaWhnrv41pzgoe1(); }

    @Override default void encodeBoolean(boolean value) { U5hHO6VJYYKXWn2q8a9gctuPdzV(value); }

    @Override default void encodeByte(byte value) { sdfFham27NlL1Xef(value); }

    @Override default void encodeShort(short value) { j9XT5yWD7DUsGuCs5(value); }

    @Override default void encodeChar(char value) { jwJXisprvrKLuePkmKAxQ21(value); }

    @Override default void encodeInt(int value) { JbPq8Ty6XVbCp6j2J4DmOA(value); }

    @Override default void encodeLong(long value) { QnDkFyVZdCsflXkVW46R(value); }

    @Override default void encodeFloat(float value) { ky1l9fP06F(value); }

    @Override default void encodeDouble(double value) { XvDqJZVTtL87kK0wm0fHeRsCe14(value); }

    @Override default void encodeString(String value) { D0ddzXBSgh8c(value); }

    @Override default Encoder encodeInline(SerialDescriptor descriptor) { return B5fCs3TaFwhx7Y22TBOAZjV9bDz(descriptor); }

    @Override default void encodeBooleanElement(SerialDescriptor d, int i, boolean v) { writeBooleanElement(d, i, v); }

    @Override default void encodeLongElement(SerialDescriptor d, int i, long v) { writeLongElement(d, i, v); }

    @Override default void encodeFloatElement(SerialDescriptor d, int i, float v) { writeFloatElement(d, i, v); }

    // StructureEncoder's names.

    @Override default void encodeNotNull() { FYl95e7ZMCAPQP1(); }

    @Override default StructureEncoder beginNested(SerialDescriptor descriptor) { return xtUaR4GjdObnf0(descriptor); }

    @Override default StructureEncoder beginCollection(SerialDescriptor descriptor) { return xtUaR4GjdObnf0(descriptor); }

    @Override default boolean encodeDefaults() { return true; }

    @Override default Encoder encodeInlineElement(ElementDescriptor d, int i) { return writeInlineElement(d, i); }

    @Override default void endStructure() { }

    @Override default void encodeByteElement(ElementDescriptor d, int i, byte v) { writeByteElement(d, i, v); }

    @Override default void encodeShortElement(ElementDescriptor d, int i, short v) { writeShortElement(d, i, v); }

    @Override default void encodeDoubleElement(ElementDescriptor d, int i, double v) { writeDoubleElement(d, i, v); }

    @Override default void encodeCharElement(ElementDescriptor d, int i, char v) { writeCharElement(d, i, v); }

    @Override default void encodeIntElement(int i, int v, SerialDescriptor d) { writeIntElement(i, v, d); }

    @Override default void encodeStringElement(int i, String v, SerialDescriptor d) { writeStringElement(i, v, d); }

    @Override default void encodeElement(SerialDescriptor d, int i) { JbPq8Ty6XVbCp6j2J4DmOA(i); }

    @Override
    default <T> void encodeSerializableElement(SerialDescriptor d, int i, EncodeCallback<? super T> serializer, T value) {
        writeSerializableElement(d, i, serializer, value);
    }

    @Override
    default void encodeNullableSerializableElement(SerialDescriptor d, int i, KSerializer serializer, Object value) {
        writeNullableSerializableElement(d, i, serializer, value);
    }

    @Override
    default <T> void encodeSerializableValue(EncodeCallback<? super T> serializer, T value) {
        RMhPHGNyDjwuQD4hkmtDLD(serializer, value);
    }
}
