/*
 * Shows adjustment modes as icon-and-label rows and passes a tapped row's AdjustConfig to
 * onClickItem. The highlight comes only from each item's isSelected flag, so the caller moves it
 * by submitting a list with updated flags. The diff callback then rebinds the rows whose configs
 * are no longer equal.
 */
package com.minebex.collagemaker.aiphoto.ui.component.filter.adjust

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil

import com.minebex.collagemaker.aiphoto.R
import com.minebex.collagemaker.aiphoto.databinding.ItemAdjustModeBinding
import com.minebex.collagemaker.aiphoto.ui.bases.BaseListAdapter
import com.minebex.collagemaker.aiphoto.ui.bases.ext.click
import com.minebex.collagemaker.aiphoto.ui.bases.ext.setTint

class AdjustModeAdapter(private val onClickItem: (AdjustConfig) -> Unit) :
    BaseListAdapter<AdjustConfig>(diffUtil) {
    companion object {
        /**
         * Rows are matched by type, so configs with the same type count as one item across list
         * updates.
         */
        private val diffUtil = object : DiffUtil.ItemCallback<AdjustConfig>() {
            override fun areItemsTheSame(oldItem: AdjustConfig, newItem: AdjustConfig): Boolean {
                return oldItem.type == newItem.type
            }

            override fun areContentsTheSame(oldItem: AdjustConfig, newItem: AdjustConfig): Boolean {
                return oldItem == newItem
            }
        }
    }

    override fun getItemLayout(viewType: Int): Int {
        return R.layout.item_adjust_mode
    }
    override fun onClickViews(binding: ViewDataBinding, obj: AdjustConfig, layoutPosition: Int) {
        super.onClickViews(binding, obj, layoutPosition)
        if (binding is ItemAdjustModeBinding) {
            binding.root.click {
                onClickItem.invoke(obj)
            }
        }
    }

    override fun setData(binding: ViewDataBinding, item: AdjustConfig, layoutPosition: Int) {
        if (binding is ItemAdjustModeBinding) {
            binding.txtAdjustMode.setText(item.name)
            binding.imgAdjustMode.setImageResource(item.iconRes)
            if (item.isSelected) {
                binding.imgAdjustMode.setTint(binding.root.context,R.color.color_main)
                binding.txtAdjustMode.setTextColor(binding.root.context.getColor(R.color.color_main))
            } else {
                // Clearing the tint is needed because row views are reused, and a row last bound
                // as selected would otherwise keep the main-color tint.
                binding.imgAdjustMode.imageTintList = null
                binding.txtAdjustMode.setTextColor(binding.root.context.getColor(R.color.gray_1))
            }

        }
    }

}
