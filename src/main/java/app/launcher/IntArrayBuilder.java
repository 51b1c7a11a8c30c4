/*
 * A growable int array builder in which size counts the valid leading entries, and snapshot copies
 * only those entries into an IntArrayHolder.
 */
package app.launcher;

import java.util.Arrays;

public final class IntArrayBuilder extends AbstractBuilder {

    public int[] values;
    public int size;

    public IntArrayBuilder(int[] values) {
        this.values = values;
        this.size = values.length;
        // Size is the incoming array's full length, and capacity is then raised to at least 10.
        this.ensureCapacity(10);
    }

    @Override
    public final Object snapshot() {
        return new IntArrayHolder(Arrays.copyOf(this.values, this.size));
    }

    @Override
    public final void ensureCapacity(int minSize) {
        int curLength = this.values.length;
        if (curLength < minSize) {
            // The array doubles in length unless minSize needs more. For example, length 3 with
            // minSize 10 grows to 10, while length 8 grows to 16.
            int newLength = curLength * 2;
            if (minSize >= newLength) {
                newLength = minSize;
            }
            this.values = Arrays.copyOf(this.values, newLength);
        }
    }

    @Override
    public final int getSize() {
        return size;
    }
}
