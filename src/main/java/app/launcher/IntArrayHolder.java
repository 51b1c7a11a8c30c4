package app.launcher;

import java.util.Arrays;

/** An int array as a value (kotlin UIntArray's storage), compared by content. */
public final class IntArrayHolder {
    public final int[] storage;

    public IntArrayHolder(int[] storage) {
        this.storage = storage;
    }

    public int getSize() {
        return this.storage.length;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof IntArrayHolder && Arrays.equals(this.storage, ((IntArrayHolder) o).storage);
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(this.storage);
    }

    @Override
    public String toString() {
        return "IntArrayHolder(storage=" + Arrays.toString(this.storage) + ")";
    }
}
