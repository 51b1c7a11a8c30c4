package app.launcher;

import java.util.List;

public final class DefaultProvider implements ValueProvider {

  public static final DefaultProvider INSTANCE = new DefaultProvider();

  @Override
  public final Object provide() {
    // Unused read; it only makes sure EntryDefaults is initialized.
    List defaults = EntryDefaults.ENTRIES;
    // The EntryDefaults read above must stay before this call so that class is initialized first.
    return Registry.DEFAULT.get().snapshot();
  }
}
