/*
 * Opens CollageScreenActivity on PNG photos written to the cache directory and drives its panels
 * through adapters, buttons and synthetic touches. Results are checked by drawing the puzzle view
 * into a bitmap and reading pixels at points inside each area. Photo loading, filters, downloads
 * and saving finish asynchronously, so the helpers alternate real sleeps with main-looper time
 * until a condition holds. Stickers and frames come from the test server, which is started before
 * each test.
 */
package com.minebex.collagemaker.aiphoto.ui.component.collage

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.graphics.BitmapFactory
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import androidx.test.core.app.ApplicationProvider
import com.minebex.collagemaker.aiphoto.TestServer
import com.minebex.collagemaker.aiphoto.app.ResourceData
import com.minebex.collagemaker.aiphoto.models.ToolType
import com.minebex.collagemaker.aiphoto.ui.component.collage.adapter.AdapterRatio
import com.minebex.collagemaker.aiphoto.ui.component.collage.adapter.ColorAdapter
import com.minebex.collagemaker.aiphoto.ui.component.collage.adapter.ImageSelectAdapter
import com.minebex.collagemaker.aiphoto.ui.component.collage.adapter.ItemCollageToolAdapter
import com.minebex.collagemaker.aiphoto.ui.component.collage.adapter.LayoutAdapter
import com.minebex.collagemaker.aiphoto.ui.component.crop.CropDialogFragment
import com.minebex.collagemaker.aiphoto.ui.component.collage.adapter.FontSelectAdapter
import com.minebex.collagemaker.aiphoto.ui.component.collage.adapter.FrameAdapter
import com.minebex.collagemaker.aiphoto.ui.component.dialog.DialogConfirmSave
import com.minebex.collagemaker.aiphoto.ui.component.save.SaveActivity
import com.minebex.collagemaker.aiphoto.ui.component.stickers.model.FrameModel
import com.minebex.collagemaker.aiphoto.widget.text.TextStickerCustom
import com.minebex.collagemaker.aiphoto.utils.BackgroundType
import com.minebex.collagemaker.aiphoto.widget.PuzzleUtils
import java.io.File
import java.time.Duration
import kotlin.math.abs
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog

