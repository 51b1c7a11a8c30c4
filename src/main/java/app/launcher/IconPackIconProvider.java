package app.launcher;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.InsetDrawable;
import android.graphics.drawable.LayerDrawable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The icons of one icon pack: the pack's own drawable for an app, and, with the icon assistant
 * on, the app's icon set on the pack's iconback (scaled, under its iconupon) for apps the pack
 * has none for.
 */
public final class IconPackIconProvider implements IconProvider {
    public final IconPackResources pack;
    public final boolean assistantEnabled;
    /** Packages the assistant drew an icon for, in the order asked. */
    private final List<String> assisted = Collections.synchronizedList(new ArrayList<>());

    public IconPackIconProvider(IconPackResources pack, boolean assistantEnabled) {
        this.pack = pack;
        this.assistantEnabled = assistantEnabled;
    }

    @Override
    public Drawable getIcon(Context context, Drawable baseIcon, AppKey key, int iconSize) {
        Drawable own = pack.getDrawable(pack.drawableNameFor(key.packageName));
        if (own != null) {
            return own;
        }
        if (!assistantEnabled || pack.fallback.backgroundIconsResList.isEmpty()) {
            return null;
        }
        List<String> backs = pack.fallback.backgroundIconsResList;
        // The same app always gets the same background.
        Drawable back = pack.getDrawable(backs.get(Math.abs(key.packageName.hashCode()) % backs.size()));
        if (back == null) {
            return null;
        }
        float inset = (1f - pack.fallback.scale) / 2f;
        List<Drawable> layers = new ArrayList<>();
        layers.add(back);
        layers.add(new InsetDrawable(baseIcon.mutate(), Math.max(0f, inset)));
        Drawable upon = pack.getDrawable(pack.fallback.foregroundIconRes);
        if (upon != null) {
            layers.add(upon);
        }
        if (!assisted.contains(key.packageName)) {
            assisted.add(key.packageName);
        }
        return new LayerDrawable(layers.toArray(new Drawable[0]));
    }

    /** Whether the pack has its own icon for the package. */
    public boolean hasIconFor(String packageName) {
        return pack.drawableNameFor(packageName) != null;
    }

    public List<String> getAssistedPackages() {
        return new ArrayList<>(assisted);
    }
}
