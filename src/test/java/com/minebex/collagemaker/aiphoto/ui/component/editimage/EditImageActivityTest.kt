/*
 * Opens EditImageActivity with the path of a PNG written to app storage, then clicks its tool
 * buttons and list items and checks layout sizes, view-model state, drawn pixels and the saved
 * file. TestServer is started before each test so content the screen fetches, such as frames, has
 * a source. Loading is asynchronous, so open and the list helpers poll with waitUntil, which
 * sleeps real time and advances the main looper. Each test runs open, then a tool, then
 * assertions, with save last where the output file matters.
 */
package com.minebex.collagemaker.aiphoto.ui.component.editimage

import android.app.Application
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.minebex.collagemaker.aiphoto.TestServer
import com.minebex.collagemaker.aiphoto.app.AppConstants
import com.minebex.collagemaker.aiphoto.app.ResourceData
import com.minebex.collagemaker.aiphoto.ui.component.filter.CommandGenerator
import com.minebex.collagemaker.aiphoto.ui.component.filter.adjust.AdjustType
import com.minebex.collagemaker.aiphoto.ui.component.save.SaveActivity
import android.graphics.BitmapFactory
import java.io.File
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** The edit screen opened as the gallery opens it, against the content-server stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h800dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class EditImageActivityTest {
    private val app: Application = ApplicationProvider.getApplicationContext()

    @Before
    fun setUp() {
        TestServer.start()
    }

    /** EXTRA_EDIT_IMAGE is the path of a real photo, as PhotoActivity hands it over. */
    private fun open(
        photo: Bitmap = Bitmap.createBitmap(300, 400, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.BLUE) }
    ): EditImageActivity {
        // Every call overwrites the same photo.png; the default photo is a solid blue 300 by 400
        // bitmap, which later pixel checks compare against.
        val file = File(app.filesDir, "photo.png")
        file.outputStream().use { photo.compress(Bitmap.CompressFormat.PNG, 100, it) }
        val intent = Intent(app, EditImageActivity::class.java).putExtra("EXTRA_EDIT_IMAGE", file.absolutePath)
        val activity = Robolectric.buildActivity(EditImageActivity::class.java, intent).setup().get()
        // Glide shows the photo in the editor asynchronously.
        waitUntil {
            // Ready means all three: the view model holds the original, the background box has a
            // width, and the editor image has a drawable.
            activity.filterViewModel.originalBitmap.value != null && activity.mBinding.ivBackground.layoutParams.width > 0 &&
                activity.mBinding.ivEditor.drawable != null
        }
        return activity
    }

    private fun waitUntil(condition: () -> Boolean) {
        // Wall-clock deadline of 10 seconds; check throws IllegalStateException with "timed out"
        // if the condition is still false by then.
        val deadline = System.currentTimeMillis() + 10_000
        while (!condition()) {
            check(System.currentTimeMillis() < deadline) { "timed out" }
            // Sleeping gives background threads time, and idleFor then runs main-looper tasks due
            // in the next 20 ms, so results posted back also arrive.
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idleFor(20, TimeUnit.MILLISECONDS)
        }
    }

    private fun RecyclerView.clickItem(position: Int) {
        // A view holder exists only once the RecyclerView has bound that position, so the lookup
        // is polled before the non-null assertion.
        waitUntil { findViewHolderForAdapterPosition(position) != null }
        findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * Renders the view at its current size; createBitmap throws for a zero width or height, so the
     * view must already be laid out.
     */
    private fun View.drawn(): Bitmap =
        Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).also { draw(Canvas(it)) }

    /** Taps save and returns the PNG that SaveActivity is opened with. */
    private fun save(activity: EditImageActivity): File {
        activity.mBinding.btnSave.performClick()
        var started: Intent? = null
        // nextStartedActivity removes the intent from the shadow's queue, so it is kept in started
        // once seen; the start can come after the click returns.
        waitUntil { started = shadowOf(activity).nextStartedActivity; started != null }
        assertEquals(SaveActivity::class.java.name, started!!.component!!.className)
        return File(started!!.getStringExtra("PATH_IMAGE_SAVE_SS")!!)
    }

    @Test
    fun aRatioResizesTheBox() {
        val activity = open()
        val box = activity.mBinding.ivBackground
        activity.mBinding.layoutParentTool.llRatio.performClick()

        activity.mBinding.layoutRatio.rvRatio.clickItem(0)
        assertEquals(box.layoutParams.width, box.layoutParams.height)

        // Item 4 gives height over width of 16/9, e.g. 300 wide by 533 high gives 1.777, inside
        // the 0.02 tolerance.
        activity.mBinding.layoutRatio.rvRatio.clickItem(4)
        assertEquals(16f / 9f, box.layoutParams.height.toFloat() / box.layoutParams.width, 0.02f)
    }

    @Test
    fun closingTheRatioToolTakesBackTheRatioItOpenedWith() {
        val activity = open()
        // Width and height of both the background and the editor view as pairs, so one list
        // comparison covers all four numbers.
        val sizes = { listOf(activity.mBinding.ivBackground, activity.mBinding.ivEditor).map { it.layoutParams.width to it.layoutParams.height } }
        val before = sizes()
        activity.mBinding.layoutParentTool.llRatio.performClick()
        activity.mBinding.layoutRatio.rvRatio.clickItem(4)
        assertNotEquals(before, sizes())

        activity.mBinding.layoutRatio.ivClose.performClick()
        assertEquals(before, sizes())
    }

    @Test
    fun aFilterWithAnAdjustmentChangesTheGeneratedCommand() {
        val activity = open()
        val filters = activity.mBinding.barFilterAndAdjust
        val vm = activity.filterViewModel
        // Baseline from the default adjustments and filter, so the later inequality shows the
        // picks below had an effect.
        val before = CommandGenerator.generateCommand(vm.currentAdjustmentSet.value, vm.selectedFilter.value)
        activity.mBinding.layoutParentTool.llChangeFilter.performClick()
        filters.rcvFilters.clickItem(3)
        filters.tabAdjust.performClick()
        filters.rcvMode.clickItem(1)
        filters.sbAdjustmentIntensity.setCurrentDegrees(80)
        // Runs the adjustment step directly after the slider is set to 80, with no touch on it;
        // idle then drains what it posted.
        activity.runnableAdjust.run()
        shadowOf(Looper.getMainLooper()).idle()

        val contrast = vm.currentAdjustmentSet.value.single { it.type == AdjustType.CONTRAST }
        assertNotEquals(0.5f, contrast.intensity)
        val command = CommandGenerator.generateCommand(vm.currentAdjustmentSet.value, vm.selectedFilter.value)
        assertNotEquals(before, command)
        // The command begins with the filter at index 3 and contains the contrast entry's own
        // command.
        assertTrue(command.startsWith(ResourceData.defaultFilterList[3].getCommand()))
        assertTrue(command.contains(contrast.getCommand()))
        // One adjustment is selected at a time, and the shown picture is the filtered one.
        assertEquals(1, vm.currentAdjustmentSet.value.count { it.isSelected })
        waitUntil { vm.currentDisplayBitmaps.value?.let { it.getPixel(it.width / 2, it.height / 2) != Color.BLUE } == true }
    }

    @Test
    fun aFilterPickedForAnotherBitmapLeavesTheOriginalWithItsOwn() {
        val vm = open().filterViewModel
        vm.draftingBitmap(Bitmap.createBitmap(10, 10, Bitmap.Config.ARGB_8888))
        vm.selectFilter(ResourceData.defaultFilterList[3])
        shadowOf(Looper.getMainLooper()).idle()
        // (150, 200) is the centre of the 300 by 400 original; getPixel throws outside a bitmap,
        // so this also fails if the 10 by 10 draft took over the display.
        assertEquals(Color.BLUE, vm.currentDisplayBitmaps.value!!.getPixel(150, 200))
    }

    @Test
    fun aStickerAndATextStickerAreAdded() {
        val activity = open()
        val bar = activity.mBinding.barStickers
        activity.mBinding.layoutParentTool.llChangeSticker.performClick()
        // The sticker list fills only once its items load, so item 0 is clicked after a non-zero
        // count.
        waitUntil { (bar.rcvStickers.adapter?.itemCount ?: 0) > 0 }
        bar.rcvStickers.clickItem(0)
        waitUntil { activity.mBinding.stickerContainer.stickers.size == 1 }
        bar.btnDoneSticker.performClick()
        assertEquals(1, activity.mementoViewModel.stickerState.stickers.size)

        activity.mBinding.layoutParentTool.llChangeText.performClick()
        activity.mBinding.layoutAddText.tvAddText.performClick()
        assertEquals(1, activity.mBinding.textStickerView.stickers.size)
    }

    @Test
    fun aBrushStrokeIsDrawnThenUndone() {
        val activity = open()
        val drawView = activity.mBinding.drawView
        activity.mBinding.layoutParentTool.changeDraw.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val t = SystemClock.uptimeMillis()
        // One stroke: down at (10, 10), a move to (60, 60) 10 ms later, and up there.
        drawView.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10f, 10f, 0))
        drawView.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, 60f, 60f, 0))
        drawView.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, 60f, 60f, 0))
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(activity.drawingViewModel.isUndoDrawAvailable.value)

        activity.mBinding.barDrawing.btnUndo.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // Undoing the only stroke leaves nothing to undo and one step to redo.
        assertFalse(activity.drawingViewModel.isUndoDrawAvailable.value)
        assertTrue(activity.drawingViewModel.isRedoAvailable.value)
    }

    @Test
    fun aFrameIsDownloadedAndApplied() {
        val activity = open()
        val frames = activity.mBinding.layoutFrame
        activity.mBinding.layoutParentTool.llChangeFrame.performClick()
        waitUntil { (frames.rvFrame.adapter?.itemCount ?: 0) > 0 }
        frames.rvFrame.clickItem(0)
        waitUntil { activity.mBinding.ivFrame.visibility == View.VISIBLE && activity.mBinding.ivFrame.drawable != null }
        // Choosing item 0 must leave its image on disk at Frame/frame_1/1x1.png under the cache
        // directory.
        assertTrue(File(app.cacheDir, "Frame/frame_1/1x1.png").exists())
        // The frame's orange border is in the saved picture, over the photo.
        frames.btnDone.performClick()
        val png = BitmapFactory.decodeFile(save(activity).path)
        // Column 1 at mid height lies on the frame's edge and must match the border colour
        // exactly, while the centre keeps the photo's blue.
        assertEquals(0xFFFA7800.toInt(), png.getPixel(1, png.height / 2))
        assertEquals(Color.BLUE, png.getPixel(png.width / 2, png.height / 2))
    }

    @Test
    fun fitFillsThePictureAreaWithThePhoto() {
        val activity = open()
        activity.mBinding.layoutParentTool.llFit.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val area = activity.mBinding.ctlParentCollage
        val drawn = area.drawn()
        // Points one pixel in from two opposite corners, plus the centre; each must be the photo's
        // exact blue, so no background shows.
        listOf(1 to 1, area.width - 2 to area.height - 2, area.width / 2 to area.height / 2).forEach { (x, y) ->
            assertEquals(Color.BLUE, drawn.getPixel(x, y))
        }
    }

    @Test
    fun theBlurTabsSliderBlursThePhotoBehind() {
        // Red bars 10 px wide every 20 px, 15 across the 300 px width; a solid colour looks the
        // same blurred, stripes do not.
        val stripes = Bitmap.createBitmap(300, 400, Bitmap.Config.ARGB_8888).apply {
            eraseColor(Color.BLUE)
            val canvas = Canvas(this)
            val red = Paint().apply { color = Color.RED }
            for (x in 0 until 300 step 20) canvas.drawRect(x.toFloat(), 0f, x + 10f, 400f, red)
        }
        val activity = open(stripes)
        val bg = activity.mBinding.layoutBg
        activity.mBinding.layoutParentTool.llChangeBG.performClick()
        bg.tvBlur.performClick()
        bg.ivBlur.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(bg.sbBlur.isShown && bg.sbBlur.width > 0)
        val sharp = activity.mBinding.ivBackground.drawn()

        val t = SystemClock.uptimeMillis()
        val y = bg.sbBlur.height / 2f
        // Drag from x = 1 to 60% of the slider's width; e.g. a 300 px slider ends at 180 px.
        bg.sbBlur.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 1f, y, 0))
        bg.sbBlur.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, bg.sbBlur.width * 0.6f, y, 0))
        bg.sbBlur.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, bg.sbBlur.width * 0.6f, y, 0))
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(activity.currentValueBlur > 0)
        assertFalse(sharp.sameAs(activity.mBinding.ivBackground.drawn()))

        // Cancel takes back the strength the tool was opened with.
        bg.btnCancel.performClick()
        // The tool opened at 0, so both the activity's value and the slider's progress return to
        // 0.
        assertEquals(0, activity.currentValueBlur)
        assertEquals(0, bg.sbBlur.progress)
    }

    @Test
    fun saveWritesThePngAndOpensSaveActivityWithItsPath() {
        val saved = save(open())
        // The PNG lands directly in AppConstants.folderSave, with the CollageMaker_ prefix and
        // .png suffix, and must decode as a bitmap.
        assertEquals(AppConstants.folderSave, saved.parentFile)
        assertTrue(saved.name.startsWith("CollageMaker_") && saved.name.endsWith(".png"))
        assertNotNull(BitmapFactory.decodeFile(saved.absolutePath))
    }
}
