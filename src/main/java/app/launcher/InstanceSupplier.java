package app.launcher;

/** Supplies an instance on demand (firebase-components' Provider). */
public interface InstanceSupplier<T> {
    T get();
}
