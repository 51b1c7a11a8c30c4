/*
 * load passes its SourceResult to a Completion; the factory builds loaders from state.
 */
package app.launcher;

public interface Source {

  interface SourceFactory {
    SourceLoader create(SourceState state, SourceCallback callback);
  }

  Object load(Completion<? super SourceResult> completion);
}
