/*
 * Lists background images given as drawable resource ids and marks the selected one with a check
 * and a stroke. Selection starts at -1, so no row is marked until a tap. A tap moves the selection
 * and reports the resource id and the position to onItemClick.
 */
package com.minebex.collagemaker.aiphoto.ui.component.collage.adapter

import android.annotation.SuppressLint
import androidx.core.content.ContextCompat
import androidx.databinding.ViewDataBinding

import com.bumptech.glide.Glide
import com.minebex.collagemaker.aiphoto.R
import com.minebex.collagemaker.aiphoto.databinding.ItemImageBinding
import com.minebex.collagemaker.aiphoto.ui.bases.BaseRecyclerView
import com.minebex.collagemaker.aiphoto.ui.bases.ext.goneView
import com.minebex.collagemaker.aiphoto.ui.bases.ext.visibleView

class BackgroundCustomAdapter(val onItemClick: (Int, Int) -> kotlin.Unit) : BaseRecyclerView<Any>() {
    private var currentPosition = -1
    /**
     * Rebinds both the previously selected row and the new one, so the check and stroke move
     * together.
     */
    fun setCurrentPosition(position: Int) {
        notifyItemChanged(currentPosition)
        currentPosition = position
        notifyItemChanged(position)
    }

    override fun getItemCount(): Int = list.size

    override fun getItemLayout(): Int = R.layout.item_image

    @SuppressLint("NotifyDataSetChanged")
    override fun submitData(newData: List<Any>) {
        list.clear()
        list.addAll(newData)
        notifyDataSetChanged()
    }

    override fun setData(binding: ViewDataBinding, item: Any, position: Int) {
        // Items must be Int drawable resource ids; any other type throws at this cast.
        setData(binding, item as Int, position)
    }

    fun setData(binding: ViewDataBinding, item: Int, position: Int) {
        if (binding is ItemImageBinding) {
            context?.let {
                if (currentPosition == position) {
                    visibleView(binding.ivSelected)
                    visibleView(binding.viewStroke)
                } else {
                    goneView(binding.ivSelected)
                    goneView(binding.viewStroke)
                }
                // Glide's override(200) decodes the image at 200 by 200 pixels for this thumbnail.
                Glide.with(it).load(ContextCompat.getDrawable(it, item)).override(200).into(binding.ivImage)
            }
            binding.root.setOnClickListener {
                this.setCurrentPosition(position)
                onItemClick(item, position)
            }
        }
    }
}
