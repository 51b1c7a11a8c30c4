/*
 * Abstract base joining ItemBase with ItemMarker; it declares nothing itself.
 */
package app.launcher;

public abstract class BaseItem extends ItemBase implements ItemMarker {
}
