/*
 * Binds each StickerModel to an item_sticker row and forwards taps on the whole row to
 * onClickStickerItem. The image source is chosen by isOnline: an online sticker loads the
 * BuildConfig.fileHost result with path appended, and any other sticker loads path as is. The
 * companion DiffUtil callback, passed to BaseListAdapter, treats rows with the same id as one item
 * and compares their contents by full equality.
 */
package com.minebex.collagemaker.aiphoto.ui.component.stickers.adapter

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil
import com.minebex.collagemaker.aiphoto.BuildConfig
import com.minebex.collagemaker.aiphoto.R
import com.minebex.collagemaker.aiphoto.databinding.ItemStickerBinding
import com.minebex.collagemaker.aiphoto.ui.bases.BaseListAdapter
import com.minebex.collagemaker.aiphoto.ui.bases.ext.click
import com.minebex.collagemaker.aiphoto.ui.bases.ext.loadImage
import com.minebex.collagemaker.aiphoto.ui.component.stickers.model.StickerModel

class StickerAdapter(
    val onClickStickerItem: (StickerModel) -> Unit
) : BaseListAdapter<StickerModel>(diffUtil) {

    override fun getItemLayout(viewType: Int): Int {
        return R.layout.item_sticker
    }

    override fun setData(binding: ViewDataBinding, item: StickerModel, layoutPosition: Int) {
        // Bindings of any other type are ignored, so nothing is loaded unless the layout inflated
        // item_sticker.
        when (binding) {
            is ItemStickerBinding -> {
                if (item.isOnline) {
                    binding.imgStickerItem.loadImage(BuildConfig.fileHost("https://media.example") + item.path)
                } else {
                    binding.imgStickerItem.loadImage(item.path)
                }
            }
        }
    }

    override fun onClickViews(binding: ViewDataBinding, obj: StickerModel, layoutPosition: Int) {
        // The base click setup runs first, and then the root listener passes the bound model, not
        // its position, to the callback.
        super.onClickViews(binding, obj, layoutPosition)
        binding.root.click {
            onClickStickerItem(obj)
        }
    }

    companion object {
        val diffUtil = object : DiffUtil.ItemCallback<StickerModel>() {
            override fun areItemsTheSame(oldItem: StickerModel, newItem: StickerModel) =
                oldItem.id == newItem.id

            override fun areContentsTheSame(oldItem: StickerModel, newItem: StickerModel) =
                oldItem == newItem
        }
    }
}
