/*
 * Decodes a RequestParams from a safe-parcel by reading field headers up to the object's end and
 * dispatching on the field id. Ids 1 and 4 are longs, 2, 3 and 7 are ints, 5 is a boolean, 6 is a
 * WorkSource, 8 is a string and 9 is a RequestExtras. Unknown ids are skipped.
 */
package app.launcher;

import android.os.Parcel;
import android.os.Parcelable;
import android.os.WorkSource;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class WorkRequestCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        WorkSource workSource = new WorkSource();
        // Defaults apply to any field absent from the parcel: both longs start at Long.MAX_VALUE
        // and the source is an empty WorkSource, while tag and extras stay null.
        long maxAge = Long.MAX_VALUE;
        RequestExtras extras = null;
        long duration = Long.MAX_VALUE;
        String tag = null;
        int priority = 102;
        int mode = 0;
        int behavior = 0;
        boolean flag = false;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The low 16 bits of the header give the field id; a repeated id overwrites the
            // earlier value.
            char fieldId = (char) header;
            if (fieldId == 1) {
                maxAge = SafeParcelReader.readLong(parcel, header);
            } else if (fieldId == 2) {
                mode = SafeParcelReader.readInt(parcel, header);
            } else if (fieldId == 3) {
                priority = SafeParcelReader.readInt(parcel, header);
            } else if (fieldId == 4) {
                duration = SafeParcelReader.readLong(parcel, header);
            } else if (fieldId != 5) {
                switch (fieldId) {
                    case 6:
                        workSource = SafeParcelReader.createParcelable(parcel, header, WorkSource.CREATOR);
                        break;
                    case 7:
                        behavior = SafeParcelReader.readInt(parcel, header);
                        break;
                    case '\b':
                        tag = SafeParcelReader.createString(parcel, header);
                        break;
                    case '\t':
                        extras = SafeParcelReader.createParcelable(parcel, header, RequestExtras.CREATOR);
                        break;
                    default:
                        SafeParcelReader.skipUnknownField(parcel, header);
                        break;
                }
            } else {
                flag = SafeParcelReader.readBoolean(parcel, header);
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        // Constructor order differs from field-id order: the boolean from id 5 comes after
        // duration, and the WorkSource from id 6 comes after the tag.
        return new RequestParams(maxAge, mode, priority, duration, flag, behavior, tag, workSource, extras);
    }

    @Override
    public final Object[] newArray(int i) {
        return new RequestParams[i];
    }
}
