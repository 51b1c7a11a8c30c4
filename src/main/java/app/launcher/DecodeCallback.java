package app.launcher;

import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;

/** Reads a value from a decoder (kotlinx DeserializationStrategy); of wraps any strategy. */
public interface DecodeCallback<T> extends DeserializationStrategy<T> {

    @SuppressWarnings("unchecked")
    static <T> DecodeCallback<T> of(final DeserializationStrategy<? extends T> strategy) {
        if (strategy instanceof DecodeCallback) {
            return (DecodeCallback<T>) strategy;
        }
        return new DecodeCallback<T>() {
            @Override
            public SerialDescriptor getDescriptor() {
                return strategy.getDescriptor();
            }

            @Override
            public T deserialize(Decoder decoder) {
                return strategy.deserialize(decoder);
            }
        };
    }
}
