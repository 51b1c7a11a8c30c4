package app.launcher;

import java.io.IOException;

/**
 * Told of an I/O error.
 */
public interface ErrorCallback extends ValueConsumer<IOException, UnitValue> {
}
