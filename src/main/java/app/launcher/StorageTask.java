/*
 * Callable that runs one of two storage operations, chosen by classId, so the work can be handed
 * to an executor. Id 0 reads an InputStream through StreamReader with a String payload and returns
 * the result. Any other id writes a StoredRecord's text to a FileStore's file and returns null.
 */
package app.launcher;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.concurrent.Callable;

public final class StorageTask implements Callable {
    public final int classId;
    public final Object target;
    public final Object payload;

    public StorageTask(int classId, Object target, Object payload) {
        this.classId = classId;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final Object call() throws IOException {
        switch (this.classId) {
            case 0:
                return StreamReader.readStream((InputStream) this.target, (String) this.payload);
            default:
                FileStore store = (FileStore) this.target;
                StoredRecord record = (StoredRecord) this.payload;
                ContextFile file = store.file;
                // Writes the record's text into the app's private file.
                synchronized (file) {
                    // Mode 0 is Context.MODE_PRIVATE, which replaces the file's contents instead
                    // of appending to them.
                    FileOutputStream openFileOutput = file.context.openFileOutput(file.fileName, 0);
                    try {
                        byte[] bytes = record.toString().getBytes("UTF-8");
                        openFileOutput.write(bytes, 0, bytes.length);
                    } finally {
                        openFileOutput.close();
                    }
                }
                return null;
        }
    }
}
