/*
 * Lists color swatches given as color strings; leading entries equal to the none color become
 * action buttons instead of swatches. When the first two entries are the none color, row 0 shows
 * the remove icon and row 1 the edit icon; when only the first is, row 0 shows the edit icon.
 * Remaining rows paint their parsed color, and the row at currentPosition gets a stroke and an
 * active radio icon. Each row's click goes to a ColorPickerCancelListener built from its position,
 * this adapter, its string and a flag, 0 or 1 by layout.
 */
package com.minebex.collagemaker.aiphoto.ui.component.collage.adapter

import android.annotation.SuppressLint
import android.graphics.Color
import androidx.core.content.ContextCompat
import androidx.databinding.ViewDataBinding

import com.minebex.collagemaker.aiphoto.R
import com.minebex.collagemaker.aiphoto.databinding.ItemColorBinding
import com.minebex.collagemaker.aiphoto.ui.bases.BaseRecyclerView
import com.minebex.collagemaker.aiphoto.ui.bases.ext.click
import com.minebex.collagemaker.aiphoto.ui.bases.ext.dpToPx
import com.minebex.collagemaker.aiphoto.ui.bases.ext.goneView
import com.minebex.collagemaker.aiphoto.ui.bases.ext.visibleView
import com.minebex.collagemaker.aiphoto.ui.component.collage.ColorPickerCancelListener

class ColorAdapter(
    val onSelectColor: (String, Int) -> kotlin.Unit,
    val onPickColor: () -> kotlin.Unit,
    var onRemoveColor: () -> kotlin.Unit
) : BaseRecyclerView<Any>() {
    /**
     * Starts at 0, which is an action row in either layout, so no swatch shows as selected until
     * setCurrentPosition is called.
     */
    private var currentPosition = 0
    /**
     * Entries equal to this exact string mark action rows rather than swatches.
     */
    private var noneColor = "#00000000"
    /**
     * Notifies the old and new rows so both rebind, and the old one drops its stroke and radio
     * icon.
     */
    fun setCurrentPosition(position: Int) {
        notifyItemChanged(currentPosition)
        currentPosition = position
        notifyItemChanged(position)
    }

    override fun getItemCount(): Int = list.size

    override fun getItemLayout(): Int = R.layout.item_color

    @SuppressLint("NotifyDataSetChanged")
    override fun submitData(newData: List<Any>) {
        list.clear()
        list.addAll(newData)
        notifyDataSetChanged()
    }

    override fun setData(binding: ViewDataBinding, item: Any, position: Int) {
        // Every item must be a String; any other type throws at this cast.
        setData(binding, item as String, position)
    }

    fun setData(binding: ViewDataBinding, item: String, position: Int) {
        if (binding is ItemColorBinding) {
            context?.let {
                // Leading none-color entries stand for the remove and pick-color actions
                if (list[0] == noneColor && list[1] == noneColor) {
                    when (position) {
                        0 -> {
                            visibleView(binding.ivType)
                            binding.ivType.setImageResource(R.drawable.ic_remove_border_color)
                            binding.viewColor.setBackgroundColor(ContextCompat.getColor(it, R.color.color_E6E6E6))
                            binding.roundLayout.setRadius(dpToPx(360, it).toFloat())
                            goneView(binding.viewStroke)
                            goneView(binding.whiteNotion)
                        }
                        1 -> {
                            binding.roundLayout.setRadius(dpToPx(360, it).toFloat())
                            visibleView(binding.ivType)
                            binding.ivType.setImageResource(R.drawable.ic_edit_border_color)
                            binding.viewColor.setBackgroundResource(R.color.color_main)
                            goneView(binding.viewStroke)
                            goneView(binding.whiteNotion)
                        }
                        else -> {
                            binding.roundLayout.setRadius(dpToPx(360, it).toFloat())
                            if (currentPosition == position) {
                                goneView(binding.whiteNotion)
                                visibleView(binding.ivType)
                                binding.ivType.setImageResource(R.drawable.ic_radio_active)
                                visibleView(binding.viewStroke)
                            } else {
                                // White is matched as the exact string "#FFFFFF", so a spelling
                                // such as "#ffffff" does not show whiteNotion.
                                if (list[position] == "#FFFFFF") {
                                    visibleView(binding.whiteNotion)
                                } else {
                                    goneView(binding.whiteNotion)
                                }
                                goneView(binding.ivType)
                                goneView(binding.viewStroke)
                            }
                            // Color.parseColor throws IllegalArgumentException for a string it
                            // cannot parse, so swatch entries must be valid color strings such as
                            // "#FF0000".
                            binding.viewColor.setBackgroundColor(Color.parseColor(item))
                        }
                    }
                    // With two action rows, for example entries none, none and "#FF0000", row 0 is
                    // remove, row 1 is edit and row 2 is a red swatch, and all three share this
                    // handler with flag 0.
                    binding.root.click(ColorPickerCancelListener(position, this, item, 0))
                } else if (list[0] == noneColor) {
                    // Only one action row applies here, so the edit icon sits at row 0 and
                    // swatches start at position 1.
                    if (position == 0) {
                        binding.roundLayout.setRadius(dpToPx(360, it).toFloat())
                        goneView(binding.viewStroke)
                        goneView(binding.whiteNotion)
                        visibleView(binding.ivType)
                        binding.ivType.setImageResource(R.drawable.ic_edit_border_color)
                        binding.viewColor.setBackgroundResource(R.color.color_main)
                    } else {
                        binding.roundLayout.setRadius(dpToPx(360, it).toFloat())
                        if (currentPosition == position) {
                            visibleView(binding.viewStroke)
                            visibleView(binding.ivType)
                            goneView(binding.whiteNotion)
                            binding.ivType.setImageResource(R.drawable.ic_radio_active)
                        } else {
                            if (list[position] == "#FFFFFF") {
                                visibleView(binding.whiteNotion)
                            } else {
                                goneView(binding.whiteNotion)
                            }
                            goneView(binding.ivType)
                            goneView(binding.viewStroke)
                        }
                        binding.viewColor.setBackgroundColor(Color.parseColor(item))
                    }
                    binding.root.click(ColorPickerCancelListener(position, this, item, 1))
                }
            }

        }
    }
}
