package app.launcher;

/** A reference to a type by its name and nesting depth, used when looking up serializers. */
public final class TypeRef {
    public final String name;
    public final int depth;

    public TypeRef(String name, int depth) {
        this.name = name;
        this.depth = depth;
    }

    @Override
    public String toString() {
        return "TypeRef(" + this.name + ", " + this.depth + ")";
    }
}
