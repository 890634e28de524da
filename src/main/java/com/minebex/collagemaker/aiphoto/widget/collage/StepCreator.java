/*
 * Restores PuzzleLayout.Step instances from a Parcel by leaving all field reading to Step's parcel
 * constructor; newArray returns an array of null slots.
 */
package com.minebex.collagemaker.aiphoto.widget.collage;

import android.os.Parcel;
import android.os.Parcelable;

// Parcelable creator for PuzzleLayout.Step
public final class StepCreator
        implements Parcelable.Creator<PuzzleLayout.Step>
{

    @Override
    public PuzzleLayout.Step createFromParcel(Parcel parcel)
    {
        return new PuzzleLayout.Step(parcel);
    }


    @Override
    public PuzzleLayout.Step[] newArray(int i)
    {
        return new PuzzleLayout.Step[i];
    }


}
