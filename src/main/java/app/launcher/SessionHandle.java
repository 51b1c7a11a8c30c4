package app.launcher;

import java.util.concurrent.CopyOnWriteArrayList;

/** The current session: the repositories registered to live as long as it. */
public final class SessionHandle {
    /** The repositories of the session. */
    public static final class Registry {
        public final CopyOnWriteArrayList<Repository> repositories = new CopyOnWriteArrayList<>();

        public void register(Repository repository) {
            repositories.addIfAbsent(repository);
        }

        public void unregister(Repository repository) {
            repositories.remove(repository);
        }
    }

    private final Registry repository = new Registry();

    public Registry getRepository() {
        return repository;
    }
}
