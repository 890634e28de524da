/*
 * Drives PhotoActivity under Robolectric over two photos, beach and dog, added to the "Camera"
 * bucket before each test. open passes each mode name as a true boolean extra and waits until the
 * grid adapter holds three items. row lays a RecyclerView out at 1080×1920 so its view holders
 * exist. tap clicks the grid item whose path matches. The tests check toasts, started intents,
 * returned results, and the selection shared by the grid and the selected strip.
 */
package com.minebex.collagemaker.aiphoto.ui.component.gallery

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.minebex.collagemaker.aiphoto.databinding.ItemImageSelectedBinding
import com.minebex.collagemaker.aiphoto.databinding.ItemPhotoBinding
import com.minebex.collagemaker.aiphoto.ui.bases.BaseRecyclerView
import com.minebex.collagemaker.aiphoto.ui.component.dialog.BackDialog
import com.minebex.collagemaker.aiphoto.ui.component.dialog.HandlerLoadingDialog
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** The gallery's jobs, through the screen, over photos the test puts into the host's MediaStore. */
@RunWith(RobolectricTestRunner::class)
class PhotoActivityTest {
    private val context: Context = ApplicationProvider.getApplicationContext()
    /**
     * Absolute paths returned by addImage, under cacheDir/DCIM/Camera.
     */
    private lateinit var beach: String
    private lateinit var dog: String
    private lateinit var controller: ActivityController<PhotoActivity>

    @Before
    fun photos() {
        // Creating the store registers the media provider, and the two inserts become the photos
        // the screen queries.
        val store = FakeMediaStore(context)
        beach = store.addImage(1, "beach.jpg", "Camera")
        dog = store.addImage(2, "dog.jpg", "Camera")
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Opens the gallery and waits until the grid holds the camera tile and both photos. */
    private fun open(vararg modes: String): PhotoActivity {
        val intent = Intent(context, PhotoActivity::class.java)
        // With no modes, the activity runs in its default multi-photo collage pick.
        modes.forEach { intent.putExtra(it, true) }
        // setup() takes the activity through create, start and resume, so the photo load has begun
        // before the wait.
        controller = Robolectric.buildActivity(PhotoActivity::class.java, intent).setup()
        val activity = controller.get()
        val deadline = System.currentTimeMillis() + 5000
        // Three items are the camera tile plus the two photos. ?: 0 covers the time before
        // photoAdapter is set.
        while ((activity.photoAdapter?.itemCount ?: 0) < 3 && System.currentTimeMillis() < deadline) {
            Thread.sleep(10)
            idle()
        }
        return activity
    }

    private fun RecyclerView.row(position: Int): BaseRecyclerView.ViewHolder {
        // Without a measure and layout pass the RecyclerView has no attached view holders, so
        // findViewHolderForAdapterPosition would return null and the cast would fail.
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        layout(0, 0, 1080, 1920)
        return findViewHolderForAdapterPosition(position) as BaseRecyclerView.ViewHolder
    }

    private fun PhotoActivity.tap(path: String) {
        // The position is found by path in the adapter's list, so the camera tile's offset never
        // has to be hard-coded.
        mBinding.rvPhoto.row(photoAdapter!!.list.indexOfFirst { it.path == path }).itemView.performClick()
        idle()
    }

    @Test
    fun nextWithOnePhotoShowsTheMessage() {
        val activity = open()
        activity.tap(beach)
        activity.mBinding.ivNext.performClick()
        assertEquals("Pick at least 2 photos", ShadowToast.getTextOfLatestToast())
        // The toast replaces navigation; no activity is started.
        assertNull(shadowOf(activity).nextStartedActivity)
    }

    @Test
    fun twoPhotosOpenTheCollageOnceTheLoadingEnds() {
        val activity = open()
        activity.tap(beach)
        activity.tap(dog)
        activity.mBinding.ivNext.performClick()
        // Nothing starts at once; the collage opens only after the loading dialog's time.
        assertNull(shadowOf(activity).peekNextStartedActivity())
        // Advancing the looper clock by twice TIME_LOADING runs the delayed start.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(HandlerLoadingDialog.TIME_LOADING * 2))
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(PhotoActivity.COLLAGE_SCREEN, started.component!!.className)
        // Paths arrive in tap order.
        assertEquals(listOf(beach, dog), started.getStringArrayListExtra("EXTRA_LIST_PATH_IMAGE"))
    }

    @Test
    fun editModeOpensTheEditorWithTheTappedPhotoThenWithACameraShot() {
        // Both permissions are granted, so the camera tile opens the camera instead of a
        // permission request.
        shadowOf(context as android.app.Application).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.CAMERA)
        val activity = open("EXTRA_EDIT_IMAGE")
        activity.tap(dog)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(HandlerLoadingDialog.TIME_LOADING * 2))
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(PhotoActivity.EDIT_IMAGE_SCREEN, started.component!!.className)
        assertEquals(dog, started.getStringExtra("EXTRA_EDIT_IMAGE"))

