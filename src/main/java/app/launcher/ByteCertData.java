package app.launcher;

import java.util.Arrays;

/**
 * Certificate data given as its encoded bytes.
 */
public final class ByteCertData extends CertDataBinder {
    public final byte[] bytes;

    public ByteCertData(byte[] bytes) {
        this.bytes = bytes;
    }

    @Override
    public final byte[] getBytes() {
        return this.bytes;
    }

    @Override
    public final boolean equals(Object other) {
        return other instanceof ByteCertData && Arrays.equals(this.bytes, ((ByteCertData) other).bytes);
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(this.bytes);
    }
}
