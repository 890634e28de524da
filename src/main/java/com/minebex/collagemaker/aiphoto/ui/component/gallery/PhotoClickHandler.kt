/*
 * One callback type serves several controls of the gallery screen, chosen by action. invoke casts
 * its argument to the type that action expects, so a wrong argument throws ClassCastException.
 * Every path works on the activity's shared listPhotoSelected. After changing it, each path brings
 * the photo grid, the selected-photo strip, the count label and the done button back in step. A
 * folder click marks photos that are already selected before it shows the folder, so a selection
 * survives switching albums.
 */
package com.minebex.collagemaker.aiphoto.ui.component.gallery

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.Toast
import com.minebex.collagemaker.aiphoto.R
import com.minebex.collagemaker.aiphoto.databinding.ActivityGalleryBinding
import com.minebex.collagemaker.aiphoto.models.ModelFolder
import com.minebex.collagemaker.aiphoto.models.PhotoModel
import com.minebex.collagemaker.aiphoto.ui.bases.ext.goneView

// `action` selects which click the handler serves; 4 and 6 take a photo and a folder, the others mostly a view.
class PhotoClickHandler(val photoActivity: PhotoActivity, val action: Int) :
    (Any?) -> Unit {
    private val binding: ActivityGalleryBinding
        get() = photoActivity.mBinding

    /**
     * Actions 4 and 6 are handled first. 0, 1, 2, 3 and 5 take a View. Any other value goes to
     * onPhotoClicked's non-4 branch, which picks or toggles a photo.
     */
    override fun invoke(data: Any?) {
        when (action) {
            4 -> {
                onPhotoClicked(data as PhotoModel)
            }

            6 -> {
                val folder: ModelFolder = data as ModelFolder
                for (photo in folder.photos) {
                    // Photos are matched by path, not by object, so a photo held in the selection
                    // counts even when the folder has a different object for the same file. This
                    // only sets the flag to true and never clears it.
                    if (photoActivity.listPhotoSelected.any { it.path == photo.path }) {
                        photo.isSelected = true
                    }
                }
                // The done button is refreshed before the grid is refilled, so it reflects the
                // selection kept across albums.
                photoActivity.updateButtonDoneVisibility(photoActivity.listPhotoSelected)
                binding.tvNoPhoto.goneView()
                photoActivity.photoAdapter?.submitData(folder.photos)
                photoActivity.totalPhoto = folder.photos.size
                if (folder.photos.size >= 6) {
                    photoActivity.loadNative()
                } else {
                    binding.frAdsNativeSelectPicture.goneView()
                }
                // The album list closes only after the grid holds the chosen folder.
                photoActivity.closeAlbum()
            }

            0, 1, 2, 3, 5 -> {
                onViewClicked(data as View)
            }

            else -> {
                onPhotoClicked(data as PhotoModel)
            }
        }
    }
    /**
     * Action 4 removes a photo from the selection, as when it is tapped in the selected strip.
     * Other actions either return the photo as a result, open the editor, or toggle it in the
     * selection.
     */
    fun onPhotoClicked(data: PhotoModel) {
        when (action) {
            4 -> {
                photoActivity.photoSelectedAdapter?.removeItem(data)
                photoActivity.listPhotoSelected.remove(data)
                photoActivity.updateButtonDoneVisibility(photoActivity.listPhotoSelected)
                binding.tvCountSelected.text =
                    photoActivity.getString(R.string.count_selected_image, photoActivity.listPhotoSelected.size)
                // The grid is told about the removal only after the list has changed, so
                // setListImageSelected gets the reduced list.
                photoActivity.photoAdapter?.unselectedItem(data)
                photoActivity.photoAdapter?.setListImageSelected(photoActivity.listPhotoSelected)
            }

            else -> {
                // In picker modes, the tapped path is sent back to the caller. If several flags
                // are set, the first one checked sets TYPE: background, then replace, then
                // sticker.
                if (photoActivity.isAddBackground || photoActivity.isReplaceImage || photoActivity.isAddImageSticker) {
                    val intent = Intent()
                    intent.putExtra("PATH_RESULT", data.path)
                    if (photoActivity.isAddBackground) {
                        intent.putExtra("TYPE", "RESULT_BACKGROUND")
                    } else if (photoActivity.isReplaceImage) {
                        intent.putExtra("TYPE", "RESULT_REPLACE")
                    } else if (photoActivity.isAddImageSticker) {
                        intent.putExtra("TYPE", "RESULT_STICKER")
                    }
                    photoActivity.setResult(Activity.RESULT_OK, intent)
                    photoActivity.finish()
                } else {
                    if (this.photoActivity.isGoToEditImage) {
                        // isOpenActivity is set before the loading dialog, so further taps while
                        // it shows do not start the editor again. Nothing here resets it.
                        if (!photoActivity.isOpenActivity) {
                            photoActivity.isOpenActivity = true
                            photoActivity.showLoadingDialog {
                                photoActivity.startEditImage(data.path)
                            }
                        }
                    } else {
                        // The photo's own isSelected flag decides whether it is added or removed.
                        // This handler only reads the flag and never flips it.
                        if (data.isSelected) {
                            photoActivity.listPhotoSelected.add(data)
                            photoActivity.photoSelectedAdapter?.addItem(data)
                        } else {
                            photoActivity.listPhotoSelected.remove(data)
                            photoActivity.photoSelectedAdapter?.removeItem(data)
                        }
                        photoActivity.photoAdapter?.setListImageSelected(photoActivity.listPhotoSelected)
                        binding.tvCountSelected.text =
                            photoActivity.getString(R.string.count_selected_image, photoActivity.listPhotoSelected.size)
                        photoActivity.updateButtonDoneVisibility(photoActivity.listPhotoSelected)
                    }
                }

            }
        }
    }
    /**
     * The View argument is not read. Action 0 opens the album list, 1 shows the back dialog, 2
     * closes the list, 3 confirms the selection, and any other value clears it.
     */
    fun onViewClicked(data: View) {
        when (action) {
            0 -> {
                photoActivity.openAlbum()
            }

            1 -> {
                photoActivity.showDialogBack()
            }

            2 -> {
                photoActivity.closeAlbum()
            }

            3 -> {
                // A collage needs at least two photos. With one selected, only the min_image toast
                // appears.
                if (photoActivity.listPhotoSelected.size >= 2) {
                    // listPath is rebuilt in selection order. PhotoActivityAction with action 0
                    // then sends it as EXTRA_LIST_PATH_IMAGE once the loading dialog has run.
                    photoActivity.listPath.clear()
                    for (photo in photoActivity.listPhotoSelected) {
                        photoActivity.listPath.add(photo.path)
                    }
                    photoActivity.showLoadingDialog(PhotoActivityAction(photoActivity, 0))
                } else {
                    Toast.makeText(photoActivity, photoActivity.getString(R.string.min_image), Toast.LENGTH_SHORT)
                        .show()
                }
            }

            else -> {
                // Each photo is unselected in the grid before the list is cleared, since after
                // clear() the loop would find nothing.
                for (photo in photoActivity.listPhotoSelected) {
                    photoActivity.photoAdapter?.unselectedItem(photo)
                }
                photoActivity.listPhotoSelected.clear()
                photoActivity.updateButtonDoneVisibility(photoActivity.listPhotoSelected)
                photoActivity.photoAdapter?.setListImageSelected(photoActivity.listPhotoSelected)
                // The strip gets the now-empty list, and the count label drops to zero.
                photoActivity.photoSelectedAdapter?.submitData(photoActivity.listPhotoSelected)
                binding.tvCountSelected.text =
                    photoActivity.getString(R.string.count_selected_image, photoActivity.listPhotoSelected.size)
            }
        }
    }
}
