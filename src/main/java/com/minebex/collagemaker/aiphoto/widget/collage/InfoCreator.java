/*
 * Rebuilds PuzzleLayout.Info objects from a Parcel by passing the parcel to Info's parcel
 * constructor, and allocates Info arrays of a requested length.
 */
package com.minebex.collagemaker.aiphoto.widget.collage;

import android.os.Parcel;
import android.os.Parcelable;

// Parcelable creator for PuzzleLayout.Info
public final class InfoCreator
        implements Parcelable.Creator
{

    @Override
    public PuzzleLayout.Info createFromParcel(Parcel parcel)
    {
        return new PuzzleLayout.Info(parcel);
    }


    @Override
    public PuzzleLayout.Info[] newArray(int i)
    {
        return new PuzzleLayout.Info[i];
    }


}
