/*
 * Shows a list of fonts as rows, each drawing its sample text in a typeface loaded from the app
 * assets, with one row drawn as selected. The selected row is tracked only by its index in
 * lastSelectedView. A tap reports the font and its position through onClickFont but does not move
 * the highlight, so the caller moves it with setCurrentPosition. submitData replaces the whole
 * list and redraws every row.
 */
package com.minebex.collagemaker.aiphoto.ui.component.collage.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Typeface
import androidx.core.content.ContextCompat
import androidx.databinding.ViewDataBinding
import com.minebex.collagemaker.aiphoto.R
import com.minebex.collagemaker.aiphoto.databinding.ItemFontBinding
import com.minebex.collagemaker.aiphoto.models.FontModel
import com.minebex.collagemaker.aiphoto.ui.bases.BaseRecyclerView
import com.minebex.collagemaker.aiphoto.ui.bases.ext.click
import com.minebex.collagemaker.aiphoto.ui.bases.ext.goneView
import com.minebex.collagemaker.aiphoto.ui.bases.ext.setBackgroundTint
import com.minebex.collagemaker.aiphoto.ui.bases.ext.visibleView

class FontSelectAdapter(var onClickFont: (font: FontModel, position: Int) -> Unit) :
    BaseRecyclerView<Any>() {

    /**
     * Index of the highlighted row; starting at 0 means the first font is highlighted before
     * anything is chosen.
     */
    private var lastSelectedView: Int = 0

    /**
     * Stores the index without notifying the adapter, so rows already on screen keep their old
     * look and the change shows only on rows bound afterwards, such as after submitData.
     */
    fun setLastSelectedView(lastSelectedView: Int) {
        this.lastSelectedView = lastSelectedView
    }

    /**
     * Redraws the old row, stores the new index, then redraws the new row. For example, moving
     * from 2 to 5 notifies 2, stores 5 and notifies 5. Passing the current index rebinds that one
     * row twice.
     */
    fun setCurrentPosition(position: Int) {
        notifyItemChanged(lastSelectedView)
        lastSelectedView = position
        notifyItemChanged(lastSelectedView)
    }

    override fun setData(binding: ViewDataBinding, item: Any, layoutPosition: Int) {
        setData(binding, item as FontModel, layoutPosition)
    }

    override fun getItemLayout(): Int {
        return R.layout.item_font
    }

    /**
     * Replaces the list and rebinds every row, since any item may have changed.
     */
    @SuppressLint("NotifyDataSetChanged")
    override fun submitData(newData: List<Any>) {
        list.clear()
        list.addAll(newData)
        notifyDataSetChanged()
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setData(binding: ViewDataBinding, item: FontModel, layoutPosition: Int) {
        if (binding is ItemFontBinding) {
            context?.let {
                // The typeface is built on every bind from the assets folder fonts/, with fontPath
                // as the file name inside it; a fontPath of a.ttf reads fonts/a.ttf.
                val myCustomFont = Typeface.createFromAsset(it.assets, "fonts/${item.fontPath}")

                binding.tvFont.typeface = myCustomFont

                // The selected row gets the main-color tint, main-color text and the stroke; other
                // rows get the unselect tint, black text and no stroke. Both branches set all
                // three, so a recycled row never keeps the previous row's look.
                if (lastSelectedView == layoutPosition) {
                    binding.rlParent.setBackgroundTint(
                        context as Context,
                        R.color.color_main
                    )
                    binding.tvFont.setTextColor(
                        ContextCompat.getColor(
                            context as Context,
                            R.color.color_main
                        )
                    )

                    binding.viewStroke.visibleView()
                }else{
                    binding.rlParent.setBackgroundTint(
                        context as Context,
                        R.color.color_unselect
                    )
                    binding.tvFont.setTextColor(
                        ContextCompat.getColor(
                            context as Context,
                            R.color.black
                        )
                    )

                    binding.viewStroke.goneView()
                }
            }
        }

        // The listener is replaced on each bind and captures this bind's layoutPosition.
        binding?.root?.click {
            onClickFont(item, layoutPosition)
        }
    }
}
