/*
 * Central navigation helpers. Each start function builds an explicit Intent for one screen,
 * records the caller's simple class name under KEY_TRACKING_FROM, starts the screen from the given
 * Activity and returns the same Intent. The splash, permission and both onboarding routes also set
 * NEW_TASK and CLEAR_TASK, which wipe the back stack so Back cannot return to earlier screens. The
 * other routes stack on top of the caller. The screen-move tracking call is passed straight
 * through to ITGTrackingHelper.
 */
package com.minebex.collagemaker.aiphoto.utils

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.minebex.collagemaker.aiphoto.ui.component.language.LanguageActivity
import com.minebex.collagemaker.aiphoto.ui.component.main.MainActivity
import com.minebex.collagemaker.aiphoto.ui.component.onboarding.OnBoardingActivity
import com.minebex.collagemaker.aiphoto.ui.component.onboarding.adapter.OnboardingActivityFirstOpen
import com.minebex.collagemaker.aiphoto.ui.component.permission.PermissionActivity
import com.minebex.collagemaker.aiphoto.ui.component.setting.SettingActivity
import com.minebex.collagemaker.aiphoto.ui.component.splash.SplashActivity
import com.minebex.collagemaker.aiphoto.ui.component.stickers.model.TemplateModel
import com.minebex.collagemaker.aiphoto.ui.component.template.TemplateActivity

object Routes {

    fun startMainActivity(fromActivity: Activity): Intent {
        val i = Intent(fromActivity, MainActivity::class.java)
        // The extra holds the caller's class name, such as "SplashActivity", not a screen label.
        i.putExtra(KEY_TRACKING_FROM, fromActivity.javaClass.simpleName)
        fromActivity.startActivity(i)
        return i
    }

    fun startSplashActivity(fromActivity: Activity): Intent {
        val i = Intent(fromActivity, SplashActivity::class.java)
        // CLEAR_TASK only takes effect together with NEW_TASK, so both flags are combined.
        i.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        i.putExtra(KEY_TRACKING_FROM, fromActivity.javaClass.simpleName)
        fromActivity.startActivity(i)
        return i
    }

    fun startPermissionActivity(fromActivity: Activity): Intent {
        val i = Intent(fromActivity, PermissionActivity::class.java)
        i.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        i.putExtra(KEY_TRACKING_FROM, fromActivity.javaClass.simpleName)
        fromActivity.startActivity(i)
        return i
    }

    fun startSettingActivity(fromActivity: Activity): Intent {
        val i = Intent(fromActivity, SettingActivity::class.java)
        i.putExtra(KEY_TRACKING_FROM, fromActivity.javaClass.simpleName)
        fromActivity.startActivity(i)
        return i
    }

    fun startLanguageActivity(fromActivity: Activity, bundle: Bundle?): Intent {
        val i = Intent(fromActivity, LanguageActivity::class.java)
        i.putExtra(KEY_TRACKING_FROM, fromActivity.javaClass.simpleName)
        // Caller extras are merged after the tracking key, so a bundle carrying the same key
        // overwrites it; a null bundle adds nothing.
        bundle?.let { i.putExtras(it) }
        fromActivity.startActivity(i)
        return i
    }

    fun startTemplateActivity(fromActivity: Activity, selectedTemplate: TemplateModel?): Intent {
        val i = Intent(fromActivity, TemplateActivity::class.java)
        i.putExtra(KEY_TRACKING_FROM, fromActivity.javaClass.simpleName)
        // The template travels as an extra under KEY_EXTRA_TEMPLATE, and TemplateActivity has to
        // read it back with the same key.
        i.putExtra(KEY_EXTRA_TEMPLATE, selectedTemplate)
        fromActivity.startActivity(i)
        return i
    }

    fun startOnBoardingActivity(fromActivity: Activity):Intent{
        val intent = Intent(fromActivity, OnBoardingActivity::class.java)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        intent.putExtra(KEY_TRACKING_FROM, fromActivity.javaClass.simpleName)
        fromActivity.startActivity(intent)
        return intent
    }
    fun startOnBoardingActivity2(fromActivity: Activity):Intent{
        val intent = Intent(fromActivity, OnboardingActivityFirstOpen::class.java)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        intent.putExtra(KEY_TRACKING_FROM, fromActivity.javaClass.simpleName)
        fromActivity.startActivity(intent)
        return intent
    }
    /**
     * Takes screen names as plain strings and forwards them unchanged.
     */
    fun addTrackingMoveScreen(fromActivity: String, toActivity: String) {
        ITGTrackingHelper.fromScreenToScreen(fromActivity, toActivity)
    }
}

/**
 * Keys shared by the senders and receivers of these intents; changing a value breaks reading
 * extras written with the old one.
 */
const val KEY_TRACKING_FROM = "key_tracking_screen_from"
const val KEY_EXTRA_TEMPLATE = "KEY_EXTRA_TEMPLATE"
