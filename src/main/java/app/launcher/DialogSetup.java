package app.launcher;

import kotlin.jvm.functions.Function1;

/**
 * Fills a dialog sheet that the dialog manager hands in.
 */
public interface DialogSetup extends Function1<Object, Object> {
}
