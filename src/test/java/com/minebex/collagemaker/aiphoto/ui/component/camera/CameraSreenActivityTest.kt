/*
 * Starts CameraSreenActivity with the extras its callers pass and presses its capture, done and
 * flash buttons, with the camera device replaced by a shadow. The tests wait on the size of
 * listBitmap after each capture. Done must finish the activity with RESULT_OK and an intent
 * carrying either the saved image paths or, in sticker mode, a single path.
 */
package com.minebex.collagemaker.aiphoto.ui.component.camera

import android.app.Activity
import android.content.Intent
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.minebex.collagemaker.aiphoto.R
import com.otaliastudios.cameraview.CameraDeviceStandIn
import com.otaliastudios.cameraview.controls.Flash
import java.io.File
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [CameraDeviceStandIn::class], instrumentedPackages = ["com.otaliastudios.cameraview"])
class CameraSreenActivityTest {
    private val app = ApplicationProvider.getApplicationContext<android.app.Application>()

    /** Opened as the gallery and the editors open it. */
    private fun open(configure: Intent.() -> Unit): CameraSreenActivity {
        val intent = Intent(app, CameraSreenActivity::class.java).apply(configure)
        // setup() takes the activity through create, start and resume until it is visible.
        return Robolectric.buildActivity(CameraSreenActivity::class.java, intent).setup().get()
    }

    /** Runs the main looper until done holds; the picture is decoded and the files written off it. */
    private fun idleUntil(done: () -> Boolean) {
        // Polls for up to 5 s; each round sleeps 10 ms of real time and then runs 10 ms of
        // main-looper time.
        val deadline = System.currentTimeMillis() + 5000
        while (!done() && System.currentTimeMillis() < deadline) {
            Thread.sleep(10)
            shadowOf(Looper.getMainLooper()).idleFor(10, TimeUnit.MILLISECONDS)
        }
        assertTrue(done())
    }

    private fun CameraSreenActivity.capture(expected: Int) {
        mBinding.ivCapture.performClick()
        idleUntil { listBitmap.size == expected }
    }

    private fun CameraSreenActivity.done(): Intent {
        mBinding.ivDone.performClick()
        idleUntil { isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(this).resultCode)
        return shadowOf(this).resultIntent
    }

    @Test
    fun twoCapturesThenDoneReturnTwoJpegs() {
        val activity = open {
            putExtra("EXTRA_TOTAL_IMAGE", 3)
        }
        activity.capture(1)
        activity.capture(2)
        assertEquals("2", activity.mBinding.tvTotalImage.text.toString())

        val paths = activity.done().getStringArrayListExtra("EXTRA_LIST_IMAGE_CAMERA")!!
        assertEquals(2, paths.size)
        for (path in paths) {
            val file = File(path)
            assertEquals(File(app.filesDir, "CameraImage"), file.parentFile)
            // FF D8 is the JPEG start-of-image marker, so each saved file is a JPEG.
            assertArrayEquals(byteArrayOf(0xFF.toByte(), 0xD8.toByte()), file.readBytes().copyOf(2))
        }
    }

    @Test
    fun noCaptureBeyondTenPhotosInAll() {
        val activity = open {
            // The 9 photos already chosen plus one capture make 10, so the second capture is
            // refused with a toast.
            putExtra("EXTRA_TOTAL_IMAGE", 9)
        }
        activity.capture(1)
        activity.mBinding.ivCapture.performClick()
        // A refused capture gives nothing to wait for, so the looper runs a fixed 500 ms before
        // the checks.
        shadowOf(Looper.getMainLooper()).idleFor(500, TimeUnit.MILLISECONDS)

        assertEquals(1, activity.listBitmap.size)
        assertEquals(app.getString(R.string.limit_image_select), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun stickerModeReturnsTheLastShotAsPathResult() {
        val activity = open {
            putExtra("EXTRA_CAMERA_STICKER", true)
        }
        activity.capture(1)
        val first = activity.listBitmap[0]
        activity.mBinding.ivCapture.performClick()
        // In sticker mode the second shot replaces the first in listBitmap instead of being added
        // to it; the wait ends when slot 0 holds a new bitmap.
        idleUntil { activity.listBitmap[0] !== first }
        assertEquals(1, activity.listBitmap.size)

        val path = activity.done().getStringExtra("PATH_RESULT")!!
        assertTrue(File(path).isFile)
    }

    @Test
    fun flashSwitchesBetweenOffAndTorch() {
        val activity = open {}
        activity.mBinding.ivFlash.performClick()
        assertEquals(Flash.TORCH, activity.mBinding.cameraView.flash)
        activity.mBinding.ivFlash.performClick()
        assertEquals(Flash.OFF, activity.mBinding.cameraView.flash)
    }
}
