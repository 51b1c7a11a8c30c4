package app.launcher;

/** Holder of the byte sink codecs may write raw bytes to. */
public final class ByteSinkHolder {

    /** Receives raw bytes. */
    public interface ByteSink {
        void write(byte[] bytes, int offset, int length);
    }

    private ByteSinkHolder() {
    }
}
