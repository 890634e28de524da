/*
 * Shows the brush colors in a list, inflating the picker layout for ColorPick items and the swatch
 * layout for ColorDraw items. One position at a time is marked as selected: setPickedPosition
 * moves the mark and redraws the old and new rows, and setData draws the icon and stroke only on
 * the marked row. Every row's root view gets a ColorBrushClickListener built from the item, this
 * adapter and the row's position.
 */
package com.minebex.collagemaker.aiphoto.ui.component.draw

import android.graphics.Color
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil
import com.minebex.collagemaker.aiphoto.R
import com.minebex.collagemaker.aiphoto.databinding.ItemColorDrawBinding
import com.minebex.collagemaker.aiphoto.ui.bases.BaseListAdapter
import com.minebex.collagemaker.aiphoto.ui.bases.ext.click
import com.minebex.collagemaker.aiphoto.ui.bases.ext.goneView
import com.minebex.collagemaker.aiphoto.ui.bases.ext.visibleView

class DrawColorAdapter(
    internal val onShowColorPicker: () -> Unit,
    internal val onChooseColor: (ColorBrush.ColorDraw) -> Unit
) : BaseListAdapter<ColorBrush>(diffUtil) {

    companion object {
        private const val TYPE_COLOR_PICK = 1
        private const val TYPE_COLOR_DRAW = 2

        /**
         * Two picker entries count as the same item, and swatches match by color code. Contents
         * are compared with equals, which compares the code for the data class ColorDraw but
         * identity for ColorPick, so a new ColorPick instance rebinds its row.
         */
        private val diffUtil = object : DiffUtil.ItemCallback<ColorBrush>() {
            override fun areItemsTheSame(oldItem: ColorBrush, newItem: ColorBrush): Boolean {
                return when {
                    oldItem is ColorBrush.ColorPick && newItem is ColorBrush.ColorPick -> true
                    oldItem is ColorBrush.ColorDraw && newItem is ColorBrush.ColorDraw -> oldItem.colorCode == newItem.colorCode
                    else -> false
                }
            }

            override fun areContentsTheSame(oldItem: ColorBrush, newItem: ColorBrush): Boolean {
                return oldItem == newItem
            }
        }
    }

    /**
     * Holds a row position, not a color code, and starts at 1. If the item at this position is the
     * picker, no swatch is drawn as selected.
     */
    private var selectedPosition = 1

    var selectedColor: String = "#FFFFFF"

    override fun getItemViewType(position: Int): Int {
        if (getItem(position) is ColorBrush.ColorPick) {
            return TYPE_COLOR_PICK
        }
        return TYPE_COLOR_DRAW
    }

    fun selectColor(colorCode: String) {
        selectedColor = colorCode
    }

    /**
     * Notifies the previously marked row before moving the mark, so both rows rebind. For example,
     * picking 4 while 1 is marked refreshes rows 1 and 4.
     */
    fun setPickedPosition(position: Int) {
        notifyItemChanged(selectedPosition)
        selectedPosition = position
        notifyItemChanged(position)
    }

    override fun getItemLayout(viewType: Int) = when (viewType) {
        TYPE_COLOR_DRAW -> R.layout.item_color_draw
        else -> R.layout.item_color_pick
    }

    /**
     * Only swatch rows are bound here, and picker rows keep their layout as inflated.
     */
    override fun setData(binding: ViewDataBinding, item: ColorBrush, layoutPosition: Int) {
        if (binding is ItemColorDrawBinding) {
            if (selectedPosition == layoutPosition) {
                binding.whiteNotion.goneView()
                binding.ivType.visibleView()
                binding.viewStroke.visibleView()
            } else {
                // A white swatch shows whiteNotion only while it is not selected.
                if ((item as ColorBrush.ColorDraw).colorCode == "#FFFFFF") {
                    binding.whiteNotion.visibleView()
                } else {
                    binding.whiteNotion.goneView()
                }
                binding.ivType.goneView()
                binding.viewStroke.goneView()
            }
            // Color.parseColor throws IllegalArgumentException for a code it cannot parse, such as
            // one without the leading #.
            binding.viewColor.setBackgroundColor(Color.parseColor((item as ColorBrush.ColorDraw).colorCode))
        }
    }

    /**
     * Each bind attaches a new listener that captures the item and the layout position at bind
     * time.
     */
    override fun onClickViews(binding: ViewDataBinding, item: ColorBrush, layoutPosition: Int) {
        super.onClickViews(binding, item, layoutPosition)
        binding.root.click(
            ColorBrushClickListener(
                item,
                this,
                layoutPosition
            )
        )
    }
}
