/*
 * Shows a photo grid whose index 0 is a camera tile and whose other rows are gallery photos with a
 * selection check. submitData inserts an empty PhotoModel as that tile and marks the photos found
 * in listImageSelected, so setListImageSelected should be called before it. Clicks on index 0 go
 * to onClickCamera and the others go to onImageClick, both through click700ms.
 */
package com.minebex.collagemaker.aiphoto.ui.component.gallery

import android.annotation.SuppressLint
import androidx.databinding.ViewDataBinding
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.minebex.collagemaker.aiphoto.R
import com.minebex.collagemaker.aiphoto.databinding.ItemPhotoBinding
import com.minebex.collagemaker.aiphoto.models.PhotoModel
import com.minebex.collagemaker.aiphoto.ui.bases.BaseRecyclerView
import com.minebex.collagemaker.aiphoto.ui.bases.ext.click700ms
import com.minebex.collagemaker.aiphoto.ui.bases.ext.goneView
import com.minebex.collagemaker.aiphoto.ui.bases.ext.invisibleView
import com.minebex.collagemaker.aiphoto.ui.bases.ext.visibleView

class PhotoAdapter(
    val onClickCamera: () -> Unit,
    val onImageClick: (media: PhotoModel) -> Unit
) :
    BaseRecyclerView<PhotoModel>() {
    var totalImage = 0
    private var countImageCamera = 0
    var isChooseOnePhoto = false
    /**
     * Once the selected photo with order indexRemoved is dropped, each selected photo with a
     * larger order moves down one. For example, orders 1, 2, 3 with 2 removed become 1 and 2, and
     * only the changed rows are rebound.
     */
    fun updateIndexItem(indexRemoved: Int) {
        list.filter { it.isSelected }.forEach {
            if (it.indexSelected > indexRemoved) {
                it.indexSelected--
                notifyItemChanged(list.indexOf(it))
            }
        }
    }

    /**
     * totalImage grows by listSize, but countImageCamera is replaced rather than added to.
     */
    fun addCountCameraImage(listSize: Int) {
        this.totalImage += listSize
        this.countImageCamera = listSize
    }


    @SuppressLint("NotifyDataSetChanged")
    override fun submitData(newData: List<PhotoModel>) {
        list.clear()
        list.add(0, PhotoModel())
        list.addAll(newData)
        list.forEach {
            // Matching uses PhotoModel equality through contains; when no list has been set, every
            // photo starts unselected.
            it.isSelected = listImageSelected?.contains(it) ?: false
        }
        notifyDataSetChanged()
    }

    override fun getItemLayout(): Int = R.layout.item_photo

    override fun onClickViews(binding: ViewDataBinding, obj: PhotoModel, position: Int) {
        super.onClickViews(binding, obj, position)
        if (binding !is ItemPhotoBinding) return
        binding.root.click700ms {
            if (position == 0) {
                onClickCamera.invoke()
            } else {
                onImageClick.invoke(obj)
            }
        }
    }

    override fun setData(binding: ViewDataBinding, item: PhotoModel, position: Int) {
        if (binding !is ItemPhotoBinding) return
        with(binding) {
            context?.let {
                Glide.with(it)
                    .load(item.path)
                    .apply(
                        RequestOptions()
                            .override(200, 200) // Resize nhỏ hơn
                    )
                    .into(ivPhoto)

                if (position == 0) { // camera
                    // When camera images exist, the indicator keeps its space but is hidden;
                    // otherwise it takes no space.
                    if (countImageCamera > 0) {
                        ivActive.invisibleView()
                    } else {
                        ivActive.goneView()
                    }
                    // This later load replaces the thumbnail request above on the same view, so
                    // the tile shows the camera icon.
                    Glide.with(it).load(R.drawable.ic_camera).into(ivPhoto)
                } else {
                    // Single-pick mode hides the selection indicator on every photo.
                    if (isChooseOnePhoto) {
                        ivActive.goneView()
                    } else {
                        ivActive.visibleView()
                        ivActive.isActivated = (item.isSelected)
                    }
                }
            }
        }
    }

    private var listImageSelected: ArrayList<PhotoModel>? = null

    fun setListImageSelected(listImageSelected: ArrayList<PhotoModel>) {
        this.listImageSelected = listImageSelected
    }

    /**
     * When the photo is not in the list, nothing changes, including totalImage.
     */
    fun unselectedItem(media: PhotoModel) {
        if (list.contains(media)) {
            val index = list.indexOf(media)
            list[index].isSelected = false
            notifyItemChanged(index)
            totalImage--
        }
    }


}
