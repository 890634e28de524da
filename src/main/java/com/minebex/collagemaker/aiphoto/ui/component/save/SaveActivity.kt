/*
 * Shows an image that was just saved, lets the user share it or leave, and may show a native ad
 * and a rate dialog. newInstance passes the file path in the PATH_IMAGE_SAVE_SS extra, and
 * initViews reads it back to register the file with the media scanner and load a Glide preview.
 * The rate dialog is posted 1.5 seconds later on a main-thread Handler, but only while both
 * preference flags are still at their default of true. onDestroy cancels that pending post and
 * clears KEY_FIRST_TIME_USE_FEATURE, so the dialog is only ever scheduled during the first visit.
 */
package com.minebex.collagemaker.aiphoto.ui.component.save

import android.content.Context
import android.content.Intent
import android.media.MediaScannerConnection
import android.os.Handler
import android.os.Looper

import androidx.core.content.FileProvider

import com.ads.gam.ads.GamAd
import com.ads.gam.ads.wrapper.ApNativeAd
import com.ads.gam.billing.AppPurchase
import com.ads.gam.funtion.AdCallback
import com.bumptech.glide.Glide
import com.google.android.gms.ads.LoadAdError
import com.minebex.collagemaker.aiphoto.R
import com.minebex.collagemaker.aiphoto.ads.RemoteConfigUtils
import com.minebex.collagemaker.aiphoto.databinding.ActivitySaveBinding
import com.minebex.collagemaker.aiphoto.ui.bases.ext.invisibleView
import com.minebex.collagemaker.aiphoto.ui.bases.ext.click
import com.minebex.collagemaker.aiphoto.ui.bases.ext.singleClick
import com.minebex.collagemaker.aiphoto.ui.bases.ext.visibleView
import com.minebex.collagemaker.aiphoto.ui.bases.ext.isHasNetwork
import com.minebex.collagemaker.aiphoto.utils.ConnectionLiveData
import com.minebex.collagemaker.aiphoto.utils.EasyPreferences.set

import dagger.hilt.android.AndroidEntryPoint

import java.io.File

import timber.log.Timber

@AndroidEntryPoint
class SaveActivity : Hilt_SaveActivity<ActivitySaveBinding>() {
    /**
     * A main-looper Handler, so the delayed dialog runs on the UI thread; onDestroy uses the same
     * instance to cancel it.
     */
    private val handlerShowRate: Handler = Handler(Looper.getMainLooper())

    companion object {
        // Starts the screen directly rather than returning an instance; path must name a local
        // file readable by Glide and FileProvider.
        fun newInstance(context: Context, path: String) {
            val intent = Intent(context, SaveActivity::class.java)
            intent.putExtra("PATH_IMAGE_SAVE_SS", path)
            context.startActivity(intent)
        }
    }

    override fun getLayoutActivity(): Int = R.layout.activity_save

    override fun initViews() {
        super.initViews()
        // The observer is bound to this activity's lifecycle and only logs connectivity changes.
        ConnectionLiveData(this).observe(this) { isOnline ->
            Timber.d(if (isOnline) "network on" else "network off")
        }
        loadNative()

        /*show rate dialog on first use of the feature*/
        if (prefs.getBoolean(
                "KEY_FIRST_TIME_USE_FEATURE",
                true
            ) && prefs.getBoolean("KEY_SET_SHOW_DIALOG_RATE", true)
        ) {
            handlerShowRate.postDelayed({
                showDialogRate()
            }, 1500)
        }
        // Passing null MIME types lets the scanner infer the type from the file extension.
        MediaScannerConnection.scanFile(
            this,
            arrayOf(intent.getStringExtra("PATH_IMAGE_SAVE_SS")),
            null,
            null
        )
        val mImagePath = intent.getStringExtra("PATH_IMAGE_SAVE_SS")
        // A null or empty path skips the preview, and the share handler repeats the same check, so
        // neither step touches a missing file.
        if (!mImagePath.isNullOrEmpty()) {
            Glide.with(this).load(mImagePath).into(mBinding.ivImage)
        }
        mBinding.btGoHome.click {
            this@SaveActivity.finish()
        }
        mBinding.btShare.singleClick {
            if (!mImagePath.isNullOrEmpty()) {
                val activity = this@SaveActivity
                // The authority must match a FileProvider declared as packageName + ".provider"
                // whose paths cover this file; otherwise getUriForFile throws
                // IllegalArgumentException.
                val uri = FileProvider.getUriForFile(
                    activity,
                    "${activity.packageName}.provider",
                    File(mImagePath)
                )
                val shareIntent = Intent(Intent.ACTION_SEND).apply {
                    type = "image/*"
                    putExtra(Intent.EXTRA_STREAM, uri)
                    // Grants the receiving app temporary read access to the content URI.
                    addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                }
                activity.startActivity(Intent.createChooser(shareIntent, null))
            }
        }
    }

    private fun loadNative() {
        // Skipped when offline, when the remote flag onNativeFinish is false, or when the user has
        // purchased.
        if (!this.isHasNetwork() || !RemoteConfigUtils.onNativeFinish || AppPurchase.getInstance().isPurchased()) {
            mBinding.frNative.invisibleView()
            return
        }
        mBinding.frNative.visibleView()
        GamAd.getInstance().loadNativeAdResultCallback(
            this,
            "ca-app-pub-0000000000000000/0000000000",
            R.layout.layout_native_gallery,
            object : AdCallback() {
                override fun onNativeAdLoaded(nativeAd: ApNativeAd) {
                    super.onNativeAdLoaded(nativeAd)
                    // The load callback can arrive after the screen has closed, so views are
                    // filled only while the activity is still alive.
                    if (!isDestroyed && !isFinishing) {
                        GamAd.getInstance().populateNativeAdView(
                            this@SaveActivity,
                            nativeAd,
                            mBinding.frNative, mBinding.shimmerAds.shimmerNativeLarge
                        )
                    }
                }

                override fun onAdFailedToLoad(adError: LoadAdError?) {
                    super.onAdFailedToLoad(adError)
                    mBinding.frNative.invisibleView()
                }
            }
        )
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancels the pending rate dialog so it cannot run after the activity is destroyed.
        handlerShowRate.removeCallbacksAndMessages(null)
        // This is written on every destroy, even if the dialog never appeared because the user
        // left within 1.5 seconds.
        prefs.set("KEY_FIRST_TIME_USE_FEATURE", false)
    }
}
