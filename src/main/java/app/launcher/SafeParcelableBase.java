package app.launcher;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

/** Base of the project's safe-parcelable records (play-services' AbstractSafeParcelable). */
public abstract class SafeParcelableBase extends AbstractSafeParcelable {
}
