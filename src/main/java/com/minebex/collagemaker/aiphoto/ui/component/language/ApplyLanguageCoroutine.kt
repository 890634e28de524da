/*
 * Puts the language screen into its applying state: only the chosen model stays listed, the apply
 * layout replaces the done icon and ad frame, and a delayed step follows.
 */
package com.minebex.collagemaker.aiphoto.ui.component.language

import android.os.Handler
import android.os.Looper
import com.facebook.bolts.g_2
import com.minebex.collagemaker.aiphoto.databinding.ActivityLanguageBinding
import com.minebex.collagemaker.aiphoto.ui.bases.ext.goneView
import com.minebex.collagemaker.aiphoto.ui.bases.ext.visibleView

class ApplyLanguageCoroutine(private val activity: LanguageActivity) {
    suspend fun invokeSuspend() {
        (activity.mBinding as ActivityLanguageBinding).ivDone.goneView()
        activity.languageAdapter?.submitList(listOf(activity.model))
        (activity.mBinding as ActivityLanguageBinding).layoutApply.visibleView()
        (activity.mBinding as ActivityLanguageBinding).frAds.goneView()
        // The g_2 runnable, built from the activity and 24, runs on the main thread 2000 ms after
        // the view changes above.
        Handler(Looper.getMainLooper()).postDelayed(g_2(activity, 24), 2000)
    }
}
