/*
 * Shows sticker categories as thumbnails with a selection indicator and reports taps through
 * onClickItem. CategorySticker.isNetworkData picks the thumbnail source: a thumbnail containing
 * "upload" is appended to the BuildConfig.fileHost result, and any other thumbnail is loaded as
 * is. The selected state lives on each CategorySticker, so selecting a category means submitting
 * items with isSelected changed. The adapter only reflects that state.
 */
package com.minebex.collagemaker.aiphoto.ui.component.stickers.adapter

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil
import com.minebex.collagemaker.aiphoto.BuildConfig
import com.minebex.collagemaker.aiphoto.R
import com.minebex.collagemaker.aiphoto.databinding.ItemStickerCategoryBinding
import com.minebex.collagemaker.aiphoto.ui.bases.BaseListAdapter
import com.minebex.collagemaker.aiphoto.ui.bases.ext.click
import com.minebex.collagemaker.aiphoto.ui.bases.ext.goneView
import com.minebex.collagemaker.aiphoto.ui.bases.ext.loadImage
import com.minebex.collagemaker.aiphoto.ui.bases.ext.visibleView
import com.minebex.collagemaker.aiphoto.ui.component.stickers.model.CategorySticker

class StickerCategoryAdapter(
    val onClickItem: (CategorySticker) -> Unit
) : BaseListAdapter<CategorySticker>(diffUtil) {

    override fun getItemLayout(viewType: Int): Int {
        return R.layout.item_sticker_category
    }

    override fun setData(binding: ViewDataBinding, item: CategorySticker, layoutPosition: Int) {
        when (binding) {
            is ItemStickerCategoryBinding -> {
                if (item.isNetworkData()) {
                    binding.imgCategorySticker.loadImage(
                        BuildConfig.fileHost("https://media.example") + item.thumbnail
                    )
                } else {
                    binding.imgCategorySticker.loadImage(
                        item.thumbnail
                    )
                }
                // Both branches are needed because a recycled row keeps the previous item's
                // indicator visibility unless it is set again here.
                if (item.isSelected) {
                    binding.indicatorCategorySelected.visibleView()
                } else {
                    binding.indicatorCategorySelected.goneView()
                }
            }
        }
    }

    override fun onClickViews(binding: ViewDataBinding, obj: CategorySticker, layoutPosition: Int) {
        super.onClickViews(binding, obj, layoutPosition)
        binding.root.click {
            onClickItem(obj)
        }
    }

    companion object {
        private val diffUtil = object : DiffUtil.ItemCallback<CategorySticker>() {
            override fun areItemsTheSame(
                oldItem: CategorySticker,
                newItem: CategorySticker
            ): Boolean {
                // Identity uses only id, so a category with id 3 that goes from isSelected false
                // to true counts as the same row.
                return oldItem.id == newItem.id
            }

            override fun areContentsTheSame(
                oldItem: CategorySticker,
                newItem: CategorySticker
            ): Boolean {
                // Data-class equality includes isSelected, so in the id 3 example the contents
                // differ, the row is rebound and the indicator changes.
                return oldItem == newItem
            }

        }
    }
}
