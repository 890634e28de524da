/*
 * Shows the selected photos as a strip of 200x200 thumbnails, each with a remove button that
 * passes its photo to onRemoveImage. addItem and removeItem change one row at a time with matching
 * insert and remove notifications, while submitData replaces the whole list.
 */
package com.minebex.collagemaker.aiphoto.ui.component.gallery

import android.annotation.SuppressLint
import androidx.databinding.ViewDataBinding
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.minebex.collagemaker.aiphoto.R
import com.minebex.collagemaker.aiphoto.databinding.ItemImageSelectedBinding
import com.minebex.collagemaker.aiphoto.models.PhotoModel
import com.minebex.collagemaker.aiphoto.ui.bases.BaseRecyclerView

class PhotoSelectedAdapter(
    val onRemoveImage: (media: PhotoModel) -> Unit
) :
    BaseRecyclerView<PhotoModel>() {

    override fun getItemLayout(): Int = R.layout.item_image_selected

    override fun onClickViews(binding: ViewDataBinding, obj: PhotoModel, position: Int) {
        super.onClickViews(binding, obj, position)
        if (binding !is ItemImageSelectedBinding) return
        with(binding) {
            // The listener only reports the photo; the row stays until removeItem is called.
            ivRemove.setOnClickListener {
                onRemoveImage.invoke(obj)
            }
        }
    }
    fun addItem(model: PhotoModel) {
        list.add(model)
        // The new item is appended, so its index is the last one.
        notifyItemInserted(list.size-1)
    }

    fun removeItem(model: PhotoModel) {
        // Looks up the first equal photo; if the photo is absent, the list and the rows are left
        // unchanged.
        if(list.contains(model)){
            val index = list.indexOf(model)
            list.removeAt(index)
            notifyItemRemoved(index)
        }
    }

    override fun setData(binding: ViewDataBinding, item: PhotoModel, position: Int) {
        if (binding !is ItemImageSelectedBinding) return
        with(binding) {
            context?.let {
                Glide.with(it)
                    .load(item.path)
                    .apply(
                        RequestOptions().override(200, 200)// Resize nhỏ hơn
                    ).into(ivPhoto)
            }
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun submitData(newData: List<PhotoModel>) {
        list.clear()
        list.addAll(newData)
        notifyDataSetChanged()
    }

}
