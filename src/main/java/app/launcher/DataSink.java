package app.launcher;

import java.io.IOException;

/**
 * Receives bytes.
 */
public interface DataSink {
    void write(SinkBuffer buffer, long byteCount) throws IOException;

    void flush() throws IOException;

    void close() throws IOException;
}
