/*
 * Walks the app's start from a launcher intent into SplashActivity and on through each screen it
 * opens. Robolectric only records a started intent and never launches it, so every next activity
 * is brought up by hand. launch builds the splash screen with the MAIN/LAUNCHER intent. follow
 * idles the main looper, checks that the intent recorded on the previous activity names the
 * expected class, and builds that class from the same intent, so its extras arrive as on a device.
 * The tests read and preset EasyPreferences values to check what the screens store and to steer
 * which screen Splash picks.
 */
package com.minebex.collagemaker.aiphoto.ui.component.splash

import android.Manifest.permission.CAMERA
import android.app.Activity
import android.app.Application
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Looper
import android.view.View
import androidx.test.core.app.ApplicationProvider
import com.minebex.collagemaker.aiphoto.R
import com.minebex.collagemaker.aiphoto.TestServer
import com.minebex.collagemaker.aiphoto.app.AppConstants
import com.minebex.collagemaker.aiphoto.databinding.ItemLanguageEngBinding
import com.minebex.collagemaker.aiphoto.databinding.ItemLanguageSpanishBinding
import com.minebex.collagemaker.aiphoto.ui.component.dialog.ExitDialog
import com.minebex.collagemaker.aiphoto.ui.component.language.LanguageActivity
import com.minebex.collagemaker.aiphoto.ui.component.main.MainActivity
import com.minebex.collagemaker.aiphoto.ui.component.onboarding.adapter.OnboardingActivityFirstOpen
import com.minebex.collagemaker.aiphoto.ui.component.onboarding.adapter.OnboardingFragmentItem
import com.minebex.collagemaker.aiphoto.ui.component.permission.PermissionActivity
import com.minebex.collagemaker.aiphoto.utils.EasyPreferences
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The app's start, through its own routing from the launcher screen. */
@RunWith(RobolectricTestRunner::class)
class StartFlowTest {
    private val app: Application = ApplicationProvider.getApplicationContext()
    /**
     * Read after the language and permission screens to check what they stored, and written before
     * a launch to make Splash take the later-open route.
     */
    private val prefs = EasyPreferences.defaultPrefs(app)

    @Before
    fun startServer() {
        TestServer.start()
    }

    /**
     * Runs the main-looper tasks due within ms of the paused clock: idle() runs only what is due
     * now, while idle(1000) also runs posts delayed by up to a second.
     */
    private fun idle(ms: Long = 0) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    private fun launch(): SplashActivity {
        val launcher = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
            .setClass(app, SplashActivity::class.java)
        // setup() drives create, start and resume and makes the activity visible; anything Splash
        // posts while starting runs later, in follow's first idle.
        return Robolectric.buildActivity(SplashActivity::class.java, launcher).setup().get()
    }

    /** The activity [from] started, which must be [cls], brought up as the system would. */
    private fun <T : Activity> follow(from: Activity, cls: Class<T>): T {
        idle()
        // nextStartedActivity takes the oldest recorded intent off the queue and is null when none
        // was started, in which case the class-name check fails on null instead of throwing.
        val next = shadowOf(from).nextStartedActivity
        assertEquals(cls.name, next?.component?.className)
        // The idle after setup runs the work the new screen posts while starting, so its views are
        // ready for the caller's clicks.
        return Robolectric.buildActivity(cls, next).setup().get().also { idle() }
    }

    @Test
    fun firstOpenGoesThroughLanguageOnboardingAndPermissionToMain() {
        val language = follow(launch(), LanguageActivity::class.java)
        // Position 1 must already be laid out and bound with the Spanish item binding; otherwise
        // the !! fails the test.
        val spanish = language.mBinding.rclLanguage.findViewHolderForAdapterPosition(1)!!
        (androidx.databinding.DataBindingUtil.getBinding<ItemLanguageSpanishBinding>(spanish.itemView))!!
            .cardRoot.performClick()
        language.mBinding.ivDone.performClick()
        // Picking the Spanish card and pressing done stores the ISO code "es" under KEY_LANGUAGE.
        assertEquals("es", prefs.getString(AppConstants.KEY_LANGUAGE, null))

        val onboarding = follow(language, OnboardingActivityFirstOpen::class.java)
        // There are four onboarding pages, looked up by the tags "f0" to "f3". Each get-start
        // press moves on, and the press on the last page starts the permission screen.
        repeat(4) { page ->
            val fragment = onboarding.supportFragmentManager.findFragmentByTag("f$page") as OnboardingFragmentItem
            fragment.mBinding.tvGetStart.performClick()
            idle(1000)
        }

        val permission = follow(onboarding, PermissionActivity::class.java)
        // The go button is hidden until the camera permission has been granted below.
        assertEquals(View.GONE, permission.mBinding.tvGo.visibility)
        permission.mBinding.layoutAccess.performClick()
        val request = shadowOf(permission).lastRequestedPermission
        // The shadow's permission state is granted before the result is delivered by hand, so a
        // later self-check by the screen agrees with the result it receives; Robolectric never
        // answers a request on its own.
        shadowOf(app).grantPermissions(CAMERA)
        permission.onRequestPermissionsResult(
            request.requestCode, request.requestedPermissions, intArrayOf(PackageManager.PERMISSION_GRANTED)
        )
        // A granted result stores KEY_PERMISSION as true, and only then does the go button lead on
        // to MainActivity.
        assertTrue(prefs.getBoolean(AppConstants.KEY_PERMISSION, false))
        permission.mBinding.tvGo.performClick()
        follow(permission, MainActivity::class.java)
    }

