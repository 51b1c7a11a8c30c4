package app.launcher;

import android.graphics.Bitmap;
import android.os.UserHandle;
import android.widget.EditText;

import java.io.File;
import java.io.IOException;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

import kotlin.io.FilesKt;
import kotlin.text.Charsets;

/**
 * Collection and text helpers (kotlin's listOf, mapCapacity, readText...), and, built with a
 * package and a user, the key of one package's widget providers for that user.
 */
public final class ListFactory {
    public final String packageName;
    public final UserHandle user;

    public ListFactory(String packageName, UserHandle user) {
        this.packageName = packageName;
        this.user = user;
    }

    @SafeVarargs
    public static <T> List<T> listOf(T... values) {
        return values.length == 0 ? Collections.emptyList() : Arrays.asList(values);
    }

    public static void throwIndexOverflow() {
        throw new ArithmeticException("Index overflow has happened.");
    }

    /** The initial HashMap capacity that holds expectedSize entries without a rehash. */
    public static int mapCapacity(int expectedSize) {
        if (expectedSize < 0) {
            return expectedSize;
        }
        if (expectedSize < 3) {
            return expectedSize + 1;
        }
        if (expectedSize < 1 << 30) {
            return (int) (expectedSize / 0.75F + 1.0F);
        }
        return Integer.MAX_VALUE;
    }

    public static String readFile(File file) throws IOException {
        return FilesKt.readText(file, Charsets.UTF_8);
    }

    public static String readText(EditText editText) {
        CharSequence text = editText.getText();
        return text == null ? "" : text.toString();
    }

    public static int allocationByteCount(Bitmap bitmap) {
        return bitmap.getAllocationByteCount();
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof ListFactory)) {
            return false;
        }
        ListFactory that = (ListFactory) other;
        return Objects.equals(packageName, that.packageName) && Objects.equals(user, that.user);
    }

    @Override
    public int hashCode() {
        return Objects.hash(packageName, user);
    }
}
