package permissionclick

import android.Manifest
import android.view.View
import com.minebex.collagemaker.aiphoto.ui.component.permission.PermissionActivity
import com.minebex.collagemaker.aiphoto.utils.Routes
import com.minebex.collagemaker.aiphoto.utils.permission.XXPermissionsDSL
import com.minebex.collagemaker.aiphoto.utils.permission.XXPermissionsExt

// action: 0 asks for the camera permission, anything else goes on to the main screen
class PermissionClickListener(private val activity: PermissionActivity, private val action: Int) : (View) -> Unit {
    override fun invoke(view: View) {
        when (action) {
            0 -> {
                val dsl = XXPermissionsDSL(XXPermissionsExt.with(activity))
                dsl.permissions(Manifest.permission.CAMERA)
                dsl.onResult { isGranted, _, _ -> activity.onPermissionResult(isGranted) }
                dsl.xxPermissions.request()
            }
            else -> {
                Routes.startMainActivity(activity)
                activity.finish()
            }
        }
    }
}
