package com.minebex.collagemaker.aiphoto.utils.permission;

import java.util.List;

/**
 * Told of the denied permissions the system will no longer ask for ("don't ask again"). The
 * handler answers through callback: true sends the user to the app's settings page, false gives
 * up; either way the request's result comes afterwards.
 */
public interface OnPermissionsDoNotAskAgain {
    void onDoNotAskAgain(List<String> permissions, OnUserResultCallback callback);
}