    @Test
    fun onlyTheLastPickedOfArabicAndRussianIsChecked() {
        val language = follow(launch(), LanguageActivity::class.java)
        // Positions 3 and 4 are picked in turn, each scrolled into view first, because rows off
        // screen have no view holder.
        listOf(3, 4).forEach { position ->
            language.mBinding.rclLanguage.scrollToPosition(position)
            idle()
            val holder = language.mBinding.rclLanguage.findViewHolderForAdapterPosition(position)!!
            // Rows use different binding types, so the card is found by its card_root id through
            // the generic binding.
            androidx.databinding.DataBindingUtil.getBinding<androidx.databinding.ViewDataBinding>(holder.itemView)!!
                .root.findViewById<View>(R.id.card_root).performClick()
            idle(1000)
        }
        val rows = language.languageAdapter!!.currentList
        // Only the later pick, expected at position 4 with code "ru", stays checked in the
        // adapter's current list.
        assertEquals(listOf("ru"), rows.filter { it.isCheck }.map { it.isoLanguage })
    }

    @Test
    fun aRegionalPickChecksItsOptionAndKeepsTheCard() {
        val language = follow(launch(), LanguageActivity::class.java)
        val english = language.mBinding.rclLanguage.findViewHolderForAdapterPosition(0)!!
        // The UK button inside the English card picks a regional option rather than a new
        // language.
        androidx.databinding.DataBindingUtil.getBinding<ItemLanguageEngBinding>(english.itemView)!!.btnEnUk.performClick()
        idle(1000)
        val row = language.languageAdapter!!.currentList[0]
        // The English row keeps its card, with the second option checked and the first cleared,
        // and the screen's model stays on "en".
        assertEquals("en" to listOf(false, true), row.isoLanguage to listOf(row.isOp1, row.isOp2))
        assertEquals("en", language.model?.isoLanguage)
    }

    @Test
    fun onboardingPagesComeBackAfterARecreate() {
        val controller = Robolectric.buildActivity(OnboardingActivityFirstOpen::class.java).setup()
        idle()
        // recreate destroys the activity and rebuilds it from saved state; the page restored under
        // "f0" must still show the first onboarding title.
        controller.recreate()
        idle()
        val fragment = controller.get().supportFragmentManager.findFragmentByTag("f0") as OnboardingFragmentItem
        assertEquals(app.getString(R.string.onboard_title_1), fragment.mBinding.tvTitle.text.toString())
    }

    @Test
    fun laterOpenGoesToMainOrToPermissionWhileItIsMissing() {
        // commit writes synchronously, so both values are in place before Splash reads them; with
        // a language already chosen, Splash skips the language screen.
        prefs.edit().putBoolean(AppConstants.KEY_SELECT_LANGUAGE, true).putString(AppConstants.KEY_LANGUAGE, "en").commit()
        // With the camera not granted, the start goes to PermissionActivity.
        follow(launch(), PermissionActivity::class.java)

        shadowOf(app).grantPermissions(CAMERA)
        // The same stored values with the camera granted send a fresh start straight to
        // MainActivity.
        follow(launch(), MainActivity::class.java)
    }

    @Test
    fun backOnMainAsksBeforeLeaving() {
        shadowOf(app).grantPermissions(CAMERA)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Back goes through the dispatcher, so whatever callback MainActivity registered handles
        // it. It must open ExitDialog and leave the activity running until the exit button is
        // pressed.
        main.onBackPressedDispatcher.onBackPressed()
        val dialog = ShadowDialog.getLatestDialog() as ExitDialog
        assertTrue(dialog.isShowing)
        assertFalse(main.isFinishing)

        dialog.mBinding.btExit.performClick()
        assertTrue(main.isFinishing)
    }
}
