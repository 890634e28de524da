/*
 * Room row and Parcelable record for one template, keyed by id; page defaults to 0 and is the
 * column the DAO's page queries filter on.
 */
package com.minebex.collagemaker.aiphoto.data.database.entity

import android.os.Parcelable
import androidx.annotation.Keep
import androidx.room.Entity
import androidx.room.PrimaryKey
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
@Entity
data class TemplateEntity(
    @PrimaryKey
    var id: Long,
    var name: String,
    var download: Int,
    var sort: Int,
    var premium: Boolean,
    var trending: Boolean?,
    var preview: String,
    var template: String,
    var page: Int = 0,
) : Parcelable