        // Back from the editor, the camera tile; its shot opens the editor, not the photo before.
        controller.pause().resume()
        // Position 0 is the camera tile.
        activity.mBinding.rvPhoto.row(0).itemView.performClick()
        idle()
        val camera = shadowOf(activity).nextStartedActivityForResult
        assertEquals(PhotoActivity.CAMERA_SCREEN, camera.intent.component!!.className)
        val shot = "${context.cacheDir}/shot.jpg"
        // Feeds back a result carrying the shot's path in EXTRA_LIST_IMAGE_CAMERA, as the camera
        // screen would return it.
        shadowOf(activity).receiveResult(camera.intent, Activity.RESULT_OK,
            Intent().putStringArrayListExtra("EXTRA_LIST_IMAGE_CAMERA", arrayListOf(shot)))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(HandlerLoadingDialog.TIME_LOADING * 2))
        // The editor receives the shot path, not dog, which was the path sent before.
        assertEquals(shot, shadowOf(activity).nextStartedActivity.getStringExtra("EXTRA_EDIT_IMAGE"))
    }

    @Test
    fun backAsksAndYesLeaves() {
        val activity = open()
        // Back goes through the dispatcher and shows BackDialog, and the activity keeps running
        // until Yes is tapped.
        activity.onBackPressedDispatcher.onBackPressed()
        val dialog = ShadowDialog.getLatestDialog() as BackDialog
        assertTrue(dialog.isShowing)
        assertFalse(activity.isFinishing)
        dialog.mBinding.btYes.performClick()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun eachSinglePickModeReturnsItsTypeAndPath() {
        val modes = mapOf(
            "EXTRA_IS_ADD_BACKGROUND" to "RESULT_BACKGROUND",
            "EXTRA_IS_REPLACE_IMAGE" to "RESULT_REPLACE",
            "EXTRA_IS_ADD_STICKER" to "RESULT_STICKER",
        )
        // Each mode opens a new activity over the same store. In every single-pick mode one tap
        // finishes with RESULT_OK, that mode's TYPE and the tapped path.
        for ((mode, type) in modes) {
            val activity = open(mode)
            activity.tap(dog)
            // The mode name is the failure message, so a failing case names itself.
            assertTrue(mode, activity.isFinishing)
            assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
            assertEquals(type, shadowOf(activity).resultIntent.getStringExtra("TYPE"))
            assertEquals(dog, shadowOf(activity).resultIntent.getStringExtra("PATH_RESULT"))
        }
    }

    @Test
    fun removingFromTheStripUnselectsInTheGrid() {
        val activity = open()
        activity.tap(beach)
        activity.tap(dog)
        val beachRow = activity.photoAdapter!!.list.indexOfFirst { it.path == beach }
        // ivActive is activated on the tiles of selected photos.
        assertTrue((activity.mBinding.rvPhoto.row(beachRow).binding as ItemPhotoBinding).ivActive.isActivated)

        (activity.mBinding.rvImageSelected.row(0).binding as ItemImageSelectedBinding).ivRemove.performClick()
        idle()

        // Removing from the strip updates three places: the activity's selected list, the grid
        // model's isSelected, and the rebound grid tile.
        assertEquals(listOf(dog), activity.listPhotoSelected.map { it.path })
        assertFalse(activity.photoAdapter!!.list[beachRow].isSelected)
        assertFalse((activity.mBinding.rvPhoto.row(beachRow).binding as ItemPhotoBinding).ivActive.isActivated)
    }
}
