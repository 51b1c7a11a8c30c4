/*
 * Marker interface that adds no members beyond those of TagBase.
 */
package app.launcher;

public interface Tagged extends TagBase {
}
