/*
 * Takes each new folder list and spreads it over the gallery screen. The album adapter gets a copy
 * of the whole list and the album count is stored. The first folder's photos fill the photo grid,
 * and that folder's photo count decides whether the native frame shows. An empty list shows both
 * empty-state labels and clears the grid instead. The progress view is hidden in every case, so
 * the spinner also goes away on an empty result.
 */
package com.minebex.collagemaker.aiphoto.ui.component.gallery

import com.minebex.collagemaker.aiphoto.databinding.ActivityGalleryBinding
import com.minebex.collagemaker.aiphoto.models.ModelFolder
import com.minebex.collagemaker.aiphoto.ui.bases.ext.goneView
import com.minebex.collagemaker.aiphoto.ui.bases.ext.visibleView
import timber.log.Timber

class AlbumListObserver(val photoActivity: PhotoActivity) : (List<ModelFolder>) -> Unit {
    private val binding: ActivityGalleryBinding
        get() = photoActivity.mBinding

    override fun invoke(data: List<ModelFolder>) {
        Timber.tag("ModelFolder").d("observed")
        // toList makes a new list, so later changes to the observed list do not reach the album
        // adapter.
        photoActivity.folderPhotoAdapter?.submitData(data.toList())
        photoActivity.totalAlbum = data.size
        // The album banner loads from 3 albums on; below that its frame is hidden.
        if (data.size >= 3) {
            photoActivity.loadBannerAlbum()
        } else {
            binding.frBannerAd.goneView()
        }
        if (data.isNotEmpty()) {
            photoActivity.photoAdapter?.submitData(data[0].photos)
            photoActivity.totalPhoto = data[0].photos.size

            // Same six-photo threshold as a folder click: five photos hide the native frame, six
            // call loadNative.
            if (data[0].photos.size >= 6) {
                photoActivity.loadNative()
            } else {
                binding.frAdsNativeSelectPicture.goneView()
            }
            binding.tvNoPhoto.goneView()
            binding.tvNoAlbum.goneView()

        } else {
            binding.tvNoAlbum.visibleView()
            photoActivity.photoAdapter?.submitData(ArrayList())
            binding.tvNoPhoto.visibleView()
        }
        // This sits outside both branches, so loading ends on an empty result too.
        binding.progress.goneView()
    }
}
