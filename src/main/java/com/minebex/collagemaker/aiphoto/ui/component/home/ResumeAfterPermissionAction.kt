/*
 * Handles a granted permission by disabling the app-open manager's resume handling for
 * MainActivity, then setting the shared handled flag, then reporting true to the callback.
 */
package com.minebex.collagemaker.aiphoto.ui.component.home

import com.ads.gam.admob.AppOpenManager
import com.minebex.collagemaker.aiphoto.ui.component.main.MainActivity
import com.minebex.collagemaker.aiphoto.utils.permission.OnUserResultCallback
import kotlin.jvm.internal.Ref

fun resumeHomeAfterPermission(
    handled: Ref.BooleanRef, callback: OnUserResultCallback
) {
    AppOpenManager.getInstance().disableAppResumeWithActivity(MainActivity::class.java)
    handled.element = true
    callback.onResult(true)
}
