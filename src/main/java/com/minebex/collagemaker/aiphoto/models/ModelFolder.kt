/*
 * Groups a list of PhotoModel items under a folder id and name.
 */
package com.minebex.collagemaker.aiphoto.models

data class ModelFolder(
    val id: String,
    val name: String,
    val photos: List<PhotoModel>
)
