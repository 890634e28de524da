/*
 * Lists collage editing tools, each row showing the item's icon and name. A tap hands only the
 * tapped ItemCollageTool to onClick, without its position. The row binding has no selected look.
 * submitData replaces the list and redraws all rows.
 */
package com.minebex.collagemaker.aiphoto.ui.component.collage.adapter

import androidx.databinding.ViewDataBinding
import com.minebex.collagemaker.aiphoto.R
import com.minebex.collagemaker.aiphoto.databinding.ItemEditToolBinding
import com.minebex.collagemaker.aiphoto.models.ItemCollageTool
import com.minebex.collagemaker.aiphoto.ui.bases.BaseRecyclerView

class ItemCollageToolAdapter(val onClick: (data: ItemCollageTool) -> Unit) : BaseRecyclerView<Any>() {

    private var currentPosition: Int = 0

    override fun getItemCount(): Int {
        return list.size
    }

    private fun setCurrentPosition(position: Int) {
        notifyItemChanged(currentPosition)
        currentPosition = position
        notifyItemChanged(currentPosition)
    }

    override fun setData(binding: ViewDataBinding, item: Any, layoutPosition: Int) {
        setData(binding, item as ItemCollageTool, layoutPosition)
    }

    override fun getItemLayout(): Int {
        return R.layout.item_edit_tool
    }

    override fun submitData(newData: List<Any>) {
        list.clear()
        list.addAll(newData)
        notifyDataSetChanged()
    }

    /**
     * The icon and label come straight from the item, and the click listener is set anew on each
     * bind, capturing that bind's item.
     */
    fun setData(binding: ViewDataBinding, item: ItemCollageTool, layoutPosition: Int) {
        if (binding is ItemEditToolBinding) {
            binding.ivTool.setImageResource(item.icon)
            binding.tvTool.setText(item.name)

            binding.root.setOnClickListener {
                onClick(item)
            }
        }
    }
}
