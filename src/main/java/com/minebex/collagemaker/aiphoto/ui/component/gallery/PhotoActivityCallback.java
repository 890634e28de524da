/*
 * Adapts three callback interfaces to static handlers on PhotoActivity. One object can therefore
 * serve as the activity result callback, the permission result listener and the do-not-ask-again
 * listener for the same activity.
 */
package com.minebex.collagemaker.aiphoto.ui.component.gallery;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.minebex.collagemaker.aiphoto.utils.permission.OnPermissionResult;
import com.minebex.collagemaker.aiphoto.utils.permission.OnPermissionsDoNotAskAgain;
import com.minebex.collagemaker.aiphoto.utils.permission.OnUserResultCallback;

import java.util.List;

public final class PhotoActivityCallback implements ActivityResultCallback, OnPermissionsDoNotAskAgain, OnPermissionResult {
    public final PhotoActivity activity;

    public PhotoActivityCallback(PhotoActivity photoActivity) {
        this.activity = photoActivity;
    }

    @Override
    public final void onActivityResult(Object obj) {
        // The result is cast to ActivityResult, so this object must only be registered with a
        // contract that produces ActivityResult; any other result type throws ClassCastException.
        PhotoActivity.cameraResultLauncher$lambda$1$lambda$0(this.activity, (ActivityResult) obj);
    }

    @Override
    public final void onResult(boolean z, List list, List list2) {
        // Passes the boolean and both lists through unchanged.
        PhotoActivity.cameraResultLauncher$lambda$3$lambda$2(this.activity, z, list, list2);
    }

    @Override
    public final void onDoNotAskAgain(List list, OnUserResultCallback onUserResultCallback) {
        // Forwards the list and the OnUserResultCallback as received, leaving any reply to the
        // activity's handler.
        PhotoActivity.cameraResultLauncher$lambda$5$lambda$4(this.activity, list, onUserResultCallback);
    }
}
