/*
 * Provides default behaviour for a codec that is at once a value decoder, a value encoder, its own
 * structure decoder and encoder, and an instance lookup backed by suppliers. Indexed element reads
 * ignore the descriptor and index and delegate to the plain decode methods. Indexed element writes
 * first pass the descriptor and index to beginElement, then call the matching encode method. The
 * untyped decode methods for strings, booleans, doubles, chars, floats and enums throw a
 * SerializationException unless a subclass overrides them. Beginning a structure or an inline
 * value returns this same object, so all nesting shares one codec's state.
 */
package app.launcher;

import android.annotation.SuppressLint;
import android.graphics.Path;
import android.graphics.Typeface;
import android.view.View;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Modifier;
import java.util.List;
import java.util.Set;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SerializationException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

@SuppressLint("AddedAbstractMethod")
public abstract class AbstractSerialCodec
    implements InstanceLookup, Decoder, StructureDecoder, Encoder, StructureEncoder {

  public abstract boolean isPrimitiveMode();

  /**
   * Being static, one sink is shared by every codec instance, and nothing in this class assigns
   * it.
   */
  public static ByteSinkHolder.ByteSink sharedByteSink;

  // Rejects interfaces and abstract classes before they are instantiated reflectively.
  public static void ensureInstantiable(final Class<?> clazz) {
    final int modifiers = clazz.getModifiers();
    if (Modifier.isInterface(modifiers)) {
      throw new UnsupportedOperationException(
          "Interface can't be instantiated! Interface name: ".concat(clazz.getName()));
    }
    // The interface check must come first because interfaces also carry the abstract modifier, and
    // only that check gives the more specific message.
    if (Modifier.isAbstract(modifiers)) {
      throw new UnsupportedOperationException(
          "Abstract class can't be instantiated! Class name: ".concat(clazz.getName()));
    }
  }

  public abstract boolean isNullableDescriptor();

  @Override
  public Object getInstance(final Class wrapperClass) {
    // A null supplier yields a null instance instead of an exception, so callers must handle an
    // absent binding themselves.
    final InstanceSupplier supplier = findSupplier(wrapperClass);
    if (supplier == null) {
      return null;
    } else {
      return supplier.get();
    }
  }

  @Override
  public Set getAllInstances(final Class wrappedClass) {
    // The supplier's value is cast to a raw Set, with no check of its element type.
    return (Set) findSetSupplier(wrappedClass).get();
  }

  @Override
  public boolean decodeNotNullMark() {
    // Because this returns true by default, readNullableSerializableElement always hands the
    // element to the deserializer, and a subclass must override this to report a null.
    return true;
  }

  public abstract Object instantiate(final Class<?> cls)
      throws IllegalAccessException, InvocationTargetException;

  public abstract EncodeCallback wrapValue(final Object instance, final TypeRef depth);

  public abstract void setSerializersModule(final SerializerRegistry model);

  public abstract void setBlockSize(int i);

  public abstract boolean isEncodedDefault(PropertyMetadata propertyMetadata);

  public abstract long getCurrentLong();

  public abstract boolean isActive();

  public abstract void registerContext(final RegistrationContext context);

  public abstract float toFloat(final Object self);

  public abstract void setFloatValue(final Object instance, float property);

  public abstract View findChildView(final int i);

  public abstract DecodeCallback findPolymorphicSerializer(
      final String type, final TypeRef level);

  public abstract List createList(final String type, final List objects);

  public abstract KSerializer buildSerializer(final TypeRef type, final List typeArguments);

  public abstract Path createRectPath(float left, float top, float right, float bottom);

  public abstract void applyTypeface(Typeface baseline, boolean isBold);

  public abstract CodecSettings getSettings();

  @Override
  public abstract Encoder encodeInline(SerialDescriptor serialDesc);

  @Override
  public Decoder readInlineElement(ElementDescriptor descriptor, int index) {
    // decodeInline returns this by default, so inline elements are decoded by this same codec.
    return this.decodeInline(descriptor.getElementDescriptor(index));
  }

  @Override
  public abstract void encodeString(String string);

  @Override
  public Encoder writeInlineElement(ElementDescriptor descriptor, int index) {
    // beginElement runs before the inline encoder is obtained, so the subclass knows which element
    // the inline value belongs to before any of it is written.
    this.beginElement(descriptor, index);
    return this.encodeInline(descriptor.getElementDescriptor(index));
  }

  @Override
  public abstract long decodeLong();

  @Override
  public int decodeEnum(SerialDescriptor enumDescriptor) {
    // throwUntypedUnsupported always throws a SerializationException, so the following throw null
    // is never reached. It only lets the method compile without a return value, and the other
    // untyped decode methods use the same pattern.
    this.throwUntypedUnsupported();
    throw null;
  }

  @Override
  public <T> T decodeSerializableValue(DecodeCallback<? extends T> deserializer) {
    // The deserializer drives decoding and calls back into this codec's decode methods for each
    // value it needs.
    return deserializer.deserialize(this);
  }

  @Override
  public abstract void encodeLong(long l);

  @Override
  public abstract <T> void encodeSerializableValue(EncodeCallback<? super T> serializationStrategy, T obj);

  @Override
  public abstract byte decodeByte();

  @Override
  public byte readByteElement(ElementDescriptor descriptor, int index) {
    // Like the other readXElement methods, this ignores the descriptor and index. A subclass that
    // implements the plain decode method therefore also gets the indexed read.
    return this.decodeByte();
  }

  @Override
  public abstract void encodeBoolean(boolean bl);

  @Override
  public String decodeString() {
    this.throwUntypedUnsupported();
    throw null;
  }

  @Override
  public String readStringElement(SerialDescriptor descriptor, int index) {
    return this.decodeString();
  }

  @Override
  public abstract short decodeShort();

  @Override
  public short readShortElement(ElementDescriptor descriptor, int index) {
    return this.decodeShort();
  }

  @Override
  public abstract int decodeInt();

  @Override
  public abstract void encodeDouble(double d);

  @Override
  public boolean decodeBoolean() {
    this.throwUntypedUnsupported();
    throw null;
  }

  @Override
  public abstract void encodeFloat(float f);

  @Override
  public abstract void encodeChar(char c);

  @Override
  public abstract void encodeShort(short s);

  @Override
  public abstract void encodeByte(byte b);

  @Override
  public abstract void encodeInt(int i);

  @Override
  public Decoder decodeInline(SerialDescriptor descriptor) {
    // The descriptor is not consulted, so inline values are read by this same codec with its
    // current state.
    return this;
  }

  @Override
  public void writeStringElement(int index, String value, SerialDescriptor descriptor) {
    // Each writeXElement method keeps this order: beginElement with the descriptor and index, then
    // the matching encode call. Reversing it would write the value before the subclass has
    // positioned the element.
    this.beginElement(descriptor, index);
    this.encodeString(value);
  }

  @Override
  public double decodeDouble() {
    this.throwUntypedUnsupported();
    throw null;
  }

  @Override
  public double readDoubleElement(ElementDescriptor descriptor, int index) {
    return this.decodeDouble();
  }

  @Override
  public Object readSerializableElement(SerialDescriptor descriptor, int index, DecodeCallback deserializer) {
    return this.decodeSerializableValue(deserializer);
  }

  @Override
  public char readCharElement(ElementDescriptor descriptor, int index) {
    return this.decodeChar();
  }

  @Override
  public boolean readBooleanElement(SerialDescriptor descriptor, int index) {
    return this.decodeBoolean();
  }

  @Override
  public char decodeChar() {
    this.throwUntypedUnsupported();
    throw null;
  }

  @Override
  public float decodeFloat() {
    this.throwUntypedUnsupported();
    throw null;
  }

  @Override
  public float readFloatElement(SerialDescriptor descriptor, int index) {
    return this.decodeFloat();
  }

  @Override
  public void m0PMAbDhQ10BjZSur5qWeorHbGXCT() {
  }

  @Override
  public long readLongElement(SerialDescriptor descriptor, int index) {
    return this.decodeLong();
  }

  @Override
  public StructureDecoder beginReading(SerialDescriptor pClass) {
    // The structure decoder is this same object, so a nested structure reads through the same
    // codec state instead of a fresh reader.
    return this;
  }

  @Override
  public Void decodeNull() {
    return null;
  }

  @Override
  public int readIntElement(SerialDescriptor serialDescriptor, int i) {
    return this.decodeInt();
  }

  @Override
  public void writeNullableSerializableElement(SerialDescriptor descriptor, int index, KSerializer serializer, Object value) {
    this.beginElement(descriptor, index);
    // When the serializer's descriptor reports isNullable, the value is passed through even if
    // null. Otherwise a null value goes to encodeNull and never reaches the serializer.
    if (serializer.getDescriptor().isNullable()) {
      this.encodeSerializableValue(EncodeCallback.of(serializer), value);
    } else if (value == null) {
      this.encodeNull();
    } else {
      this.encodeSerializableValue(EncodeCallback.of(serializer), value);
    }
  }

  /**
   * Nested writing also reuses this object. finishStructure below does nothing, so a subclass that
   * tracks nesting depth must override both.
   */
  @Override
  public StructureEncoder beginNested(SerialDescriptor pClass) {
    return this;
  }

  public abstract void beginElement(SerialDescriptor descriptor, int index);

  @Override
  public void writeIntElement(int index, int value, SerialDescriptor descriptor) {
    this.beginElement(descriptor, index);
    this.encodeInt(value);
  }

  @Override
  public void writeLongElement(SerialDescriptor descriptor, int index, long value) {
    this.beginElement(descriptor, index);
    this.encodeLong(value);
  }

  @Override
  public void finishStructure(SerialDescriptor descriptor) {
  }

  /**
   * Nothing is written for a not-null marker in the default implementation.
   */
  @Override
  public void encodeNotNull() {
  }

  @Override
  public Object readNullableSerializableElement(
      SerialDescriptor descriptor, int index, KSerializer deserializer) {
    Object object;
    // Both the descriptor flag and decodeNotNullMark can route to the deserializer. Since
    // the latter is true by default, the else branch runs only when a subclass returns false.
    if (deserializer.getDescriptor().isNullable() || this.decodeNotNullMark()) {
      object = this.decodeSerializableValue(DecodeCallback.of(deserializer));
    } else {
      this.decodeNull();
      object = null;
    }
    return object;
  }

  @Override
  public void writeBooleanElement(SerialDescriptor descriptor, int index, boolean value) {
    this.beginElement(descriptor, index);
    this.encodeBoolean(value);
  }

  @Override
  public void writeByteElement(ElementDescriptor descriptor, int index, byte value) {
    this.beginElement(descriptor, index);
    this.encodeByte(value);
  }

  @Override
  public void writeShortElement(ElementDescriptor descriptor, int index, short value) {
    this.beginElement(descriptor, index);
    this.encodeShort(value);
  }

  @Override
  public void writeCharElement(ElementDescriptor descriptor, int index, char value) {
    this.beginElement(descriptor, index);
    this.encodeChar(value);
  }

  @Override
  public void writeFloatElement(SerialDescriptor descriptor, int index, float value) {
    this.beginElement(descriptor, index);
    this.encodeFloat(value);
  }

  @Override
  public void writeDoubleElement(ElementDescriptor descriptor, int index, double value) {
    this.beginElement(descriptor, index);
    this.encodeDouble(value);
  }

  @Override
  public void writeSerializableElement(
      SerialDescriptor descriptor,
      int index,
      EncodeCallback serializationStrategy,
      Object instance) {
    this.beginElement(descriptor, index);
    this.encodeSerializableValue(serializationStrategy, instance);
  }

  /**
   * The message names the runtime class through ClassLookup.nameOf, so the error identifies the
   * concrete subclass that cannot read untyped values.
   */
  public void throwUntypedUnsupported() {
    throw new SerializationException(
        ClassLookup.nameOf(this.getClass()) + " can't retrieve untyped values");
  }
}
