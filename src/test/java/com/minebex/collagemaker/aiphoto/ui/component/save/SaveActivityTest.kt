/*
 * Opens SaveActivity on a small red PNG written to filesDir, using the very intent
 * SaveActivity.newInstance starts, and checks the image, sharing and the rate prompt. open returns
 * the file together with the controller after setup. idleFor advances the main looper's clock by
 * the given milliseconds. The rate tests use the app's default preferences, where the rating is
 * recorded under "RATED".
 */
package com.minebex.collagemaker.aiphoto.ui.component.save

import android.app.Application
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.os.Looper
import android.provider.OpenableColumns
import android.view.View
import androidx.test.core.app.ApplicationProvider
import com.minebex.collagemaker.aiphoto.ui.component.dialog.RateDialog
import com.minebex.collagemaker.aiphoto.utils.EasyPreferences
import com.minebex.collagemaker.aiphoto.utils.SharePrefUtils
import java.io.File
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class SaveActivityTest {
    private val app: Application = ApplicationProvider.getApplicationContext()
    private val prefs = EasyPreferences.defaultPrefs(app)

    /** A PNG where the editors save theirs, opened the way they open this screen. */
    private fun open(): Pair<File, ActivityController<SaveActivity>> {
        val file = File(app.filesDir, "CollageMaker_1.png")
        // A 12×9 bitmap filled red is enough for the screen to show a drawable. PNG is lossless,
        // so the quality value 100 has no effect.
        val bitmap = Bitmap.createBitmap(12, 9, Bitmap.Config.ARGB_8888)
        bitmap.eraseColor(Color.RED)
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        SaveActivity.newInstance(app, file.absolutePath)
        // newInstance starts the activity from the application context, and Robolectric records
        // that intent here. The activity is then built from the same extras the app sends.
        val intent: Intent = shadowOf(app).nextStartedActivity
        return file to Robolectric.buildActivity(SaveActivity::class.java, intent).setup()
    }

    private fun idleFor(ms: Long) = shadowOf(Looper.getMainLooper()).idleFor(ms, TimeUnit.MILLISECONDS)

    @Test
    // On Robolectric's default 470dp-high screen the 250dp ad slot leaves the image no height.
    @Config(qualifiers = "w360dp-h800dp")
    fun showsTheFileAndSharesItThroughTheFileProvider() {
        val (file, controller) = open()
        val activity = controller.get()
        val deadline = System.currentTimeMillis() + 5000
        // The image loads asynchronously, so the test sleeps and advances the looper until ivImage
        // has a drawable.
        while (activity.mBinding.ivImage.drawable == null && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
            idleFor(20)
        }
        assertNotNull(activity.mBinding.ivImage.drawable)
        assertNotEquals(View.VISIBLE, activity.mBinding.frNative.visibility)

        activity.mBinding.btShare.performClick()

        val chooser = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        @Suppress("DEPRECATION")
        val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        @Suppress("DEPRECATION")
        val uri = send.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!
        assertEquals("content", uri.scheme)
        assertEquals("${app.packageName}.provider", uri.authority)
        // The send intent must grant read access, or a receiving app could not open the content
        // URI.
        assertTrue(send.flags and Intent.FLAG_GRANT_READ_URI_PERMISSION != 0)
        // The provider resolves the URI back to the saved file.
        app.contentResolver.query(uri, null, null, null, null)!!.use {
            assertTrue(it.moveToFirst())
            assertEquals(file.name, it.getString(it.getColumnIndexOrThrow(OpenableColumns.DISPLAY_NAME)))
            assertEquals(file.length(), it.getLong(it.getColumnIndexOrThrow(OpenableColumns.SIZE)))
        }
    }

    @Test
    fun ratePromptComesOnFirstUseOnlyAndRateNowRecordsRated() {
        val (_, first) = open()
        // Advancing 1.5 s of looper time lets the rate prompt appear.
        idleFor(1500)
        val dialog = ShadowDialog.getLatestDialog() as RateDialog
        assertTrue(dialog.isShowing)

        dialog.mBinding.tvRateNow.performClick()
        assertTrue(SharePrefUtils.isRated(prefs))
        assertFalse(dialog.isShowing)

        first.pause().stop().destroy()
        ShadowDialog.reset()
        // Clearing RATED means the second open has no rating recorded. The missing prompt then
        // shows that only the first use asks.
        prefs.edit().remove("RATED").commit()
        open()
        idleFor(2000)
        assertNull(ShadowDialog.getLatestDialog())
    }

    @Test
    fun noRatePromptOnceRated() {
        // The rating is recorded before the screen opens.
        SharePrefUtils.setRated(prefs)
        open()
        idleFor(2000)
        assertNull(ShadowDialog.getLatestDialog())
    }
}
