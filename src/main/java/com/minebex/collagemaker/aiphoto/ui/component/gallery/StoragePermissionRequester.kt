/*
 * On a view click, builds one request for READ_MEDIA_IMAGES and READ_MEDIA_VISUAL_USER_SELECTED
 * through the XXPermissions DSL. It attaches a rationale dialog for the do-not-ask-again case and
 * passes the outcome to PermissionResultAction. Both permissions and both callbacks are registered
 * before request() is called, so the request goes out fully set up.
 */
package com.minebex.collagemaker.aiphoto.ui.component.gallery

import android.view.View
import com.minebex.collagemaker.aiphoto.R
import com.minebex.collagemaker.aiphoto.utils.permission.XXPermissionsDSL
import com.minebex.collagemaker.aiphoto.utils.permission.XXPermissionsExt
import com.minebex.collagemaker.aiphoto.utils.permission.dialog.DialogPermissionRationale
import kotlin.jvm.internal.Ref
import permission.PermissionResultAction

class StoragePermissionRequester(val photoActivity: PhotoActivity) : (View) -> Unit {
    override fun invoke(data: View) {
        val xxPermissions = XXPermissionsExt.with(photoActivity)
        val xxPermissionsDSL = XXPermissionsDSL(xxPermissions)
        // A mutable flag shared with PermissionResultAction. It starts false.
        val isShowThumbnail = Ref.BooleanRef()
        xxPermissionsDSL.permissions("android.permission.READ_MEDIA_IMAGES")
        xxPermissionsDSL.permissions("android.permission.READ_MEDIA_VISUAL_USER_SELECTED")
        // Once the system no longer asks, the user is offered the app's settings page.
        xxPermissionsDSL.onDoNotAskAgain { _, onUserResult ->
            DialogPermissionRationale(
                photoActivity,
                R.string.gallery_photo_permission_needed,
                R.string.gallery_photo_permission_description,
            ) {
                // Confirming the dialog reports true back through onUserResult.
                onUserResult.onResult(true)
            }.show()
        }
        val result = PermissionResultAction(isShowThumbnail, photoActivity)
        xxPermissionsDSL.onResult(result)
        // The request is sent last, after both permissions and both callbacks are in place.
        xxPermissionsDSL.xxPermissions.request()
    }
}
