package app.launcher;

/** A store kept in one private file. */
public final class FileStore {
    public final ContextFile file;

    public FileStore(ContextFile file) {
        this.file = file;
    }
}
