/*
 * Callback interface with one method for a successful native load and one for a failed one.
 */
package com.minebex.collagemaker.aiphoto.ads

interface PreLoadNativeListener {
    fun onLoadNativeSuccess()
    fun onLoadNativeFail();
}
