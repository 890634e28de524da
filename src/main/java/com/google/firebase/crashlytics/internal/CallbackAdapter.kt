/*
 * Serves as one implementation of several callback interfaces and forwards each callback to a
 * static handler, casting target to the class that handler expects. The type code picks the
 * handler where one interface method serves several callers: handle, the task-taking then,
 * onResult and onImpression branch on it, while the other overrides ignore it. A type code that
 * does not match target's real class fails as a ClassCastException at the cast, not at
 * construction. The only logic done here is parsing the registration response and updating the
 * permission screen.
 */
package com.google.firebase.crashlytics.internal

import android.graphics.Bitmap
import android.os.Bundle
import android.util.Log
import android.view.View

import com.google.android.datatransport.Transformer
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.firebase.crashlytics.internal.common.SessionReportingCoordinator
import com.google.firebase.crashlytics.internal.common.Utils
import com.google.firebase.iid.internal.FirebaseInstanceIdInternal
import com.google.firebase.inject.Deferred
import com.google.firebase.inject.Provider
import com.google.firebase.messaging.FirebaseMessaging
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.internal.ConfigContainer
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler
import com.google.firebase.sessions.EventGDTLogger
import com.google.firebase.sessions.SessionEvent
import com.otaliastudios.cameraview.BitmapCallback
import com.minebex.collagemaker.aiphoto.R
import com.minebex.collagemaker.aiphoto.ui.bases.ext.visibleView
import com.minebex.collagemaker.aiphoto.ui.component.camera.CameraInitCallback
import com.minebex.collagemaker.aiphoto.ui.component.camera.CameraSreenActivity
import com.minebex.collagemaker.aiphoto.ui.component.dialog.RateDialog
import com.minebex.collagemaker.aiphoto.ui.component.main.MainActivity
import com.minebex.collagemaker.aiphoto.ui.component.permission.PermissionActivity
import com.minebex.collagemaker.aiphoto.utils.permission.OnPermissionResult
import com.minebex.collagemaker.aiphoto.widget.rating_bar.BaseRatingBar
import com.vungle.ads.BannerView
import com.vungle.ads.NativeAd
import com.vungle.ads.internal.ImpressionTracker

import java.io.IOException
import java.util.concurrent.CountDownLatch

import okhttp3.Call
import okhttp3.EventListener
import okhttp3.internal.Util

/** Forwards callbacks of many interfaces to the handler selected by [type] for [target]. */
class CallbackAdapter(
    val target: Any,
    val type: Int
) : Deferred.DeferredHandler<Any?>,
    Continuation<Any?, Any?>,
    FirebaseInstanceIdInternal.NewTokenListener,
    SuccessContinuation<Any?, Any?>,
    Transformer<Any?, Any?>,
    BitmapCallback,
    BaseRatingBar.OnRatingChangeListener,
    OnPermissionResult,
    ImpressionTracker.ImpressionListener,
    EventListener.Factory {

    /**
     * Type 0 sends the provider to the native-component proxy; every other type goes to the
     * remote-config handler, so an unknown code is not rejected.
     */
    override fun handle(deferred: Provider<Any?>) {
        when (type) {
            0 -> CrashlyticsNativeComponentDeferredProxy.handleNativeComponentProvider(target as CrashlyticsNativeComponentDeferredProxy, deferred)
            else -> RemoteConfigDeferredProxy.handleRemoteConfigProvider(target as CrashlyticsRemoteConfigListener, deferred)
        }
    }

    /**
     * Ignores type; result must be a ConfigContainer or null, and target must be a FetchResponse.
     */
    override fun then(result: Any?): Task<Any?> {
        return ConfigFetchHandler.handleFetchedConfig(target as ConfigFetchHandler.FetchResponse, result as ConfigContainer?)
    }

    /**
     * Types 2, 3 and 5 have their own branches; any other value combines target and task as two
     * tasks.
     */
    override fun then(task: Task<Any?>): Any? {
        return when (type) {
            2 -> SessionReportingCoordinator.handleReportSendResult(target as SessionReportingCoordinator, task)
            3 -> Utils.countDownOnTaskComplete(target as CountDownLatch, task)
            5 -> {
                // Reads the token out of the registration response bundle.
                val value = task.getResult(IOException::class.java) as Bundle?
                if (value == null) {
                    // A null bundle is reported the same way as an unavailable service.
                    throw IOException("SERVICE_NOT_AVAILABLE")
                }
                // Keys are read in order: registration_id first, then unregistered, and the first
                // non-null string is returned; a bundle holding only unregistered returns that
                // value.
                var id = value.getString("registration_id")
                if (id == null) {
                    id = value.getString("unregistered")
                    if (id == null) {
                        // With neither key present, the error field decides: RST becomes a reset
                        // exception, and any other non-null error is thrown with its own text as
                        // the message.
                        val error = value.getString("error")
                        if ("RST" == error) {
                            throw IOException("INSTANCE_ID_RESET")
                        }
                        if (error != null) {
                            throw IOException(error)
                        }
                        // A bundle with none of the three keys is logged with a stack trace and
                        // then reported as unavailable.
                        Log.w("FirebaseMessaging", "Unexpected response: $value", Throwable())
                        throw IOException("SERVICE_NOT_AVAILABLE")
                    }
                }
                id
            }
            else -> {
                FirebaseRemoteConfig.combineTaskResults(target as Task<*>, task) }
        }
    }

    override fun onNewToken(token: String) {
        FirebaseMessaging.handleNewToken(target as FirebaseMessaging, token)
    }

    override fun apply(input: Any?): Any? {
        return EventGDTLogger.transformEvent(target as EventGDTLogger, input as SessionEvent?)
    }

    override fun onBitmapReady(bitmap: Bitmap?) {
        CameraInitCallback.handlePictureTaken(target as CameraSreenActivity, bitmap)
    }

    override fun onRatingChange(ratingBar: BaseRatingBar?, rating: Float, fromUser: Boolean) {
        RateDialog.onRatingChanged(target as RateDialog, ratingBar, rating, fromUser)
    }

    override fun onResult(isGranted: Boolean, grantedList: List<String>, deniedList: List<String>) {
        // Type 11 passes the result to the main screen; any other type updates the permission
        // screen directly.
        when (type) {
            11 -> MainActivity.onPermissionsResult(target as MainActivity, isGranted, grantedList, deniedList)
            else -> {
                val activity = target as PermissionActivity
                // On grant, the switch shows on, the go button becomes visible and KEY_PERMISSION
                // is stored as true; on denial only the switch image changes and the stored flag
                // is left as it was.
                if (isGranted) {
                    activity.mBinding.switchPermission.setImageResource( R.drawable.ic_switch_on )
                    activity.mBinding.tvGo.visibleView()
                    activity.prefs.edit().putBoolean("KEY_PERMISSION", true).apply()
                } else {
                    activity.mBinding.switchPermission.setImageResource( R.drawable.ic_switch_off )
                }
            }
        }
    }

    override fun onImpression(view: View) {
        when (type) {
            // Type 13 treats target as a banner, and every other type treats it as a native ad.
            13 -> BannerView.handleBannerImpression(target as BannerView, view)
            else -> NativeAd.handleNativeAdImpression(target as NativeAd, view)
        }
    }

    /**
     * Ignores type and builds a listener for each call from target, which must be an
     * EventListener.
     */
    override fun create(call: Call): EventListener {
        return Util.createEventListener(target as EventListener, call)
    }
}
