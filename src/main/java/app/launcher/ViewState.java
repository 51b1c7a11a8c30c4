/*
 * Mutable per-item view state tied to its owner and mode; only owner, mode and isDirty are set by
 * the constructor, and the links to neighbouring items stay null until assigned.
 */
package app.launcher;

import java.util.ArrayList;

public final class ViewState {
    public boolean isVisible;
    public float alpha = 0.0f;
    public boolean isDirty = false;
    public boolean isExpanded = false;
    public boolean isEnabled;
    public boolean isSelected = false;
    public final Item owner;
    public final int mode;
    public int width;
    public int index;
    public Item parent;
    public ArrayList<Item> children;
    public Item content;
    public Item header;
    public Item footer;
    public Item previous;
    public Item next;

    public ViewState(Item owner, int mode, boolean isDirty) {
        this.owner = owner;
        this.mode = mode;
        this.isDirty = isDirty;
    }
}
