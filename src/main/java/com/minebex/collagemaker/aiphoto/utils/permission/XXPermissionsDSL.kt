/*
 * Each setter writes straight into the wrapped XXPermissions: a repeated permission is kept once,
 * in first-added order, and a later callback replaces the earlier one.
 */
package com.minebex.collagemaker.aiphoto.utils.permission

/** Sets up xxPermissions; nothing is asked until xxPermissions.request(). */
class XXPermissionsDSL(val xxPermissions: XXPermissions) {

    fun permissions(permission: String) {
        xxPermissions.permissions.add(permission)
    }

    fun onDoNotAskAgain(callback: OnPermissionsDoNotAskAgain) {
        xxPermissions.doNotAskAgain = callback
    }

    fun onResult(callback: OnPermissionResult) {
        xxPermissions.result = callback
    }
}
