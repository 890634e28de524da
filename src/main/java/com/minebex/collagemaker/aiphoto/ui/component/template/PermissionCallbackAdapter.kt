/*
 * Forwards the two permission callbacks to the template fragment. The same BooleanRef goes with
 * each one, so the settings-dialog path and the result path share a single flag.
 */
package com.minebex.collagemaker.aiphoto.ui.component.template

import com.minebex.collagemaker.aiphoto.utils.permission.OnPermissionResult
import com.minebex.collagemaker.aiphoto.utils.permission.OnPermissionsDoNotAskAgain
import com.minebex.collagemaker.aiphoto.utils.permission.OnUserResultCallback
import kotlin.jvm.internal.Ref

class PermissionCallbackAdapter(
    private val fragment: TemplateFragment,
    private val granted: Ref.BooleanRef
) :
    OnPermissionsDoNotAskAgain, OnPermissionResult {

    /**
     * Takes the same two arguments in reverse order and delegates to the primary constructor, so
     * either order builds an identical adapter.
     */
    constructor(granted: Ref.BooleanRef, fragment: TemplateFragment) : this(fragment, granted)

    /**
     * For permissions the user has blocked from being asked again, the list and the callback pass
     * to the fragment's settings dialog unchanged.
     */
    override fun onDoNotAskAgain(permissions: List<String>, callback: OnUserResultCallback) {
        fragment.showOpenSettingPermissionDialog(granted, permissions, callback)
    }

    override fun onResult(
        isAllPermissionsGranted: Boolean,
        permissionsGranted: List<String>,
        permissionsDenied: List<String>
    ) {
        // The all-granted flag and both permission lists pass through unchanged.
        fragment.onStoragePermissionResult(
            granted,
            isAllPermissionsGranted,
            permissionsGranted,
            permissionsDenied
        )
    }
}
