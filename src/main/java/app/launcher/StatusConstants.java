/*
 * Defines STATUS_OK as 0 on top of what AppResources provides.
 */
package app.launcher;

public final class StatusConstants extends AppResources {
    public static final int STATUS_OK = 0;
}