/** The collage screen's jobs, started as the gallery starts it, over photo files the test writes. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class CollageScreenActivityTest {
    private val context: Context = ApplicationProvider.getApplicationContext()

    @Before
    fun server() {
        TestServer.start()
    }

    /** A 60x60 PNG: solid, or with its left half black and right half white when color is null. */
    private fun photo(name: String, color: Int?): String {
        val bitmap = Bitmap.createBitmap(60, 60, Bitmap.Config.ARGB_8888)
        if (color != null) {
            bitmap.eraseColor(color)
        } else {
            bitmap.eraseColor(Color.BLACK)
            for (x in 30 until 60) for (y in 0 until 60) bitmap.setPixel(x, y, Color.WHITE)
        }
        val file = File(context.cacheDir, "$name.png")
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        return file.absolutePath
    }

    /**
     * Lazy, so each file is written only in the tests that use it.
     */
    private val red by lazy { photo("red", Color.RED) }
    private val green by lazy { photo("green", Color.GREEN) }
    private val blue by lazy { photo("blue", Color.BLUE) }
    private val halves by lazy { photo("halves", null) }

    /**
     * Advances the main looper by 20 ms and runs whatever falls due in that window.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))

    /** The photos pass through the filter renderer, which may round a channel by a step or two. */
    private fun near(expected: Int, actual: Int) =
        abs(Color.red(expected) - Color.red(actual)) + abs(Color.green(expected) - Color.green(actual)) +
            abs(Color.blue(expected) - Color.blue(actual)) <= 24

    private fun assertColors(expected: List<Int>, actual: List<Int>) =
        assertTrue("expected ${expected.map(Integer::toHexString)} but was ${actual.map(Integer::toHexString)}",
            expected.size == actual.size && expected.indices.all { near(expected[it], actual[it]) })

    /**
     * A colour is light when its channel sum exceeds 384, three times mid-grey: white (765) is
     * light and black (0) is not.
     */
    private fun light(color: Int) = Color.red(color) + Color.green(color) + Color.blue(color) > 3 * 128

    /**
     * Fails once 10 s of real time have passed; each round sleeps 10 ms so background work can
     * run, then idles the looper for 20 ms.
     */
    private fun waitFor(what: String, done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!done()) {
            assertTrue("timed out waiting for $what", System.currentTimeMillis() < deadline)
            Thread.sleep(10)
            idle()
        }
    }

    /** Starts the screen with the gallery's extra and waits until every photo is a piece. */
    private fun open(vararg paths: String): CollageScreenActivity {
        val intent = Intent(context, CollageScreenActivity::class.java)
            .putStringArrayListExtra("EXTRA_LIST_PATH_IMAGE", arrayListOf(*paths))
        val activity = Robolectric.buildActivity(CollageScreenActivity::class.java, intent).setup().get()
        // Loading is done when pieces holds one entry per path.
        waitFor("the photos") { activity.pieces.size == paths.size }
        idle()
        return activity
    }

    private fun CollageScreenActivity.render(): Bitmap {
        val view = mBinding.puzzleView
        // A fresh full-size bitmap on each call, so every check sees the view's current state.
        return Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888).also { view.draw(Canvas(it)) }
    }

    /** The view point at the fraction (fx, fy) of area i of the current layout. */
    private fun CollageScreenActivity.point(i: Int, fx: Float = 0.5f, fy: Float = 0.5f): Pair<Int, Int> {
        // Area coordinates are fractions of the view, so they are scaled by its size: on a 600 px
        // wide view, an area with left 0.5 and width 0.5 at fx 0.5 gives x = (0.5 + 0.25) * 600 =
        // 450.
        val area = mBinding.puzzleView.puzzleLayout.getArea(i)
        val view = mBinding.puzzleView
        return Pair(((area.left + area.width() * fx) * view.width).toInt(), ((area.top + area.height() * fy) * view.height).toInt())
    }

    private fun CollageScreenActivity.colorAt(i: Int, fx: Float = 0.5f, fy: Float = 0.5f) =
        point(i, fx, fy).let { (x, y) -> render().getPixel(x, y) }

    private fun CollageScreenActivity.tapPiece(i: Int) {
        val (x, y) = point(i)
        // A down at time 0 and an up 10 ms later at the same point make a tap on that piece.
        mBinding.puzzleView.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x.toFloat(), y.toFloat(), 0))
        mBinding.puzzleView.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, x.toFloat(), y.toFloat(), 0))
        idle()
    }

    /** Leaves the layout panel the screen opens on, then picks piece i and a tool of its edit panel. */
    private fun CollageScreenActivity.editPiece(i: Int, vararg tools: ToolType) {
        mBinding.layoutLayout.btnDone.performClick()
        tapPiece(i)
        assertTrue(mBinding.layoutEditImage.root.visibility == android.view.View.VISIBLE)
        useTools(*tools)
    }

    private fun CollageScreenActivity.useTools(vararg tools: ToolType) {
        val adapter = mBinding.layoutEditImage.rvEditTool.adapter as ItemCollageToolAdapter
        // Finds each tool by its ToolType ordinal, so the list from getListItemCollageTool must
        // stay in the enum's order.
        tools.forEach { tool -> adapter.onClick(ResourceData.getListItemCollageTool(this)[tool.ordinal]) }
        idle()
    }

    @Test
    fun threePhotosGiveAThreeAreaCollageInTheirOrder() {
        val activity = open(red, green, blue)

        assertEquals(3, activity.mBinding.puzzleView.puzzleLayout.areaCount)
        // Area i shows the i-th photo passed in: red, green, blue.
        assertColors(listOf(Color.RED, Color.GREEN, Color.BLUE), (0..2).map { activity.colorAt(it) })
    }

    @Test
    fun choosingAnotherLayoutChangesTheAreas() {
        val activity = open(red, green, blue)
        // These are the area rectangles before the change; picking item 1 of the layout list must
        // give the second three-area layout from PuzzleUtils.
        val before = (0..2).map { activity.mBinding.puzzleView.puzzleLayout.getArea(it) }

        (activity.mBinding.layoutLayout.rvLayout.adapter as LayoutAdapter).onClick(1)
        idle()

        val layout = activity.mBinding.puzzleView.puzzleLayout
        assertEquals(PuzzleUtils.getPuzzleLayouts(3)[1].javaClass, layout.javaClass)
        assertNotEquals(before, (0..2).map { layout.getArea(it) })
        // The areas move, but each photo stays at its area index.
        assertColors(listOf(Color.RED, Color.GREEN, Color.BLUE), (0..2).map { activity.colorAt(it) })
    }

    @Test
    fun ratioOneToOneMakesTheCollageSquare() {
        val activity = open(red, green, blue)
        val ratios = activity.mBinding.layoutLayout.rvRatio.adapter as AdapterRatio

        // 9:16 comes first and makes the view taller than wide, so the later 1:1 check shows the
        // ratio really changed the shape.
        ratios.onClick(ResourceData.getListRatio().first { it.name == "9:16" })
        idle()
        val tall = activity.mBinding.puzzleView
        assertTrue("9:16 is taller than wide", tall.height > tall.width)

        ratios.onClick(ResourceData.getListRatio().first { it.name == "1:1" })
        idle()
        val view = activity.mBinding.puzzleView
        assertTrue(view.width > 0)
        assertEquals(view.width, view.height)
    }

    @Test
    fun borderWidthAndColourReachTheView() {
        val activity = open(red, green, blue)
        // 9 px inside area 0's top: inside the piece (padding 6), and under a 12 px border on its edge.
        val edge = { activity.render().getPixel(activity.point(0).first, (activity.mBinding.puzzleView.puzzleLayout.getArea(0).top * activity.mBinding.puzzleView.height).toInt() + 9) }
        assertNotEquals(Color.MAGENTA, edge())

        // Setting the slider's progress to 12 sets the border width, and choosing magenta at index
        // 2 sets its colour; the value label follows the slider.
        activity.mBinding.layoutLayout.sbBorderSize.progress = 12
        (activity.mBinding.layoutLayout.rvColor.adapter as ColorAdapter).onSelectColor("#FF00FF", 2)

        assertEquals("12", activity.mBinding.layoutLayout.tvValueBorderSize.text.toString())
        assertEquals(Color.MAGENTA, edge())
        // The border changes only the edge, and the centre of area 0 is still red.
        assertColors(listOf(Color.RED), listOf(activity.colorAt(0)))
    }

    @Test
    fun blurBackgroundOfPieceTwoIsSet() {
        val activity = open(red, green, blue)

        (activity.mBinding.layoutBg.rvImage.adapter as ImageSelectAdapter).onItemClick(2)

        // Item 2 of the image list sets a blur background made from the third photo, so its centre
        // reads blue.
        assertEquals(BackgroundType.BLUR, activity.currentBgType)
        assertEquals(2, activity.positionBlur)
        val shown = (activity.mBinding.ivBackground.drawable as BitmapDrawable).bitmap
        assertColors(listOf(Color.BLUE), listOf(shown.getPixel(shown.width / 2, shown.height / 2)))
    }

    @Test
    fun swapExchangesTwoPieces() {
        val activity = open(red, green, blue)

        // Selects piece 0 and turns on swap, so the next piece tapped trades places with it.
        activity.editPiece(0, ToolType.SWAP)
        activity.tapPiece(1)

        assertColors(listOf(Color.GREEN, Color.RED, Color.BLUE), (0..2).map { activity.colorAt(it) })
    }

    @Test
    fun rotateAndFlipChangeTheSelectedPiece() {
        val activity = open(halves, green, blue)
        val left = { activity.colorAt(0, 0.2f, 0.5f) }
        val right = { activity.colorAt(0, 0.8f, 0.5f) }
        assertTrue(!light(left()) && light(right()))

        activity.editPiece(0, ToolType.HORIZONTAL)
        // A horizontal flip moves white to the left half and black to the right half.
        assertTrue(light(left()) && !light(right()))

        // Two rotations after the flip bring black back to the left, and piece 1, never selected,
        // stays green.
        activity.useTools(ToolType.ROTATE, ToolType.ROTATE)
        assertTrue(!light(left()) && light(right()))
        assertColors(listOf(Color.GREEN), listOf(activity.colorAt(1)))
    }

    @Test
    fun cropOneToOneReturnsASquareBitmapIntoThePiece() {
        // A 90 by 30 yellow photo, so piece 0 is not square before the crop.
        val wide = File(context.cacheDir, "wide.png").also { f ->
            val bitmap = Bitmap.createBitmap(90, 30, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.YELLOW) }
            f.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        }.absolutePath
        val activity = open(wide, green, blue)
        assertNotEquals(activity.pieces[0].width, activity.pieces[0].height)

        activity.editPiece(0, ToolType.CROP)
        val crop = activity.supportFragmentManager.findFragmentByTag("crop_dialog") as CropDialogFragment
        val root = crop.requireView()
        // Chooses the 1:1 ratio in the crop dialog and then applies it; the crop finishes
        // asynchronously.
        root.findViewById<android.view.View>(com.minebex.collagemaker.aiphoto.R.id.ll1x1).performClick()
        root.findViewById<android.view.View>(com.minebex.collagemaker.aiphoto.R.id.imgApply).performClick()
        waitFor("the crop") { activity.pieces[0].width == activity.pieces[0].height }

        // The cropped photo is still yellow and fills area 0.
        assertColors(listOf(Color.YELLOW), listOf(activity.colorAt(0)))
        assertTrue(activity.pieces[0].width > 0)
    }

    @Test
    fun backAsksBeforeLeaving() {
        val activity = open(red, green, blue)
        activity.mBinding.layoutLayout.btnDone.performClick()

        // Back goes through the dispatcher, which shows DialogConfirmSave instead of closing the
        // screen.
        activity.onBackPressedDispatcher.onBackPressed()
        idle()

        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog is DialogConfirmSave && dialog.isShowing)
        assertFalse(activity.isFinishing)
        (dialog as DialogConfirmSave).mBinding.btnDontSave.performClick()
        // Pressing Don't save is what finishes the screen.
        assertTrue(activity.isFinishing)
    }

    @Test
    fun aFilterAndAnAdjustmentChangeWhatThePiecesShow() {
        val activity = open(red, green, blue)
        activity.mBinding.layoutLayout.btnDone.performClick()
        activity.mBinding.layoutParentTool.llChangeFilter.performClick()
        idle()

        // "Mono" turns the blue photo grey.
        val filters = activity.mBinding.barFilterAndAdjust.rcvFilters
        // Measuring the list and laying it out 2000 px wide creates the view holders for positions
        // 0 and 3, which an unlaid list would not have.
        filters.measure(0, 0)
        filters.layout(0, 0, 2000, 200)
        filters.findViewHolderForAdapterPosition(3)!!.itemView.performClick()
        // Grey means red equals blue; red above 0 rules out a piece that reads as all zero.
        waitFor("a grey piece") { Color.red(activity.colorAt(2)) > 0 && Color.red(activity.colorAt(2)) == Color.blue(activity.colorAt(2)) }
        // Position 0 brings back the unfiltered pieces, so the blue piece is blue again and the
        // red piece red again.
        filters.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        waitFor("the original pieces") { Color.blue(activity.colorAt(2)) > 200 && Color.red(activity.colorAt(0)) > 200 }

        activity.mBinding.barFilterAndAdjust.tabAdjust.performClick()
        idle()
        // Opening the adjust tab by itself leaves piece 0 red.
        assertColors(listOf(Color.RED), listOf(activity.colorAt(0)))

        // Dragging the dial left by 40 degrees (4 dp each) raises the brightness.
        val dial = activity.mBinding.barFilterAndAdjust.sbAdjustmentIntensity
        // One degree of the dial is 4 dp in pixels; at density 2 that is 8 px, so the 40-degree
        // drag covers 320 px.
        val degree = 4f * context.resources.displayMetrics.density
        val now = SystemClock.uptimeMillis()
        // Touches start 10 px inside the dial's right edge and move left by 20 degrees and then
        // 40; all of them share one timestamp.
        listOf(MotionEvent.ACTION_DOWN to 0f, MotionEvent.ACTION_MOVE to 20 * degree, MotionEvent.ACTION_MOVE to 40 * degree, MotionEvent.ACTION_UP to 40 * degree)
            .forEach { (action, dx) -> dial.dispatchTouchEvent(MotionEvent.obtain(now, now, action, dial.width - 10f - dx, dial.height / 2f, 0)) }
        waitFor("a brighter piece") { Color.green(activity.colorAt(0)) > 40 }

        // Brightening keeps the red piece's red above 250 and lifts the green piece's red above
        // 40, while its green stays above 250.
        assertTrue(Color.red(activity.colorAt(0)) > 250)
        assertTrue(Color.green(activity.colorAt(1)) > 250 && Color.red(activity.colorAt(1)) > 40)
    }

    @Test
    fun aStickerFromTheServerIsAddedThenCancelRemovesIt() {
        val activity = open(red, green, blue)
        // The sticker list is filled from the server's first category before the panel is opened.
        val stickers = { activity.mBinding.barStickers.stickerAdapter!!.currentList }
        waitFor("the first category's stickers") { stickers().isNotEmpty() }
        activity.mBinding.layoutLayout.btnDone.performClick()
        activity.mBinding.layoutParentTool.llChangeSticker.performClick()

        activity.mBinding.barStickers.stickerAdapter!!.onClickStickerItem(stickers()[0])
        waitFor("the sticker") { activity.mBinding.stickerContainer.stickers.size == 1 }
        // Dismissing the picker discards the sticker just added, which leaves the container empty.
        activity.mBinding.barStickers.btnDismissStickerPicker.performClick()

        assertTrue(activity.mBinding.stickerContainer.stickers.isEmpty())
    }

    @Test
    fun aFrameIsDownloadedUnpackedAndShownForTheRatio() {
        val activity = open(red, green, blue)
        val frames = activity.mBinding.layoutFrame.rvFrame.adapter as FrameAdapter
        // The frame list comes from the server and holds two frames.
        waitFor("the frames") { frames.itemCount == 2 }

        frames.onItemClick(frames.list[0] as FrameModel, 0)
        waitFor("the frame") { activity.mBinding.ivFrame.drawable != null }

        assertEquals(android.view.View.VISIBLE, activity.mBinding.ivFrame.visibility)
        // The first frame is unpacked under cacheDir/Frame/frame_1, and its 1x1.png must exist
        // there.
        assertTrue(File(context.cacheDir, "Frame/frame_1/1x1.png").exists())
    }

    @Test
    fun saveWritesAPngOfTheCollageThenOpensTheSaveScreen() {
        val activity = open(red, green, blue)
        val area = activity.mBinding.ctlParentCollage
        val puzzle = activity.mBinding.puzzleView
        // Draws the collage container, whose coordinates include the puzzle view's left and top
        // offset.
        val screen = { Bitmap.createBitmap(area.width, area.height, Bitmap.Config.ARGB_8888).also { area.draw(Canvas(it)) } }
        // fx 1 is the right edge of area 0 at mid-height, on the boundary between areas, which
        // shows white on screen.
        val (gapX, gapY) = activity.point(0, 1f, 0.5f)
        assertEquals(Color.WHITE, screen().getPixel(puzzle.left + gapX, puzzle.top + gapY))

        // A frame, then a stroke across its left border, drawn by touches that pass the frame.
        val frames = activity.mBinding.layoutFrame.rvFrame.adapter as FrameAdapter
        waitFor("the frames") { frames.itemCount == 2 }
        frames.onItemClick(frames.list[0] as FrameModel, 0)
        waitFor("the frame") { activity.mBinding.ivFrame.drawable != null }
        activity.mBinding.layoutLayout.btnDone.performClick()
        activity.mBinding.layoutParentTool.changeDraw.performClick()
        idle()
        val now = SystemClock.uptimeMillis()
        val y = puzzle.top + puzzle.height / 2f
        // A 60 px stroke from the puzzle's left edge at mid-height, sent to the container rather
        // than to the draw view.
        listOf(MotionEvent.ACTION_DOWN to 0f, MotionEvent.ACTION_MOVE to 30f, MotionEvent.ACTION_MOVE to 60f, MotionEvent.ACTION_UP to 60f)
            .forEach { (action, x) -> area.dispatchTouchEvent(MotionEvent.obtain(now, now, action, puzzle.left + x, y, 0)) }
        activity.mBinding.barDrawing.btnApplyDraw.performClick()
        idle()
        // After apply, the drawing bitmap holds ink at x 6, inside the stroke.
        assertTrue(activity.mBinding.drawView.getDrawViewBitmap().let { Color.alpha(it.getPixel(6, puzzle.height / 2)) > 0 })
        // Keeps the on-screen colour at that point to compare with the saved file.
        val shown = screen().getPixel(puzzle.left + 6, y.toInt())

        activity.mBinding.btnSave.performClick()
        waitFor("the save screen") { shadowOf(activity).peekNextStartedActivity() != null }

        val next = shadowOf(activity).nextStartedActivity
        assertEquals(SaveActivity::class.java.name, next.component?.className)
        // The saved PNG path comes in the PATH_IMAGE_SAVE_SS extra of the intent that starts
        // SaveActivity.
        val saved = File(next.getStringExtra("PATH_IMAGE_SAVE_SS")!!).inputStream().use { BitmapFactory.decodeStream(it) }
        // The file has the puzzle view's size, so its pixels use view-local coordinates without
        // the left and top offset.
        assertEquals(activity.mBinding.puzzleView.width, saved.width)
        assertEquals(activity.mBinding.puzzleView.height, saved.height)
        assertColors(listOf(Color.GREEN), listOf(activity.point(1).let { (x, y) -> saved.getPixel(x, y) }))
        assertEquals(Color.WHITE, saved.getPixel(gapX, gapY))
        // The saved pixel under the stroke matches what the screen showed there.
        assertEquals(shown, saved.getPixel(6, puzzle.height / 2))
    }

    @Test
    fun aTextStickerTakesAFontAndAColour() {
        val activity = open(red, green, blue)
        activity.mBinding.layoutLayout.btnDone.performClick()
        activity.mBinding.layoutParentTool.llChangeText.performClick()
        // Adds a text sticker, which becomes the handling sticker that the font and colour pickers
        // act on.
        activity.mBinding.layoutAddText.tvAddText.performClick()
        idle()

        (activity.mBinding.layoutAddText.rvFont.adapter as FontSelectAdapter).onClickFont(ResourceData.getListFont()[2], 2)
        (activity.mBinding.layoutAddText.rvTextColor.adapter as ColorAdapter).onSelectColor("#FF0000", 3)

        val text = (activity.mBinding.textStickerView.handlingSticker as TextStickerCustom).addTextProperties
        assertEquals(2, text.indexFont)
        assertEquals(Color.RED, text.textColor)
        assertEquals(3, text.indexColor)
    }

    @Test
    fun aStrokeThenUndoAndRedoChangeTheDrawing() {
        val activity = open(red, green, blue)
        activity.mBinding.layoutLayout.btnDone.performClick()
        activity.mBinding.layoutParentTool.changeDraw.performClick()
        idle()
        val draw = activity.mBinding.drawView
        // Ink is any pixel with alpha above 0, sampled on every second row and column of the
        // drawing bitmap.
        val inked = { draw.getDrawViewBitmap().let { b -> (0 until b.height step 2).any { y -> (0 until b.width step 2).any { x -> Color.alpha(b.getPixel(x, y)) > 0 } } } }

        val now = SystemClock.uptimeMillis()
        // Using x for both coordinates draws a diagonal from (20,20) to (100,100).
        listOf(MotionEvent.ACTION_DOWN to 20f, MotionEvent.ACTION_MOVE to 60f, MotionEvent.ACTION_MOVE to 100f, MotionEvent.ACTION_UP to 100f)
            .forEach { (action, x) -> draw.dispatchTouchEvent(MotionEvent.obtain(now, now, action, x, x, 0)) }
        idle()
        assertTrue(inked())

        activity.mBinding.barDrawing.btnUndo.performClick()
        // Undo clears the only stroke, and redo brings it back.
        assertFalse(inked())
        activity.mBinding.barDrawing.btnRedo.performClick()
        assertTrue(inked())
    }

    @Test
    fun theEraserTakesItsOwnSizeAndLeavesTheBrushSize() {
        val activity = open(red, green)
        activity.mBinding.layoutLayout.btnDone.performClick()
        activity.mBinding.layoutParentTool.changeDraw.performClick()
        idle()
        // Sets different brush and eraser sizes through the view model before switching modes.
        activity.drawingViewModel.updateBrushSize(10f)
        activity.drawingViewModel.updateEraserSize(60f)
        activity.mBinding.barDrawing.btnBrushMode.performClick()
        idle()
        activity.mBinding.barDrawing.btnEraserMode.performClick()
        idle()
        assertEquals(60f, activity.mBinding.drawView.getEraserSize())
        assertEquals(10f, activity.mBinding.drawView.getBrushSize())
        // In eraser mode the size slider shows the eraser's 60, while the brush keeps its 10.
        assertEquals(60, activity.mBinding.barDrawing.sbBrushSize.progress)
    }
}
