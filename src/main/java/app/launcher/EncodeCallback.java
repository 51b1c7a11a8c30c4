package app.launcher;

import kotlinx.serialization.SerializationStrategy;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Encoder;

/** Writes a value to an encoder (kotlinx SerializationStrategy); of wraps any strategy. */
public interface EncodeCallback<T> extends SerializationStrategy<T> {

    @SuppressWarnings("unchecked")
    static <T> EncodeCallback<T> of(final SerializationStrategy<? super T> strategy) {
        if (strategy instanceof EncodeCallback) {
            return (EncodeCallback<T>) strategy;
        }
        return new EncodeCallback<T>() {
            @Override
            public SerialDescriptor getDescriptor() {
                return strategy.getDescriptor();
            }

            @Override
            public void serialize(Encoder encoder, T value) {
                strategy.serialize(encoder, value);
            }
        };
    }
}
