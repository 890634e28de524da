/*
 * Holds one image's file, bucket, selection state and crop path.
 */
package com.minebex.collagemaker.aiphoto.models

data class PhotoModel(
    val id: Long = 0L,
    val path: String = "",
    val name: String = "",
    val size: Long = 0L,
    val dateModifier: Long = 0L,
    val bucketId: String = "",
    val bucketName: String = "",
    var isSelected: Boolean = false,
    var indexSelected: Int = -1
) {
    /**Set path in crop folder*/
    var cropPath: String = ""

    /**
     * Only id counts, so copies that differ in isSelected or path still compare equal, and
     * subclass instances never do.
     */
    override fun equals(other: Any?): Boolean {
        if(other == null) return false
        if(other.javaClass!= PhotoModel::class.java) return false
        return (other as PhotoModel).id == id
    }

    override fun hashCode(): Int {
        return id.hashCode()
    }
}
