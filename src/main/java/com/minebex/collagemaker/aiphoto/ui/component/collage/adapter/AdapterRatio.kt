/*
 * Shows Ratio items as rows with a thumbnail, a name and an optional Insta badge. The selected row
 * is tinted in the main color and the rest in the unselected color. Selection is kept in
 * currentPosition, which starts at 0, so the first row is highlighted before any tap. A tap moves
 * the selection and then passes the Ratio to onClick. submitData replaces the whole list and
 * rebinds every row.
 */
package com.minebex.collagemaker.aiphoto.ui.component.collage.adapter

import android.annotation.SuppressLint
import androidx.core.content.ContextCompat
import androidx.databinding.ViewDataBinding

import com.bumptech.glide.Glide
import com.minebex.collagemaker.aiphoto.R
import com.minebex.collagemaker.aiphoto.databinding.ItemRatioBinding
import com.minebex.collagemaker.aiphoto.models.Ratio
import com.minebex.collagemaker.aiphoto.ui.bases.BaseRecyclerView
import com.minebex.collagemaker.aiphoto.ui.bases.ext.goneView
import com.minebex.collagemaker.aiphoto.ui.bases.ext.setTint
import com.minebex.collagemaker.aiphoto.ui.bases.ext.visibleView

class AdapterRatio(val onClick: (Ratio) -> kotlin.Unit) : BaseRecyclerView<Any>() {
    private var currentPosition = 0
    /**
     * Rebinds the old row and then the new one, so only the new row keeps the highlight; for
     * example, moving from 0 to 3 redraws rows 0 and 3.
     */
    fun setCurrentPosition(position: Int) {
        notifyItemChanged(currentPosition)
        currentPosition = position
        notifyItemChanged(position)
    }

    override fun getItemCount(): Int = list.size

    override fun getItemLayout(): Int = R.layout.item_ratio

    @SuppressLint("NotifyDataSetChanged")
    override fun submitData(newData: List<Any>) {
        list.clear()
        list.addAll(newData)
        notifyDataSetChanged()
    }

    override fun setData(binding: ViewDataBinding, item: Any, position: Int) {
        // Every item must be a Ratio; any other type throws at this cast.
        setData(binding, item as Ratio, position)
    }

    fun setData(binding: ViewDataBinding, item: Ratio, position: Int) {
        if (binding is ItemRatioBinding) {
            if (item.isInsta) {
                visibleView(binding.imgInsta)
            } else {
                goneView(binding.imgInsta)
            }
            // Without a context, neither the thumbnail nor the tint is applied, though the name
            // and the click listener still are.
            context?.let { Glide.with(it).load(ContextCompat.getDrawable(it, item.thumb)).into(binding.imgRatio) }
            if (currentPosition == position) {
                context?.let {
                    binding.imgRatio.setTint(it, R.color.color_main)
                    binding.tvRatioName.setTextColor(ContextCompat.getColor(it, R.color.color_main))
                }
            } else {
                context?.let {
                    binding.imgRatio.setTint(it, R.color.color_unselect)
                    binding.tvRatioName.setTextColor(ContextCompat.getColor(it, R.color.color_unselect))
                }
            }
            binding.tvRatioName.text = item.name
            binding.root.setOnClickListener {
                this.setCurrentPosition(position)
                this.onClick(item)
            }
        }
    }
}
