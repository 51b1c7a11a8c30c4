/*
 * Serializes BigDecimal for kotlinx.serialization as a string, so the full decimal text
 * round-trips. serialize writes toString(), and deserialize parses that text back with the
 * BigDecimal string constructor. The descriptor marks the type as a string primitive named
 * "BigDecimal".
 */
package app.launcher;

import java.math.BigDecimal;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class BigDecimalSerializer implements KSerializer {
    public final PrimitiveDescriptor descriptor;

    public BigDecimalSerializer() {
        this.descriptor = ErrorReporter2.createPrimitive("BigDecimal", PrimitiveKinds.STRING.descriptor);
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        // Text that is not a valid decimal makes the constructor throw NumberFormatException.
        String value = decoder.decodeString();
        return new BigDecimal(value);
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        encoder.encodeString(((BigDecimal) obj).toString());
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return this.descriptor;
    }
}
