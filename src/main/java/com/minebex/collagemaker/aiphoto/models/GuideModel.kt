/*
 * Parcelable trio of ints; title and subText default -1, img 0.
 */
package com.minebex.collagemaker.aiphoto.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class GuideModel(
    val img: Int = 0,
    val title: Int = -1,
    val subText: Int = -1,
): Parcelable
