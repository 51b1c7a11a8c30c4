package app.launcher;

import java.io.EOFException;

import okio.Buffer;

/**
 * Bytes waiting to be written to a sink (over okio's Buffer).
 */
public final class SinkBuffer {
    public final Buffer buffer;

    public SinkBuffer(Buffer buffer) {
        this.buffer = buffer;
    }

    public SinkBuffer() {
        this(new Buffer());
    }

    public final long size() {
        return buffer.size();
    }

    /**
     * Drops the next byteCount bytes.
     */
    public final void skip(long byteCount) {
        try {
            buffer.skip(byteCount);
        } catch (EOFException e) {
            throw new IllegalArgumentException("byteCount > size: " + byteCount, e);
        }
    }
}
