package app.launcher;

import kotlinx.serialization.descriptors.PrimitiveKind;

/** The primitive kinds a serializer's descriptor can name. */
public enum PrimitiveKinds {
    STRING(PrimitiveKind.STRING.INSTANCE);

    public final PrimitiveKind descriptor;

    PrimitiveKinds(PrimitiveKind descriptor) {
        this.descriptor = descriptor;
    }
}
