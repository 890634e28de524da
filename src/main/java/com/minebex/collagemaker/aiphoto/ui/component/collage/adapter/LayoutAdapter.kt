/*
 * Shows collage layout thumbnails, where each item is a drawable resource id. The selected
 * thumbnail is tinted with the main color and the rest with the unselect color. currentPosition
 * starts at 0, so the first layout is tinted as selected before any tap. A tap moves the
 * selection, redrawing the old and new rows, then passes the position to onClick.
 * setCurrentPosition is private, so the selection changes only through a tap.
 */
package com.minebex.collagemaker.aiphoto.ui.component.collage.adapter

import androidx.core.content.ContextCompat
import androidx.databinding.ViewDataBinding
import com.bumptech.glide.Glide
import com.minebex.collagemaker.aiphoto.R
import com.minebex.collagemaker.aiphoto.databinding.ItemLayoutCollageBinding
import com.minebex.collagemaker.aiphoto.ui.bases.BaseRecyclerView
import com.minebex.collagemaker.aiphoto.ui.bases.ext.setTint

class LayoutAdapter(val onClick: (layoutPosition: Int) -> Unit) : BaseRecyclerView<Any>() {

    private var currentPosition: Int = 0

    override fun getItemCount(): Int {
        return list.size
    }

    private fun setCurrentPosition(position: Int) {
        notifyItemChanged(currentPosition)
        currentPosition = position
        notifyItemChanged(currentPosition)
    }

    override fun setData(binding: ViewDataBinding, item: Any, layoutPosition: Int) {
        setData(binding, item as Int, layoutPosition)
    }

    override fun getItemLayout(): Int {
        return R.layout.item_layout_collage
    }

    override fun submitData(newData: List<Any>) {
        list.clear()
        list.addAll(newData)
        notifyDataSetChanged()
    }

    fun setData(binding: ViewDataBinding, item: Int, layoutPosition: Int) {
        if (binding is ItemLayoutCollageBinding) {
            // The drawable is resolved from the resource id first and then handed to Glide to draw
            // into ivThumb.
            context?.let { context ->
                Glide.with(context).load(ContextCompat.getDrawable(context, item))
                    .into(binding.ivThumb)
            }

            // Both branches set a tint, so a recycled thumbnail never keeps the previous row's
            // color; with no context, no tint is applied.
            if (currentPosition == layoutPosition) {
                context?.let { context ->
                    binding.ivThumb.setTint(context, R.color.color_main)
                }
            } else {
                context?.let { context ->
                    binding.ivThumb.setTint(context, R.color.color_unselect)
                }
            }

            // The old and new rows are redrawn before onClick runs; tapping row 2 while row 0 is
            // selected redraws rows 0 and 2 first.
            binding.root.setOnClickListener {
                setCurrentPosition(layoutPosition)
                onClick.invoke(layoutPosition)
            }
        }
    }
}
