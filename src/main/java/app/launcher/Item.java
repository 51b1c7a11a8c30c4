package app.launcher;

/** One laid-out element of a chain of views (a widget of the layout solver). */
public class Item {
    public final String name;

    public Item(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return "Item(" + name + ")";
    }
}
