/*
 * Drives SettingActivity under Robolectric through its language and rate buttons. The language
 * test follows the intents by hand: settings starts LanguageActivity, the test selects Spanish
 * through a LanguageSelectAction and taps done, then builds the MainActivity that LanguageActivity
 * starts and reads its locale. The rate test opens the rate dialog once, records a rating, and
 * checks that a later tap brings only a toast.
 */
package com.minebex.collagemaker.aiphoto.ui.component.setting

import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.minebex.collagemaker.aiphoto.R
import com.minebex.collagemaker.aiphoto.TestServer
import com.minebex.collagemaker.aiphoto.ui.component.language.LanguageActivity
import com.minebex.collagemaker.aiphoto.ui.component.language.LanguageModel
import com.minebex.collagemaker.aiphoto.ui.component.language.LanguageSelectAction
import com.minebex.collagemaker.aiphoto.ui.component.main.MainActivity
import com.minebex.collagemaker.aiphoto.utils.SharePrefUtils
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** Settings' language and rate actions (SettingClickListener). */
@RunWith(RobolectricTestRunner::class)
class SettingScreensTest {

    private fun settings(): SettingActivity =
        Robolectric.buildActivity(SettingActivity::class.java).setup().get()

    @Test
    fun languageFromSettingsComesBackToMainInTheNewLanguage() {
        // Started before the MainActivity at the end of this test is built.
        TestServer.start()
        val settings = settings()
        settings.mBinding.btnLanguage.performClick()
        val toLanguage = shadowOf(settings).nextStartedActivity
        assertEquals(LanguageActivity::class.java.name, toLanguage.component!!.className)
        // This extra marks that LanguageActivity was opened from settings.
        assertTrue(toLanguage.getBooleanExtra("START_SETTING_TO_LANG", false))

        val language = Robolectric.buildActivity(LanguageActivity::class.java, toLanguage).setup().get()
        // Invokes the selection action directly with the Spanish model instead of tapping a list
        // row.
        LanguageSelectAction(language, 0)(LanguageModel("Spanish", "es", false, R.drawable.ic_spanish, "Español"))
        language.mBinding.ivDone.performClick()
        // Five seconds of looper time let the delayed start of MainActivity run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))

        val toMain = shadowOf(language).nextStartedActivity
        assertEquals(MainActivity::class.java.name, toMain.component!!.className)
        val main = Robolectric.buildActivity(MainActivity::class.java, toMain).setup().get()
        // The MainActivity built from that intent resolves its resources in Spanish.
        assertEquals("es", main.resources.configuration.locales[0].language)
    }

    @Test
    fun rateIsNotOfferedAgainAfterRated() {
        val settings = settings()
        settings.mBinding.btnRateApp.performClick()
        val rateDialog = ShadowDialog.getLatestDialog()
        assertTrue(rateDialog.isShowing)
        rateDialog.dismiss()

        // The rating is written to the same preferences the settings screen reads.
        SharePrefUtils.setRated(settings.prefs)
        // The rate button drops a second tap within 500 ms.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        settings.mBinding.btnRateApp.performClick()
        // The latest dialog is still the first one, so no new rate dialog was created.
        assertSame(rateDialog, ShadowDialog.getLatestDialog())
        // Once rated, the button shows a thank-you toast instead.
        assertEquals(
            ApplicationProvider.getApplicationContext<android.content.Context>().getString(R.string.txt_thanks_you_for_rating),
            ShadowToast.getTextOfLatestToast()
        )
    }
}
