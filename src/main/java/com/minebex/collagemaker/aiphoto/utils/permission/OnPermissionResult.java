package com.minebex.collagemaker.aiphoto.utils.permission;

import java.util.List;

/** The outcome of a permission request. */
public interface OnPermissionResult {
    /**
     * @param allGranted whether every asked permission is granted
     * @param grantedList the asked permissions that are granted
     * @param deniedList the asked permissions that are not
     */
    void onResult(boolean allGranted, List<String> grantedList, List<String> deniedList);
}
