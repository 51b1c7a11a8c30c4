/*
 * Builds a proof-of-work token for a challenge. It hashes the challenge, a millisecond timestamp
 * and an increasing nonce with SHA-512 until enough leading bits are zero. The token keeps the
 * winning nonce and the timestamp, and the search time is logged.
 */
package app.launcher;

import java.security.MessageDigest;
import java.util.Arrays;

public final class TokenGenerator {

    // Searches for a nonce whose SHA-512 hash of challenge + timestamp + nonce starts with at least 19 zero bits.
    public static ProofToken generateToken(byte[] challenge) {
        try {
            long timestamp = System.currentTimeMillis();
            byte[] base = String.valueOf(timestamp).getBytes(TextEncoding.CHARSET);

            // The seed is the challenge bytes followed by the timestamp's decimal digits; each try
            // appends the nonce's digits, so nonce 42 adds the bytes of "42".
            byte[] seed = Arrays.copyOf(challenge, challenge.length + base.length);
            System.arraycopy(base, 0, seed, challenge.length, base.length);

            MessageDigest digest = MessageDigest.getInstance("sha512");
            long nonce = 0L;

            while (true) {
                byte[] nonceBytes = String.valueOf(nonce).getBytes(TextEncoding.CHARSET);
                byte[] candidate = Arrays.copyOf(seed, seed.length + nonceBytes.length);
                System.arraycopy(nonceBytes, 0, candidate, seed.length, nonceBytes.length);

                // digest() resets the MessageDigest after hashing, so one instance is reused for
                // every attempt.
                byte[] hash = digest.digest(candidate);

                int totalZeroBits = 0;
                for (byte b : hash) {
                    int i = b & 0xFF;
                    // A byte value of 0 to 255 has 24 to 32 leading zeros as an int, so
                    // subtracting 24 gives 0 to 8 for that byte. Counting stops at the first
                    // non-zero byte. A hash starting 00 00 1F totals 8 + 8 + 3 = 19 and passes,
                    // while 00 00 3F gives 18 and fails.
                    int leadingZeros = Integer.numberOfLeadingZeros(i) - 24;
                    totalZeroBits += leadingZeros;
                    if (leadingZeros != 8) {
                        break;
                    }
                }

                if (totalZeroBits >= 19) {
                    ProofToken token = new ProofToken(nonce, timestamp);
                    long elapsed = System.currentTimeMillis() - timestamp;
                    AppLogger logger = AppLogger.INSTANCE;
                    logger.log("creating token took: " + elapsed + "ms");
                    return token;
                }

                nonce++;
            }
        } catch (Throwable thrown) {
            // Checked exceptions such as NoSuchAlgorithmException pass through unwrapped, even
            // though the method declares none.
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
