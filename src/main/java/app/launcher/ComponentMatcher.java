package app.launcher;

import java.util.Objects;

/**
 * Equality checks (kotlin's Intrinsics.areEqual under the code's names); a widget item info
 * matches a widget item when both were made for the same provider component.
 */
public final class ComponentMatcher {
    private ComponentMatcher() {
    }

    public static boolean areEqual(Object first, Object second) {
        return Objects.equals(first, second);
    }

    public static boolean matches(Object first, Object second) {
        return Objects.equals(first, second);
    }

    public static boolean matches(ItemInfo info, WidgetItem item) {
        return info != null && item != null && Objects.equals(info.component, item.component);
    }
}
