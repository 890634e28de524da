package permission

import com.minebex.collagemaker.aiphoto.ui.component.gallery.PhotoActivity
import com.minebex.collagemaker.aiphoto.utils.permission.OnPermissionResult
import kotlin.jvm.internal.Ref

/**
 * The result of the gallery's storage request (StoragePermissionRequester). With any photo access
 * granted, whole or only the user-selected photos, the gallery lists the photos again, so newly
 * allowed ones show; the "select more / settings" tab then follows the new access.
 * isShowThumbnail is set to whether the photos were listed again.
 */
class PermissionResultAction(
    private val isShowThumbnail: Ref.BooleanRef,
    private val photoActivity: PhotoActivity
) : OnPermissionResult {
    override fun onResult(allGranted: Boolean, grantedList: List<String>, deniedList: List<String>) {
        isShowThumbnail.element = grantedList.isNotEmpty()
        if (isShowThumbnail.element) {
            photoActivity.viewModel.loadPhotoStorage(photoActivity)
        }
        photoActivity.checkOptionSelectMedia()
    }
}
