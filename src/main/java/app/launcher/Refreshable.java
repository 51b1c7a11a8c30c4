package app.launcher;

/**
 * Something shown from a repository's data, which the repository refreshes on request.
 */
public interface Refreshable {
}
