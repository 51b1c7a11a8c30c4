package app.launcher;

import java.util.ArrayList;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SerializationException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Encoder;

public abstract class TaggedEncoder<Tag> implements Encoder, StructureEncoder {
    public final ArrayList<Tag> tagStack = new ArrayList<>();

    public final Tag popTag() {
        if (!this.tagStack.isEmpty()) {
            return this.tagStack.remove(ListUtils.lastIndex(this.tagStack));
        }
        throw new SerializationException("No tag in stack for requested element");
    }

    public abstract void encodeTaggedNull(Tag tag);

    public abstract void encodeTaggedElement(Tag tag, SerialDescriptor descriptor, int index);

    @Override
    public abstract <T> void encodeSerializableValue(EncodeCallback<? super T> serializer, T value);

    public abstract String getTag(SerialDescriptor descriptor, int index);

    public abstract void putValue(Tag tag, Object value);

    @Override
    public final void encodeNotNull() {
    }

    @Override
    public final StructureEncoder beginNested(SerialDescriptor descriptor) {
        return this;
    }

    @Override
    public final StructureEncoder beginCollection(SerialDescriptor descriptor) {
        return this;
    }

    @Override
    public final boolean encodeDefaults() {
        return true;
    }

    @Override
    public final Encoder encodeInlineElement(ElementDescriptor descriptor, int index) {
        String tag = getTag(descriptor, index);
        descriptor.getElementDescriptor(index);
        this.tagStack.add((Tag) tag);
        return this;
    }

    @Override
    public final void endStructure() {
        if (!this.tagStack.isEmpty()) {
            popTag();
        }
    }

    @Override
    public final Encoder encodeInline(SerialDescriptor descriptor) {
        this.tagStack.add(popTag());
        return this;
    }

    @Override
    public final void encodeBoolean(boolean value) {
        putValue(popTag(), Boolean.valueOf(value));
    }

    @Override
    public final void encodeByte(byte value) {
        putValue(popTag(), Byte.valueOf(value));
    }

    @Override
    public final void encodeShort(short value) {
        putValue(popTag(), Short.valueOf(value));
    }

    @Override
    public final void encodeInt(int value) {
        putValue(popTag(), Integer.valueOf(value));
    }

    @Override
    public final void encodeLong(long value) {
        putValue(popTag(), Long.valueOf(value));
    }

    @Override
    public final void encodeFloat(float value) {
        putValue(popTag(), Float.valueOf(value));
    }

    @Override
    public final void encodeDouble(double value) {
        putValue(popTag(), Double.valueOf(value));
    }

    @Override
    public final void encodeChar(char value) {
        putValue(popTag(), Character.valueOf(value));
    }

    @Override
    public final void encodeString(String value) {
        putValue(popTag(), value);
    }

    @Override
    public final void encodeNull() {
        encodeTaggedNull(popTag());
    }

    @Override
    public final void encodeBooleanElement(SerialDescriptor descriptor, int index, boolean value) {
        putValue((Tag) getTag(descriptor, index), Boolean.valueOf(value));
    }

    @Override
    public final void encodeByteElement(ElementDescriptor descriptor, int index, byte value) {
        putValue((Tag) getTag(descriptor, index), Byte.valueOf(value));
    }

    @Override
    public final void encodeShortElement(ElementDescriptor descriptor, int index, short value) {
        putValue((Tag) getTag(descriptor, index), Short.valueOf(value));
    }

    @Override
    public final void encodeIntElement(int index, int value, SerialDescriptor descriptor) {
        putValue((Tag) getTag(descriptor, index), Integer.valueOf(value));
    }

    @Override
    public final void encodeLongElement(SerialDescriptor descriptor, int index, long value) {
        putValue((Tag) getTag(descriptor, index), Long.valueOf(value));
    }

    @Override
    public final void encodeFloatElement(SerialDescriptor descriptor, int index, float value) {
        putValue((Tag) getTag(descriptor, index), Float.valueOf(value));
    }

    @Override
    public final void encodeDoubleElement(ElementDescriptor descriptor, int index, double value) {
        putValue((Tag) getTag(descriptor, index), Double.valueOf(value));
    }

    @Override
    public final void encodeCharElement(ElementDescriptor descriptor, int index, char value) {
        putValue((Tag) getTag(descriptor, index), Character.valueOf(value));
    }

    @Override
    public final void encodeStringElement(int index, String value, SerialDescriptor descriptor) {
        putValue((Tag) getTag(descriptor, index), value);
    }

    @Override
    public final void encodeElement(SerialDescriptor descriptor, int index) {
        encodeTaggedElement(popTag(), descriptor, index);
    }

    @Override
    public final <T> void encodeSerializableElement(SerialDescriptor descriptor, int index, EncodeCallback<? super T> serializer, T value) {
        this.tagStack.add((Tag) getTag(descriptor, index));
        encodeSerializableValue(serializer, value);
    }

    @Override
    public final void encodeNullableSerializableElement(SerialDescriptor descriptor, int index, KSerializer serializer, Object value) {
        this.tagStack.add((Tag) getTag(descriptor, index));
        if (serializer.getDescriptor().isNullable()) {
            encodeSerializableValue(serializer, value);
        } else if (value == null) {
            encodeNull();
        } else {
            encodeNotNull();
            encodeSerializableValue(serializer, value);
        }
    }
}
