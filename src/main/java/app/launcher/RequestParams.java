package app.launcher;

import android.os.Parcel;
import android.os.Parcelable;
import android.os.WorkSource;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/**
 * A "current location" request (play-services' CurrentLocationRequest): maximum age of a cached
 * fix, granularity, priority, how long to wait, whether to bypass throttling, throttle behaviour,
 * the module tag, the work source and the client identity. Read back by WorkRequestCreator.
 */
public final class RequestParams extends SafeParcelableBase {

    public static final Parcelable.Creator<RequestParams> CREATOR = new WorkRequestCreator();

    public final long maxUpdateAgeMillis;
    public final int granularity;
    public final int priority;
    public final long durationMillis;
    public final boolean bypass;
    public final int throttleBehavior;
    public final String moduleId;
    public final WorkSource workSource;
    public final RequestExtras impersonation;

    public RequestParams(long maxUpdateAgeMillis, int granularity, int priority, long durationMillis, boolean bypass,
            int throttleBehavior, String moduleId, WorkSource workSource, RequestExtras impersonation) {
        this.maxUpdateAgeMillis = maxUpdateAgeMillis;
        this.granularity = granularity;
        this.priority = priority;
        this.durationMillis = durationMillis;
        this.bypass = bypass;
        this.throttleBehavior = throttleBehavior;
        this.moduleId = moduleId;
        this.workSource = workSource;
        this.impersonation = impersonation;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(dest);
        SafeParcelWriter.writeLong(dest, 1, this.maxUpdateAgeMillis);
        SafeParcelWriter.writeInt(dest, 2, this.granularity);
        SafeParcelWriter.writeInt(dest, 3, this.priority);
        SafeParcelWriter.writeLong(dest, 4, this.durationMillis);
        SafeParcelWriter.writeBoolean(dest, 5, this.bypass);
        SafeParcelWriter.writeParcelable(dest, 6, this.workSource, flags, false);
        SafeParcelWriter.writeInt(dest, 7, this.throttleBehavior);
        SafeParcelWriter.writeString(dest, 8, this.moduleId, false);
        SafeParcelWriter.writeParcelable(dest, 9, this.impersonation, flags, false);
        SafeParcelWriter.finishObjectHeader(dest, start);
    }
}
