package app.launcher;

/** A user profile (work or personal) that apps and their notifications belong to. */
public final class AppProfile {
    public final long id;

    public AppProfile(long id) {
        this.id = id;
    }
}
