package com.minebex.collagemaker.aiphoto.utils.permission;

/** The user's answer to a "don't ask again" prompt: true to open the app's settings page. */
public interface OnUserResultCallback {
    void onResult(boolean goToSettings);
}
