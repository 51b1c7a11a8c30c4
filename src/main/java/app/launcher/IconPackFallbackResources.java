/*
 * Value object describing an icon pack's fallback icon resources: a base resource set, background
 * resource names, optional foreground and mask names, and a scale. equals, hashCode and toString
 * cover all five fields, so two instances built from equal parts compare equal and print alike.
 */
package app.launcher;

import java.util.ArrayList;
import java.util.List;

public final class IconPackFallbackResources {
    public final List<String> backgroundIconsResList;
    public final String foregroundIconRes;
    public final IconPackResources iconPackResources;
    public final String iconMaskRes;
    public final float scale;

    /**
     * The list is stored by reference, not copied; changing it afterwards changes the results of
     * equals and hashCode.
     */
    public IconPackFallbackResources(IconPackResources iconPackResources, ArrayList backgroundIconsResList, String foregroundIconRes, String iconMaskRes, float scale) {
        this.iconPackResources = iconPackResources;
        this.backgroundIconsResList = backgroundIconsResList;
        this.foregroundIconRes = foregroundIconRes;
        this.iconMaskRes = iconMaskRes;
        this.scale = scale;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof IconPackFallbackResources)) {
            return false;
        }
        IconPackFallbackResources other = (IconPackFallbackResources) obj;
        if (!ComponentMatcher.matches(this.iconPackResources, other.iconPackResources)) {
            return false;
        }
        if (!ComponentMatcher.matches(this.backgroundIconsResList, other.backgroundIconsResList)) {
            return false;
        }
        if (!ComponentMatcher.matches(this.foregroundIconRes, other.foregroundIconRes)) {
            return false;
        }
        // Float.compare treats NaN as equal to itself and 0.0f as distinct from -0.0f, which
        // matches the use of floatToIntBits in hashCode.
        return ComponentMatcher.matches(this.iconMaskRes, other.iconMaskRes) && Float.compare(this.scale, other.scale) == 0;
    }

    @Override
    public final int hashCode() {
        // Standard multiply-by-31 hash; the first two fields are dereferenced directly, so they
        // must be non-null, while the two strings hash as 0 when null.
        int result = this.iconPackResources.hashCode();
        int result2 = ((result * 31) + this.backgroundIconsResList.hashCode()) * 31;
        String foregroundIconRes = this.foregroundIconRes;
        int result3 = (result2 + (foregroundIconRes == null ? 0 : foregroundIconRes.hashCode())) * 31;
        String iconMaskRes = this.iconMaskRes;
        return ((result3 + (iconMaskRes != null ? iconMaskRes.hashCode() : 0)) * 31) + Float.floatToIntBits(this.scale);
    }

    @Override
    public final String toString() {
        IconPackResources iconPackResources = this.iconPackResources;
        List<String> backgroundIconsResList = this.backgroundIconsResList;
        String foregroundIconRes = this.foregroundIconRes;
        String iconMaskRes = this.iconMaskRes;
        float scale = this.scale;
        StringBuilder sb = new StringBuilder("IconPackFallbackResources(iconPackResources=");
        sb.append(iconPackResources);
        sb.append(", backgroundIconsResList=");
        sb.append(backgroundIconsResList);
        sb.append(", foregroundIconRes=");
        sb.append(foregroundIconRes);
        sb.append(", iconMaskRes=");
        sb.append(iconMaskRes);
        sb.append(", scale=");
        sb.append(scale);
        sb.append(")");
        return sb.toString();
    }
}
