// Stand-in for the Sesame bridge library (ninja.sesame.lib.bridge.v1), which no registry serves:
// receives the results of a search.
package ninja.sesame.lib.bridge.v1;

public interface SearchCallback {
    void onResults(SearchResults results);
}
