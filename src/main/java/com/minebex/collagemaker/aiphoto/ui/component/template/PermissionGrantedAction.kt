/*
 * Sets the shared flag to true, calls AppOpenManager to disable app resume for MainActivity, then
 * reports a granted result (true) to the callback.
 */
package com.minebex.collagemaker.aiphoto.ui.component.template

import com.ads.gam.admob.AppOpenManager
import com.minebex.collagemaker.aiphoto.ui.component.main.MainActivity
import com.minebex.collagemaker.aiphoto.utils.permission.OnUserResultCallback
import kotlin.jvm.internal.Ref

class PermissionGrantedAction(
    val resultFlag: Ref.BooleanRef,
    val callback: OnUserResultCallback
) : () -> Unit {
    override fun invoke() {
        // The flag is set before the callback runs, so code that the callback triggers already
        // sees the grant.
        resultFlag.element = true
        AppOpenManager.getInstance().disableAppResumeWithActivity(MainActivity::class.java)
        callback.onResult(true)
    }
}
