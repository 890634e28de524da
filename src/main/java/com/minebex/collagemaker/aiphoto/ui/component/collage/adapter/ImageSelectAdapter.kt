/*
 * Shows the chosen bitmaps as thumbnails and highlights one with a check view and a stroke.
 * currentPosition starts at 0, so the first image is highlighted as soon as rows bind. A tap moves
 * the highlight, redrawing the old and new rows, then passes the tapped position to onItemClick.
 * setCurrentPosition is public, so the highlight can also be set from outside.
 */
package com.minebex.collagemaker.aiphoto.ui.component.collage.adapter

import android.graphics.Bitmap
import androidx.databinding.ViewDataBinding
import com.bumptech.glide.Glide
import com.minebex.collagemaker.aiphoto.R
import com.minebex.collagemaker.aiphoto.databinding.ItemImageBinding
import com.minebex.collagemaker.aiphoto.ui.bases.BaseRecyclerView
import com.minebex.collagemaker.aiphoto.ui.bases.ext.goneView
import com.minebex.collagemaker.aiphoto.ui.bases.ext.visibleView

class ImageSelectAdapter(val onItemClick: (layoutPosition: Int) -> Unit) : BaseRecyclerView<Any>() {

    private var currentPosition: Int = 0

    override fun getItemCount(): Int {
        return list.size
    }

    /**
     * Notifies the old row before storing the new index, so exactly the previous and the new
     * thumbnail rebind.
     */
    fun setCurrentPosition(position: Int) {
        notifyItemChanged(currentPosition)
        currentPosition = position
        notifyItemChanged(currentPosition)
    }

    override fun setData(binding: ViewDataBinding, item: Any, layoutPosition: Int) {
        setData(binding, item as Bitmap, layoutPosition)
    }

    override fun getItemLayout(): Int {
        return R.layout.item_image
    }

    override fun submitData(newData: List<Any>) {
        list.clear()
        list.addAll(newData)
        notifyDataSetChanged()
    }

    fun setData(binding: ViewDataBinding, item: Bitmap, layoutPosition: Int) {
        if (binding is ItemImageBinding) {
            context?.let { context ->
                if (currentPosition == layoutPosition) {
                    binding.ivSelected.visibleView()
                    binding.viewStroke.visibleView()
                } else {
                    binding.ivSelected.goneView()
                    binding.viewStroke.goneView()
                }

                // Glide loads the bitmap at a 200 by 200 target size instead of drawing it at full
                // size.
                Glide.with(context).load(item).override(200).into(binding.ivImage)
            }

            // Selection is updated before the callback, so the new row is already marked when
            // onItemClick runs.
            binding.root.setOnClickListener {
               setCurrentPosition(layoutPosition)
                onItemClick.invoke(layoutPosition)
            }
        }
    }

}
