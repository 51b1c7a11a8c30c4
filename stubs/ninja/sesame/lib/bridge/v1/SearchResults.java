// Stand-in for the Sesame bridge library (ninja.sesame.lib.bridge.v1), which no registry serves:
// the shortcuts matching a search query.
package ninja.sesame.lib.bridge.v1;

import java.util.List;

public final class SearchResults {
    public final String query;
    public final List<SesameShortcut> results;

    public SearchResults(String query, List<SesameShortcut> results) {
        this.query = query;
        this.results = results;
    }
}
