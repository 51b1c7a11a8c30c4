package app.launcher;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserFactory;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * An installed icon pack's resources and its appfilter: which drawable it has for which app
 * component, and the iconback/iconupon/iconmask/scale it draws other apps with.
 */
public final class IconPackResources {
    public final String packageName;
    public final Resources resources;
    /** Drawable names by component ("package/class"). */
    public final Map<String, String> appFilter;
    public final IconPackFallbackResources fallback;

    private IconPackResources(String packageName, Resources resources, Map<String, String> appFilter,
            ArrayList<String> backgrounds, String upon, String mask, float scale) {
        this.packageName = packageName;
        this.resources = resources;
        this.appFilter = appFilter;
        this.fallback = new IconPackFallbackResources(this, backgrounds, upon, mask, scale);
    }

    /** Reads the pack's appfilter (res/xml/appfilter, else assets/appfilter.xml); null when the pack is not installed. */
    public static IconPackResources load(Context context, String packageName) {
        Resources resources;
        try {
            resources = context.getPackageManager().getResourcesForApplication(packageName);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
        Map<String, String> appFilter = new HashMap<>();
        ArrayList<String> backgrounds = new ArrayList<>();
        String[] upon = {null};
        String[] mask = {null};
        float[] scale = {1f};
        try {
            XmlPullParser parser;
            InputStream stream = null;
            int xmlId = resources.getIdentifier("appfilter", "xml", packageName);
            if (xmlId != 0) {
                parser = resources.getXml(xmlId);
            } else {
                stream = resources.getAssets().open("appfilter.xml");
                parser = XmlPullParserFactory.newInstance().newPullParser();
                parser.setInput(stream, "UTF-8");
            }
            try {
                parse(parser, appFilter, backgrounds, upon, mask, scale);
            } finally {
                if (stream != null) {
                    stream.close();
                }
            }
        } catch (Exception e) {
            Logger.INSTANCE.warn("appfilter of " + packageName + " unreadable: " + e);
        }
        return new IconPackResources(packageName, resources, appFilter, backgrounds, upon[0], mask[0], scale[0]);
    }

    private static void parse(XmlPullParser parser, Map<String, String> appFilter, ArrayList<String> backgrounds,
            String[] upon, String[] mask, float[] scale) throws Exception {
        for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
            if (event != XmlPullParser.START_TAG) {
                continue;
            }
            switch (parser.getName()) {
                case "item": {
                    String component = parser.getAttributeValue(null, "component");
                    String drawable = parser.getAttributeValue(null, "drawable");
                    // component="ComponentInfo{package/class}"
                    if (component != null && drawable != null && component.startsWith("ComponentInfo{") && component.endsWith("}")) {
                        appFilter.put(component.substring(14, component.length() - 1), drawable);
                    }
                    break;
                }
                case "iconback":
                    for (int i = 0; i < parser.getAttributeCount(); i++) {
                        if (parser.getAttributeName(i).startsWith("img")) {
                            backgrounds.add(parser.getAttributeValue(i));
                        }
                    }
                    break;
                case "iconupon":
                    upon[0] = parser.getAttributeValue(null, "img1") != null
                            ? parser.getAttributeValue(null, "img1") : parser.getAttributeValue(null, "img");
                    break;
                case "iconmask":
                    mask[0] = parser.getAttributeValue(null, "img1") != null
                            ? parser.getAttributeValue(null, "img1") : parser.getAttributeValue(null, "img");
                    break;
                case "scale": {
                    String factor = parser.getAttributeValue(null, "factor");
                    if (factor != null) {
                        try {
                            scale[0] = Float.parseFloat(factor);
                        } catch (NumberFormatException ignored) {
                            // keeps 1
                        }
                    }
                    break;
                }
                default:
                    break;
            }
        }
    }

    /** The drawable the pack names for one of the package's components, or null. */
    public String drawableNameFor(String appPackage) {
        String prefix = appPackage + "/";
        for (Map.Entry<String, String> entry : appFilter.entrySet()) {
            if (entry.getKey().startsWith(prefix)) {
                return entry.getValue();
            }
        }
        return null;
    }

    /** The pack's drawable of the name, or null when it has none. */
    public Drawable getDrawable(String name) {
        if (name == null) {
            return null;
        }
        int id = resources.getIdentifier(name, "drawable", packageName);
        if (id == 0) {
            return null;
        }
        try {
            return resources.getDrawable(id, null);
        } catch (Resources.NotFoundException e) {
            return null;
        }
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof IconPackResources && ((IconPackResources) o).packageName.equals(packageName);
    }

    @Override
    public int hashCode() {
        return packageName.hashCode();
    }

    @Override
    public String toString() {
        return "IconPackResources(" + packageName + ", " + appFilter.size() + " icons)";
    }
}
