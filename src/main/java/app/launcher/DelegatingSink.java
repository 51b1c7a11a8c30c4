package app.launcher;

import java.io.IOException;

/**
 * A sink that hands everything to another sink.
 */
public abstract class DelegatingSink implements DataSink {
    public final DataSink delegate;

    public DelegatingSink(DataSink delegate) {
        this.delegate = delegate;
    }

    @Override
    public void write(SinkBuffer buffer, long byteCount) throws IOException {
        delegate.write(buffer, byteCount);
    }

    @Override
    public void flush() throws IOException {
        delegate.flush();
    }

    @Override
    public void close() throws IOException {
        delegate.close();
    }
}
