/*
 * Parcelable creator that rebuilds Material's ExtendableSavedState from a Parcel, with or without
 * a class loader, and allocates typed arrays for Android's parcel machinery.
 */
package savedstate;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.material.stateful.ExtendableSavedState;

public final class ExtendableSavedStateCreator implements Parcelable.ClassLoaderCreator {
    @Override // android.os.Parcelable.ClassLoaderCreator
    public final Object createFromParcel(Parcel parcel, ClassLoader classLoader) {
        return new ExtendableSavedState(parcel, classLoader, null);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        return new ExtendableSavedState[i];
    }

    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        // Passes null as the class loader here, unlike the two-argument overload, which forwards
        // the caller's loader.
        return new ExtendableSavedState(parcel, null, null);
    }
}
