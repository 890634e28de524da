/*
 * Lists frame thumbnails and marks at most one as selected with a check view. currentPosition
 * holds the selected index, and -1 means none. A tap first moves the selection and redraws the old
 * and new rows, then reports the frame and its position to onItemClick. resetFrame clears the
 * selection, and submitData replaces the list and redraws everything.
 */
package com.minebex.collagemaker.aiphoto.ui.component.collage.adapter

import androidx.databinding.ViewDataBinding
import com.bumptech.glide.Glide
import com.minebex.collagemaker.aiphoto.R
import com.minebex.collagemaker.aiphoto.databinding.ItemFrameBinding
import com.minebex.collagemaker.aiphoto.ui.bases.BaseRecyclerView
import com.minebex.collagemaker.aiphoto.ui.bases.ext.goneView
import com.minebex.collagemaker.aiphoto.ui.bases.ext.visibleView
import com.minebex.collagemaker.aiphoto.ui.component.stickers.model.FrameModel
import com.minebex.collagemaker.aiphoto.utils.AppUtils

class FrameAdapter(val onItemClick: (FrameModel, Int) -> Unit) : BaseRecyclerView<Any>() {

    /**
     * -1 leaves every row unmarked, since no layoutPosition equals it.
     */
    private var currentPosition: Int = -1

    override fun getItemCount(): Int {
        return list.size
    }

    /**
     * Rebinds the old row, stores the new index, then rebinds the new row; moving from 3 to 7
     * redraws rows 3 and 7.
     */
    private fun setCurrentPosition(position: Int) {
        notifyItemChanged(currentPosition)
        currentPosition = position
        notifyItemChanged(currentPosition)
    }

    fun resetFrame() {
        setCurrentPosition(-1)
    }

    override fun setData(binding: ViewDataBinding, item: Any, layoutPosition: Int) {
        setData(binding, item as FrameModel, layoutPosition)
    }

    override fun getItemLayout(): Int {
        return R.layout.item_frame
    }

    override fun submitData(newData: List<Any>) {
        list.clear()
        list.addAll(newData)
        notifyDataSetChanged()
    }

    fun setData(binding: ViewDataBinding, item: FrameModel, layoutPosition: Int) {
        if (binding is ItemFrameBinding) {
            context?.let { context ->
                val path = AppUtils.getPathFrameThumb(context, item.thumbnail)
                // When no thumbnail path is found, any pending load is cleared and ivFrame is
                // left empty.
                if (path != null) {
                    Glide.with(context).load(path).into(binding.ivFrame)
                } else {
                    Glide.with(context).clear(binding.ivFrame)
                    binding.ivFrame.setImageDrawable(null)
                }
            }

            // Both branches set visibility, so a recycled view does not keep a stale check mark.
            if (currentPosition == layoutPosition) {
                binding.ivSelected.visibleView()
            } else {
                binding.ivSelected.goneView()
            }

            // The selection moves before the callback, so the new row is already marked when
            // onItemClick runs.
            binding.root.setOnClickListener {
                setCurrentPosition(layoutPosition)
                onItemClick.invoke(item, layoutPosition)
            }
        }
    }
}
