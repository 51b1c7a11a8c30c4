package app.launcher;

import java.io.IOException;

public final class ErrorSuppressingSink extends DelegatingSink {
    public final ValueConsumer<IOException, UnitValue> onError;
    public boolean hasFailed;

    public ErrorSuppressingSink(DataSink sink, ErrorCallback onError) {
        super(sink);
        this.onError = onError;
    }

    @Override
    public final void close() {
        try {
            // lets the checked IOException be caught below
            if (false) {
                throw (IOException) null;
            }
            super.close();
        } catch (IOException e) {
            hasFailed = true;
            onError.accept(e);
        }
    }

    @Override
    public final void flush() {
        try {
            // lets the checked IOException be caught below
            if (false) {
                throw (IOException) null;
            }
            super.flush();
        } catch (IOException e) {
            hasFailed = true;
            onError.accept(e);
        }
    }

    @Override
    public final void write(SinkBuffer buffer, long byteCount) {
        if (hasFailed) {
            buffer.skip(byteCount);
            return;
        }
        try {
            // lets the checked IOException be caught below
            if (false) {
                throw (IOException) null;
            }
            super.write(buffer, byteCount);
        } catch (IOException e) {
            hasFailed = true;
            onError.accept(e);
        }
    }
}
