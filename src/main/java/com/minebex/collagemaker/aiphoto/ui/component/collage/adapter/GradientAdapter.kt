/*
 * Shows a row of gradient swatches. Each item is a resource id applied as the swatch background,
 * and the two ends of the row get larger outer corners. currentPosition tracks the chosen swatch,
 * with -1 meaning none, and the chosen swatch shows a radio icon and a stroke. A tap passes the
 * resource id and position to onItemClick first, and only then moves the highlight by redrawing
 * the old and new rows. setCurrentPosition is public, so the caller can also set the highlight
 * directly.
 */
package com.minebex.collagemaker.aiphoto.ui.component.collage.adapter

import androidx.core.content.ContextCompat
import androidx.databinding.ViewDataBinding
import com.minebex.collagemaker.aiphoto.R
import com.minebex.collagemaker.aiphoto.databinding.ItemGradientBinding
import com.minebex.collagemaker.aiphoto.ui.bases.BaseRecyclerView
import com.minebex.collagemaker.aiphoto.ui.bases.ext.goneView
import com.minebex.collagemaker.aiphoto.ui.bases.ext.visibleView

class GradientAdapter(val onItemClick: (Int, Int) -> Unit) : BaseRecyclerView<Any>() {

    /**
     * -1 matches no row, so no swatch is highlighted until a tap or a setCurrentPosition call.
     */
    private var currentPosition: Int = -1

    override fun getItemCount(): Int {
        return list.size
    }

    /**
     * The old index is notified before the new one is stored, so both the previous swatch and the
     * new swatch rebind.
     */
    fun setCurrentPosition(position: Int) {
        notifyItemChanged(currentPosition)
        currentPosition = position
        notifyItemChanged(currentPosition)
    }

    override fun setData(binding: ViewDataBinding, item: Any, layoutPosition: Int) {
        setData(binding, item as Int, layoutPosition)
    }

    override fun getItemLayout(): Int {
        return R.layout.item_gradient
    }

    override fun submitData(newData: List<Any>) {
        list.clear()
        list.addAll(newData)
        notifyDataSetChanged()
    }

    fun setData(binding: ViewDataBinding, item: Int, layoutPosition: Int) {
        if (binding is ItemGradientBinding) {
            context?.let { context ->
                if (currentPosition == layoutPosition) {
                    binding.ivType.visibleView()
                    binding.ivType.setImageDrawable(
                        ContextCompat.getDrawable(
                            context,
                            R.drawable.ic_radio_active
                        )
                    )
                    binding.viewStroke.visibleView()
                } else {
                    binding.ivType.goneView()
                    binding.viewStroke.goneView()
                }

                // The item is itself a resource id and is used as the swatch background.
                binding.viewColor.setBackgroundResource(item)

                // The first row gets 16f left corners and the last row gets 16f right corners;
                // their other corners get 8f. Other rows get a uniform 8f. With 5 items, position
                // 4 is last. A single item only takes the first branch.
                if (layoutPosition == 0) {
                    binding.roundLayout.radius = 8f
                    binding.roundLayout.topLeftCornerRadius = 16f
                    binding.roundLayout.bottomLeftCornerRadius = 16f
                } else if (layoutPosition == list.size - 1) {
                    binding.roundLayout.radius = 8f
                    binding.roundLayout.topRightCornerRadius = 16f
                    binding.roundLayout.bottomRightCornerRadius = 16f
                } else {
                    binding.roundLayout.radius = 8f
                }
            }

            // The callback runs before the highlight moves, which is the reverse of the order in
            // FrameAdapter and ImageSelectAdapter.
            binding.root.setOnClickListener {
                onItemClick.invoke(item, layoutPosition)
                setCurrentPosition(layoutPosition)
            }
        }
    }
}
