/*
 * Shows media folders as rows with a thumbnail, name and photo count, and marks one row as current
 * with ivActive. A row click first moves that mark through setCurrentPosition and then passes the
 * folder to onClick.
 */
package com.minebex.collagemaker.aiphoto.ui.component.gallery

import androidx.databinding.ViewDataBinding
import com.bumptech.glide.Glide
import com.minebex.collagemaker.aiphoto.R
import com.minebex.collagemaker.aiphoto.databinding.ItemFolderMediaBinding
import com.minebex.collagemaker.aiphoto.models.ModelFolder
import com.minebex.collagemaker.aiphoto.ui.bases.BaseRecyclerView
import com.minebex.collagemaker.aiphoto.ui.bases.ext.goneView
import com.minebex.collagemaker.aiphoto.ui.bases.ext.visibleView

class FolderPhotoAdapter(val onClick: (ModelFolder) -> Unit) :
    BaseRecyclerView<ModelFolder>() {
    /**
     * Adapter index of the marked row. It starts at 0, so the first folder is marked, and
     * submitData leaves it unchanged.
     */
    private var currentPosition = 0
    private fun setCurrentPosition(position: Int) {
        // Both the old and the new row are rebound so that only one shows ivActive; for example,
        // moving from 0 to 3 refreshes rows 0 and 3.
        notifyItemChanged(currentPosition)
        currentPosition = position
        notifyItemChanged(currentPosition)
    }


    override fun getItemCount(): Int {
        return list.size
    }

    override fun getItemLayout(): Int = R.layout.item_folder_media

    override fun setData(binding: ViewDataBinding, item: ModelFolder, position: Int) {
        if (binding !is ItemFolderMediaBinding) return
        with(binding) {
            context?.let {
                // The folder's first photo is its thumbnail, so each folder's photos must be
                // non-empty.
                Glide.with(it).load(item.photos[0].path).into(ivThumbFolder)
            }
            tvAlbumName.text = item.name
            tvAlbumSize.text = (item.photos.size.toString())
            if(currentPosition == position){
                ivActive.visibleView()
            }else{
                ivActive.goneView()
            }
            root.setOnClickListener {
                setCurrentPosition(position)
                onClick.invoke(item)
            }
        }
    }

    override fun submitData(newData: List<ModelFolder>) {
        list.clear()
        list.addAll(newData)
        notifyDataSetChanged()
    }


}
