/*
 * Parcelable holder for one onboarding page's drawable, title and subtext resource ids, defaulting
 * to 0, -1 and -1.
 */
package com.minebex.collagemaker.aiphoto.ui.component.onboarding.adapter

import android.os.Parcelable
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import kotlinx.android.parcel.Parcelize

@Parcelize
data class OnBoardingItem(
    @DrawableRes val img: Int = 0,
    @StringRes val title: Int = -1,
    @StringRes val subText: Int = -1,
) : Parcelable
