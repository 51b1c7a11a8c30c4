package app.launcher;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/**
 * A named, versioned feature: carried in service requests (as play-services' Feature parcel) and
 * used as a switch for optional parts of the app (COIN_FLIP, on when the profile's preferences
 * turn it on).
 */
public final class Feature extends SafeParcelableBase {

    public static final Feature COIN_FLIP = new Feature("coin_flip", 1L);

    public static final Parcelable.Creator<Feature> CREATOR = new Parcelable.Creator<Feature>() {
        @Override
        public Feature createFromParcel(Parcel parcel) {
            int end = SafeParcelReader.validateObjectHeader(parcel);
            String name = null;
            long version = -1L;
            while (parcel.dataPosition() < end) {
                int header = SafeParcelReader.readHeader(parcel);
                switch (SafeParcelReader.getFieldId(header)) {
                    case 1:
                        name = SafeParcelReader.createString(parcel, header);
                        break;
                    case 3:
                        version = SafeParcelReader.readLong(parcel, header);
                        break;
                    default:
                        SafeParcelReader.skipUnknownField(parcel, header);
                        break;
                }
            }
            SafeParcelReader.ensureAtEnd(parcel, end);
            return new Feature(name, version);
        }

        @Override
        public Feature[] newArray(int size) {
            return new Feature[size];
        }
    };

    public final String name;
    public final long version;

    public Feature(String name, long version) {
        this.name = name;
        this.version = version;
    }

    /** The preference key that turns this feature on. */
    public String preferenceKey() {
        return "dralalio.launcher.key.FEATURE_" + this.name.toUpperCase(java.util.Locale.ROOT);
    }

    /** On when the profile's preferences turn it on; off for a profile without preferences. */
    public boolean isEnabled(Profile profile) {
        if (profile == null || profile.preferences == null || profile.preferences.sharedPreferences == null) {
            return false;
        }
        return profile.preferences.sharedPreferences.getBoolean(preferenceKey(), false);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(dest);
        SafeParcelWriter.writeString(dest, 1, this.name, false);
        SafeParcelWriter.writeLong(dest, 3, this.version);
        SafeParcelWriter.finishObjectHeader(dest, start);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Feature)) return false;
        Feature other = (Feature) o;
        return this.version == other.version && java.util.Objects.equals(this.name, other.name);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(this.name, this.version);
    }

    @Override
    public String toString() {
        return "Feature(" + this.name + ", " + this.version + ")";
    }
}
