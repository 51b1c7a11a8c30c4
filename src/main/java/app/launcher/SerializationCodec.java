package app.launcher;

import kotlin.coroutines.Continuation;
import kotlinx.serialization.KSerializer;

public interface SerializationCodec {

    boolean isEnabled();
    Object write(SerialEncoder serialEncoder, KSerializer kSerializer);
    Object fetch(Continuation<? super VoidResult> continuation);

    <T> T decodeString(SerialEncoder serialEncoder, ActionFunction<? super String, ? extends T> success,
            ActionFunction<? super String, ? extends T> failure);

    <T> T decodeValue(SerialEncoder serialEncoder, ActionFunction<? super DecodedValue, ? extends T> success,
            ActionFunction<? super DecodedValue, ? extends T> failure);
    /**
     * The defaults helper below fixes only the trailing boolean, so callers still supply both
     * serializers and both strings.
     */
    Object encodeWith(SerialTarget target, Object obj, KSerializer kSerializer, KSerializer kSerializer2, String str, String str2, boolean z);
    Object handleError(ErrorInfo errorInfo);
    void reset();
    boolean hasPending();

    <In> void sendValue(SerialTarget target, In value, EncodeCallback<? super In> encodeCallback, String str, String str2, boolean z);

    /**
     * Overloads of {@link SerializationCodec} calls with default arguments filled in.
     */

    final class SerializationCodecDefaults {

        /**
         * Calls {@link SerializationCodec#encodeWith} with {@code false} as the last argument.
         */

        public static Object encodeWithDefaults(SerializationCodec codec, SerialTarget target, Object value, KSerializer kSerializer, KSerializer kSerializer2, String str, String str2) {
            return codec.encodeWith(target, value, kSerializer, kSerializer2, str, str2, false);
        }

        /**
         * Calls {@link SerializationCodec#sendValue}; {@code str} is replaced by {@code null}
         * when bit 8 of {@code i1} is set, the second string is always {@code null} and the
         * flag {@code false}.
         */

        public static void sendValueWithDefaults(SerializationCodec codec, SerialTarget target, Object value, EncodeCallback encodeCallback, String str, int i1) {
            // Only bit 8 of i1 is tested and other bits are ignored. For example, i1 = 9 drops str
            // and i1 = 7 keeps it.
            codec.sendValue(target, value, encodeCallback, (i1 & 8) != 0 ? null : str, null , false);
        }
    }
}
