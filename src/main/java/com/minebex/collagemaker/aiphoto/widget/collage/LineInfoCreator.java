/*
 * Recreates PuzzleLayout.LineInfo objects from a Parcel through LineInfo's parcel constructor, and
 * supplies null-filled LineInfo arrays of the requested length for unparceling.
 */
package com.minebex.collagemaker.aiphoto.widget.collage;

import android.os.Parcel;
import android.os.Parcelable;

// Parcelable creator for PuzzleLayout.LineInfo
public final class LineInfoCreator
        implements Parcelable.Creator
{

    @Override
    public PuzzleLayout.LineInfo createFromParcel(Parcel parcel)
    {
        return new PuzzleLayout.LineInfo(parcel);
    }


    @Override
    public PuzzleLayout.LineInfo[] newArray(int i)
    {
        return new PuzzleLayout.LineInfo[i];
    }


}
