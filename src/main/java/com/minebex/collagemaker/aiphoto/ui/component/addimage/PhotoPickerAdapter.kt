/*
 * Shows a grid of photo thumbnails in which the first cell acts as a camera button rather than a
 * photo. Binding and click handling both branch on layout position 0. That cell loads a camera
 * icon and calls onChooseCameraSource, while every other cell loads its item's path and passes the
 * PhotoModel to onClickPhotoItem. The static diff callback lets the base list adapter work out
 * which rows changed.
 */
package com.minebex.collagemaker.aiphoto.ui.component.addimage

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.minebex.collagemaker.aiphoto.R
import com.minebex.collagemaker.aiphoto.databinding.ItemPhotoPickerBinding
import com.minebex.collagemaker.aiphoto.models.PhotoModel
import com.minebex.collagemaker.aiphoto.ui.bases.BaseListAdapter
import com.minebex.collagemaker.aiphoto.ui.bases.ext.click

class PhotoPickerAdapter(
    val onChooseCameraSource: () -> Unit,
    val onClickPhotoItem: (PhotoModel) -> Unit
) :
    BaseListAdapter<PhotoModel>(diffUtil) {
    companion object {
        /**
         * Items count as the same entry when their ids match, and as unchanged only when the whole
         * models are equal, so a new path under the same id rebinds that row in place.
         */
        private val diffUtil = object : DiffUtil.ItemCallback<PhotoModel>() {
            override fun areItemsTheSame(oldItem: PhotoModel, newItem: PhotoModel) =
                oldItem.id == newItem.id

            override fun areContentsTheSame(oldItem: PhotoModel, newItem: PhotoModel) =
                oldItem == newItem
        }
    }

    override fun getItemLayout(viewType: Int) = R.layout.item_photo_picker

    override fun setData(binding: ViewDataBinding, item: PhotoModel, layoutPosition: Int) {
        if (binding is ItemPhotoPickerBinding) {
            with(binding) {
                // The first cell is the camera entry
                if (layoutPosition == 0) {
                    // Both branches decode at 256 by 256 pixels and center-crop, which keeps
                    // thumbnails small; the model at position 0 is still passed in, but its path
                    // is ignored.
                    Glide.with(root).load(R.drawable.ic_camera)
                        .apply(RequestOptions().override(256, 256))
                        .centerCrop().into(imgPhoto)
                } else {
                    Glide.with(root).load(item.path)
                        .apply(RequestOptions().override(256, 256))
                        .centerCrop().into(imgPhoto)
                }
            }
        }
    }

    override fun onClickViews(binding: ViewDataBinding, obj: PhotoModel, layoutPosition: Int) {
        super.onClickViews(binding, obj, layoutPosition)
        binding.root.click {
            if (layoutPosition == 0) {
                onChooseCameraSource()
            } else {
                onClickPhotoItem(obj)
            }
        }

    }

}
