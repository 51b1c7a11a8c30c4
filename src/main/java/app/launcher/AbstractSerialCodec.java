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

/**
 * Base codec that is both decoder and encoder. Element-level reads forward to the matching
 * single-value read, and element-level writes call beginElement before writing the value. Untyped
 * single-value reads throw unless a subclass overrides them.
 */
@SuppressLint("AddedAbstractMethod")
public abstract class AbstractSerialCodec
    implements InstanceLookup, Decoder, StructureDecoder, Encoder, StructureEncoder {

  public abstract boolean isPrimitiveMode();

  /**
   * Static, so one sink is shared by every codec instance.
   */
  public static ByteSinkHolder.ByteSink sharedByteSink;

  // Rejects interfaces and abstract classes before they are instantiated reflectively.
  public static void ensureInstantiable(final Class<?> clazz) {
    final int modifiers = clazz.getModifiers();
    // Interfaces also carry the abstract modifier, so this check must come first or interfaces
    // would get the abstract-class message.
    if (Modifier.isInterface(modifiers)) {
      throw new UnsupportedOperationException(
          "Interface can't be instantiated! Interface name: ".concat(clazz.getName()));
    }
    if (Modifier.isAbstract(modifiers)) {
      throw new UnsupportedOperationException(
          "Abstract class can't be instantiated! Class name: ".concat(clazz.getName()));
    }
  }

  public abstract boolean isNullableDescriptor();

  @Override
  public Object getInstance(final Class wrapperClass) {
    final InstanceSupplier supplier = findSupplier(wrapperClass);
    if (supplier == null) {
      return null;
    } else {
      return supplier.get();
    }
  }

  @Override
  public Set getAllInstances(final Class wrappedClass) {
    return (Set) findSetSupplier(wrappedClass).get();
  }

  @Override
  public boolean bgN4q4ZTVyd7edTGQYyH0mT9() {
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
  public abstract Encoder B5fCs3TaFwhx7Y22TBOAZjV9bDz(SerialDescriptor serialDesc);

  @Override
  public Decoder readInlineElement(ElementDescriptor descriptor, int index) {
    // G5H38F6xqNnSpba0 returns this by default, so inline elements are decoded by this same codec.
    return this.G5H38F6xqNnSpba0(descriptor.Y9w4dnlkWyQic3D8re(index));
  }

  @Override
  public abstract void D0ddzXBSgh8c(String string);

  @Override
  public Encoder writeInlineElement(ElementDescriptor descriptor, int index) {
    // The element is announced first so the subclass sees the descriptor and index before the
    // inline value is written.
    this.beginElement(descriptor, index);
    return this.B5fCs3TaFwhx7Y22TBOAZjV9bDz(descriptor.Y9w4dnlkWyQic3D8re(index));
  }

  @Override
  public abstract long EyexhwsO3miYTxoy();

  @Override
  public int FOAVPyT5wHddKWzW7(SerialDescriptor enumDescriptor) {
    // throwUntypedUnsupported always throws. The following throw is never reached and only
    // satisfies the return requirement.
    this.throwUntypedUnsupported();
    throw null;
  }

  @Override
  public Object KOrKBjkgCcBgi3WAh1x(DecodeCallback deserializer) {
    return deserializer.deserialize(this);
  }

  @Override
  public abstract void QnDkFyVZdCsflXkVW46R(long l);

  @Override
  public abstract void RMhPHGNyDjwuQD4hkmtDLD(EncodeCallback serializationStrategy, Object obj);

  @Override
  public abstract byte T1lJChEFL7sGBw3ZsPScGEl4myqd();

  @Override
  public byte readByteElement(ElementDescriptor descriptor, int index) {
    return this.T1lJChEFL7sGBw3ZsPScGEl4myqd();
  }

  @Override
  public abstract void U5hHO6VJYYKXWn2q8a9gctuPdzV(boolean bl);

  @Override
  public String UMaJlLyDUatA1TLlJwHi() {
    this.throwUntypedUnsupported();
    throw null;
  }

  @Override
  public String readStringElement(SerialDescriptor descriptor, int index) {
    return this.UMaJlLyDUatA1TLlJwHi();
  }

  @Override
  public abstract short MeTZyD0gAStgVYhvCfl27Sc9js9c4();

  @Override
  public short readShortElement(ElementDescriptor descriptor, int index) {
    return this.MeTZyD0gAStgVYhvCfl27Sc9js9c4();
  }

  @Override
  public abstract int ox3qOyJOildyeZoQhTcU5SKvXCpLm();

  @Override
  public abstract void XvDqJZVTtL87kK0wm0fHeRsCe14(double d);

  @Override
  public boolean Y9w4dnlkWyQic3D8re() {
    this.throwUntypedUnsupported();
    throw null;
  }

  @Override
  public abstract void ky1l9fP06F(float f);

  @Override
  public abstract void jwJXisprvrKLuePkmKAxQ21(char c);

  @Override
  public abstract void j9XT5yWD7DUsGuCs5(short s);

  @Override
  public abstract void sdfFham27NlL1Xef(byte b);

  @Override
  public abstract void JbPq8Ty6XVbCp6j2J4DmOA(int i);

  /**
   * Default returns this, so nested and inline decoding share one codec and its state.
   */
  @Override
  public Decoder G5H38F6xqNnSpba0(SerialDescriptor descriptor) {
    return this;
  }

  @Override
  public void writeStringElement(int index, String value, SerialDescriptor descriptor) {
    this.beginElement(descriptor, index);
    this.D0ddzXBSgh8c(value);
  }

  @Override
  public double HBbR6JbyB0() {
    this.throwUntypedUnsupported();
    throw null;
  }

  @Override
  public double readDoubleElement(ElementDescriptor descriptor, int index) {
    return this.HBbR6JbyB0();
  }

  @Override
  public Object readSerializableElement(SerialDescriptor descriptor, int index, DecodeCallback deserializer) {
    return this.KOrKBjkgCcBgi3WAh1x(deserializer);
  }

  @Override
  public char readCharElement(ElementDescriptor descriptor, int index) {
    return this.lpfRRLJoPFGMTNkU1blcry();
  }

  @Override
  public boolean readBooleanElement(SerialDescriptor descriptor, int index) {
    return this.Y9w4dnlkWyQic3D8re();
  }

  @Override
  public char lpfRRLJoPFGMTNkU1blcry() {
    this.throwUntypedUnsupported();
    throw null;
  }

  @Override
  public float zfA4Js0rVM8j4d3gj76() {
    this.throwUntypedUnsupported();
    throw null;
  }

  @Override
  public float readFloatElement(SerialDescriptor descriptor, int index) {
    return this.zfA4Js0rVM8j4d3gj76();
  }

  @Override
  public void m0PMAbDhQ10BjZSur5qWeorHbGXCT() {
  }

  @Override
  public long readLongElement(SerialDescriptor descriptor, int index) {
    return this.EyexhwsO3miYTxoy();
  }

  @Override
  public StructureDecoder s5ShFGonHHyt0abqiDZFJjte(SerialDescriptor pClass) {
    return this;
  }

  /**
   * No-op in this class. It is also called on the null branch of readNullableSerializableElement.
   */
  @Override
  public void sAU8TAnqvqZ5p2IyvQT0pefm() {
  }

  @Override
  public int readIntElement(SerialDescriptor serialDescriptor, int i) {
    return this.ox3qOyJOildyeZoQhTcU5SKvXCpLm();
  }

  @Override
  public void writeNullableSerializableElement(SerialDescriptor descriptor, int index, KSerializer serializer, Object value) {
    this.beginElement(descriptor, index);
    // When the serializer's descriptor reports isNullable, the value is passed through even if
    // null. Otherwise a null value goes to D4zVAUjaWhnrv41pzgoe1 and never reaches the serializer.
    if (serializer.getDescriptor().isNullable()) {
      this.RMhPHGNyDjwuQD4hkmtDLD(EncodeCallback.of(serializer), value);
    } else if (value == null) {
      this.D4zVAUjaWhnrv41pzgoe1();
    } else {
      this.RMhPHGNyDjwuQD4hkmtDLD(EncodeCallback.of(serializer), value);
    }
  }

  @Override
  public StructureEncoder xtUaR4GjdObnf0(SerialDescriptor pClass) {
    return this;
  }

  public abstract void beginElement(SerialDescriptor descriptor, int index);

  @Override
  public void writeIntElement(int index, int value, SerialDescriptor descriptor) {
    this.beginElement(descriptor, index);
    this.JbPq8Ty6XVbCp6j2J4DmOA(value);
  }

  @Override
  public void writeLongElement(SerialDescriptor descriptor, int index, long value) {
    this.beginElement(descriptor, index);
    this.QnDkFyVZdCsflXkVW46R(value);
  }

  @Override
  public void finishStructure(SerialDescriptor descriptor) {
  }

  @Override
  public void FYl95e7ZMCAPQP1() {
  }

  @Override
  public Object readNullableSerializableElement(
      SerialDescriptor descriptor, int index, KSerializer deserializer) {
    Object object;
    // Both the descriptor flag and bgN4q4ZTVyd7edTGQYyH0mT9 can route to the deserializer. Since
    // the latter is true by default, the else branch runs only when a subclass returns false.
    if (deserializer.getDescriptor().isNullable() || this.bgN4q4ZTVyd7edTGQYyH0mT9()) {
      object = this.KOrKBjkgCcBgi3WAh1x(DecodeCallback.of(deserializer));
    } else {
      this.sAU8TAnqvqZ5p2IyvQT0pefm();
      object = null;
    }
    return object;
  }

  @Override
  public void writeBooleanElement(SerialDescriptor descriptor, int index, boolean value) {
    this.beginElement(descriptor, index);
    this.U5hHO6VJYYKXWn2q8a9gctuPdzV(value);
  }

  @Override
  public void writeByteElement(ElementDescriptor descriptor, int index, byte value) {
    this.beginElement(descriptor, index);
    this.sdfFham27NlL1Xef(value);
  }

  @Override
  public void writeShortElement(ElementDescriptor descriptor, int index, short value) {
    this.beginElement(descriptor, index);
    this.j9XT5yWD7DUsGuCs5(value);
  }

  @Override
  public void writeCharElement(ElementDescriptor descriptor, int index, char value) {
    this.beginElement(descriptor, index);
    this.jwJXisprvrKLuePkmKAxQ21(value);
  }

  @Override
  public void writeFloatElement(SerialDescriptor descriptor, int index, float value) {
    this.beginElement(descriptor, index);
    this.ky1l9fP06F(value);
  }

  @Override
  public void writeDoubleElement(ElementDescriptor descriptor, int index, double value) {
    this.beginElement(descriptor, index);
    this.XvDqJZVTtL87kK0wm0fHeRsCe14(value);
  }

  @Override
  public void writeSerializableElement(
      SerialDescriptor descriptor,
      int index,
      EncodeCallback serializationStrategy,
      Object instance) {
    this.beginElement(descriptor, index);
    this.RMhPHGNyDjwuQD4hkmtDLD(serializationStrategy, instance);
  }

  public void throwUntypedUnsupported() {
    // The concrete class name is used so the error names the codec that was asked.
    throw new SerializationException(
        ClassLookup.nameOf(this.getClass()) + " can't retrieve untyped values");
  }
}
