/*
 * Shows filter thumbnails with their names and marks one row as chosen, using a position kept in
 * the adapter rather than in the items. A tap sends the FilterModel to onClickItem and then moves
 * the selection. Moving it rebinds the old and new rows, so setData redraws the stroke and the
 * tick. The first row counts as chosen until a tap or an outside call changes it.
 */
package com.minebex.collagemaker.aiphoto.ui.component.filter.filters

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil

import com.minebex.collagemaker.aiphoto.R
import com.minebex.collagemaker.aiphoto.databinding.ItemFilterBinding
import com.minebex.collagemaker.aiphoto.ui.bases.BaseListAdapter
import com.minebex.collagemaker.aiphoto.ui.bases.ext.click
import com.minebex.collagemaker.aiphoto.ui.bases.ext.goneView
import com.minebex.collagemaker.aiphoto.ui.bases.ext.loadImgCacheResource
import com.minebex.collagemaker.aiphoto.ui.bases.ext.visibleView

class FilterAdapter(private val onClickItem: (FilterModel) -> Unit) :
    BaseListAdapter<FilterModel>(diffUtil) {
    companion object {
        private val diffUtil = object : DiffUtil.ItemCallback<FilterModel>() {
            override fun areItemsTheSame(oldItem: FilterModel, newItem: FilterModel): Boolean {
                return oldItem.name == newItem.name
            }

            override fun areContentsTheSame(oldItem: FilterModel, newItem: FilterModel): Boolean {
                return oldItem == newItem
            }
        }
    }

    /**
     * Holds a list position, not a filter, so submitting a new list does not move it.
     */
    var selectedPosition: Int = 0
    fun updateSelectedPosition(position: Int) {
        // Both the old and the new row are notified, so the old highlight is cleared and the new
        // one drawn. Passing the current position just rebinds that row twice.
        notifyItemChanged(selectedPosition)
        selectedPosition = position
        notifyItemChanged(selectedPosition)
    }

    override fun getItemLayout(viewType: Int): Int {
        return R.layout.item_filter
    }

    override fun onClickViews(binding: ViewDataBinding, obj: FilterModel, layoutPosition: Int) {
        super.onClickViews(binding, obj, layoutPosition)
        if (binding is ItemFilterBinding) {
            binding.root.click {
                onClickItem.invoke(obj)
                // Uses the position captured when this row was bound.
                updateSelectedPosition(layoutPosition)
            }
        }
    }

    override fun setData(binding: ViewDataBinding, item: FilterModel, layoutPosition: Int) {
        if (binding is ItemFilterBinding) {
            binding.txtFilterName.text = item.name
            binding.imgFilterThumb.loadImgCacheResource(item.thumbRes)
            if (layoutPosition == selectedPosition) {
                binding.cardFilter.strokeColor = binding.root.context.getColor(R.color.color_main)
                binding.icTick.visibleView()
            } else {
                binding.cardFilter.strokeColor = binding.root.context.getColor(R.color.transparent)
                binding.icTick.goneView()
            }
        }
    }

}
