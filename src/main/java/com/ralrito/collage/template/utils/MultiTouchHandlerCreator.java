/*
 * Parcelable creator that rebuilds MultiTouchHandler objects from a Parcel through its
 * two-argument constructor and allocates typed arrays of them.
 */
package com.ralrito.collage.template.utils;

import android.os.Parcel;
import android.os.Parcelable;

public final class MultiTouchHandlerCreator implements Parcelable.Creator
{

    @Override
    public final Object createFromParcel(Parcel parcel) {
        return new MultiTouchHandler(parcel, null);
    }

    @Override
    public final Object[] newArray(int size) {
        return new MultiTouchHandler[size];
    }
}
