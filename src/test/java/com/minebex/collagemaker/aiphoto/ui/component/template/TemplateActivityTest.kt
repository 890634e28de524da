/*
 * Opens TemplateActivity on a real template fetched from the server in setUp and checks what it
 * builds from it. That covers one slot per item of the template's JSON sized to the layout, a
 * replaceable background, photo picking per slot, stickers, saving and the error screen. Loading,
 * unzipping and sticker fetching run off the main thread. waitFor therefore polls a condition in
 * real time, idling the main looper each turn, with a 15 second limit. NATIVE graphics mode makes
 * Bitmap and Canvas hold real pixels, which the colour and size checks read.
 */
package com.minebex.collagemaker.aiphoto.ui.component.template

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.os.Looper
import android.view.View
import androidx.test.core.app.ApplicationProvider
import com.minebex.collagemaker.aiphoto.TestServer
import com.minebex.collagemaker.aiphoto.di.NetworkModule_ProvideCacheFactory
import com.minebex.collagemaker.aiphoto.di.NetworkModule_ProvideOkHttpClientFactory
import com.minebex.collagemaker.aiphoto.di.NetworkModule_ProvideRetrofitFactory
import com.minebex.collagemaker.aiphoto.di.NetworkModule_ProvideStickerServiceFactory
import com.minebex.collagemaker.aiphoto.ui.component.gallery.PhotoActivity
import com.minebex.collagemaker.aiphoto.ui.component.save.SaveActivity
import com.minebex.collagemaker.aiphoto.ui.component.stickers.model.TemplateModel
import com.ralrito.collage.template.widget.ItemTemplateLayout
import com.skydoves.sandwich.ApiResponse
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.io.FileOutputStream

/** The template screen, started with a template from the content-server stand-in. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class TemplateActivityTest {
    private val context: Context = ApplicationProvider.getApplicationContext()
    private lateinit var template: TemplateModel

    @Before
    fun setUp() {
        TestServer.start()
        // Calls the network-module provider factories directly to build the client, Retrofit and
        // the service without a dependency graph.
        val client = NetworkModule_ProvideOkHttpClientFactory.provideOkHttpClient(
            context, NetworkModule_ProvideCacheFactory.provideCache(context)
        )
        val api = NetworkModule_ProvideStickerServiceFactory.provideStickerService(
            NetworkModule_ProvideRetrofitFactory.provideRetrofit(client)
        )
        // The cast throws if the response is not Success, and first() throws on an empty list, so
        // either failure stops every test in setUp; the first template served is the one all tests
        // use.
        template = runBlocking { (api.getTemplates() as ApiResponse.Success).data.data.first() }
    }

    private fun launch(model: TemplateModel): TemplateActivity {
        // The model travels under "KEY_EXTRA_TEMPLATE", the extra TemplateActivity reads it from.
        val intent = Intent(context, TemplateActivity::class.java).putExtra("KEY_EXTRA_TEMPLATE", model)
        val activity = Robolectric.buildActivity(TemplateActivity::class.java, intent).setup().visible().get()
        // Loading is hidden on failure too, which the missing-zip test relies on, so launch
        // returns in both cases.
        waitFor { activity.mBinding.layoutLoading.visibility == View.GONE }
        return activity
    }

    private fun slots(activity: TemplateActivity): List<ItemTemplateLayout> {
        val layout = activity.mBinding.templateLayout
        // Only ItemTemplateLayout children count as slots, kept in child order; other children of
        // the template layout are skipped.
        return (0 until layout.childCount).map { layout.getChildAt(it) }.filterIsInstance<ItemTemplateLayout>()
    }

    @Test
    fun templateLoadsWithASlotPerJsonItem() {
        val activity = launch(template)
        val detail = activity.viewModel.templateDetailLiveData.value!!
        // The served template holds two items, and each gets exactly one slot.
        assertEquals(2, detail.items.size)
        assertEquals(detail.items.size, slots(activity).size)
        // The zip is unpacked into a folder named for the template, and its JSON parsed.
        val folder = File(context.filesDir, template.name)
        // Width, height and the first item's left and top are read from the unpacked JSON, and
        // every mask path must point to a file that decodes.
        assertEquals(1080 to 1350, detail.width to detail.height)
        assertEquals(File(folder, "background.png").path, detail.background)
        assertEquals(listOf(File(folder, "mask_1.png").path, File(folder, "mask_2.png").path), detail.items.map { it.mask })
        assertEquals(40.0 to 100.0, detail.items[0].left to detail.items[0].top)
        assertTrue(detail.items.all { BitmapFactory.decodeFile(it.mask) != null })
        assertEquals(View.GONE, activity.mBinding.layoutError.visibility)

        // Each slot takes its item's size scaled to the layout, and the empty slots draw their add icon.
        val layout = activity.mBinding.templateLayout
        // These factors scale template units to layout pixels. A layout 540 px wide over a 1080
        // wide template gives 0.5, so an item 400 wide expects a slot of 200 px, within 1.5 px for
        // rounding.
        val scaleX = layout.width.toFloat() / detail.width
        val scaleY = layout.height.toFloat() / detail.height
        slots(activity).zip(detail.items).forEach { (slot, item) ->
            assertEquals(item.width * scaleX, slot.width.toDouble(), 1.5)
            assertEquals(item.height * scaleY, slot.height.toDouble(), 1.5)
        }
        val drawn = Bitmap.createBitmap(layout.width, layout.height, Bitmap.Config.ARGB_8888)
        layout.draw(Canvas(drawn))
        val slot = slots(activity)[0]
        // Two pixels must each match a fixed colour exactly: one 30 px inside the first slot, and
        // one at (2, 2), which lies left of and above that slot.
        assertEquals(0xFF7B3FE4.toInt(), drawn.getPixel(slot.left + 30, slot.top + 30))
        assertEquals(0xFFF0C8C8.toInt(), drawn.getPixel(2, 2))
    }

    @Test
    fun aNewBackgroundGoesIntoTheSavedImage() {
        val layout = launch(template).mBinding.templateLayout
        val green = Bitmap.createBitmap(10, 10, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.GREEN) }
        // The new 10x10 bitmap is set at the layout's size, and createImage renders the whole
        // layout into a bitmap, where the background shows at (2, 2).
        layout.setBackgroundImage(green, layout.width, layout.height)
        assertEquals(Color.GREEN, layout.createImage().getPixel(2, 2))
    }

    @Test
    fun aPhotoPickedForSlotOneLandsInSlotOne() {
        val activity = launch(template)
        // Clicking slot 1 starts PhotoActivity for a result, flagged with EXTRA_IS_ADD_BACKGROUND.
        slots(activity)[1].performClick()
        val pick = shadowOf(activity).nextStartedActivityForResult
        assertEquals(PhotoActivity::class.java.name, pick.intent.component!!.className)
        assertTrue(pick.intent.getBooleanExtra("EXTRA_IS_ADD_BACKGROUND", false))

        // A 64x48 red PNG in the cache folder plays the picked photo, and its path comes back
        // under PATH_RESULT.
        val photo = File(context.cacheDir, "picked.png")
        FileOutputStream(photo).use {
            Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.RED) }
                .compress(Bitmap.CompressFormat.PNG, 100, it)
        }
        shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK, Intent().putExtra("PATH_RESULT", photo.path))
        // The result is loaded asynchronously; once slot 1 has an image, its pixel must be red and
        // slot 0 must still be empty.
        waitFor { slots(activity)[1].image != null }
        assertEquals(Color.RED, slots(activity)[1].image.getPixel(0, 0))
        assertNull(slots(activity)[0].image)
    }

    @Test
    fun aStickerIsAddedAndDoneAndCancelGoThroughTheMemento() {
        val activity = launch(template)
        val binding = activity.mBinding
        binding.llSticker.performClick()
        assertEquals(View.VISIBLE, binding.barStickers.root.visibility)
        // The sticker list arrives from the network and its view holders bind later, so both are
        // waited for before clicking.
        waitFor { binding.barStickers.stickerAdapter?.currentList?.isNotEmpty() == true }
        // A lambda, so each click looks the view holder up again instead of keeping one that may
        // have been rebound.
        val firstSticker = { binding.barStickers.rcvStickers.findViewHolderForAdapterPosition(0)!!.itemView }
        waitFor { binding.barStickers.rcvStickers.findViewHolderForAdapterPosition(0) != null }

        firstSticker().performClick()
        waitFor { binding.stickerContainer.stickers.size == 1 }
        binding.barStickers.btnDoneSticker.performClick()
        // Done stores the container's stickers into the memento's sticker state, here one.
        assertEquals(1, activity.mementoViewModel.stickerState.stickers.size)

        binding.llSticker.performClick()
        firstSticker().performClick()
        waitFor { binding.stickerContainer.stickers.size == 2 }
        // Dismissing after adding a second sticker brings the container back to the state saved at
        // done, which is one sticker.
        binding.barStickers.btnDismissStickerPicker.performClick()
        assertEquals(1, binding.stickerContainer.stickers.size)
    }

    @Test
    fun saveWritesAPngOfTheTemplateSizeAndOpensSaveActivity() {
        val activity = launch(template)
        activity.mBinding.txtSave.performClick()
        var started: Intent? = null
        // Saving runs off the main thread, so the started intent is polled. nextStartedActivity
        // takes it off the queue, which is why it is kept in started.
        waitFor { started = shadowOf(activity).nextStartedActivity; started != null }
        assertEquals(SaveActivity::class.java.name, started!!.component!!.className)
        val file = File(started!!.getStringExtra("PATH_IMAGE_SAVE_SS")!!)
        // Saved files are named CollageMaker_ followed by digits, with a .png extension.
        assertTrue(file.name.matches(Regex("CollageMaker_\\d+\\.png")))
        // inJustDecodeBounds reads only the size, which must match the template layout's pixel
        // size; the last check stops a 0x0 layout from matching trivially.
        val options = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        BitmapFactory.decodeFile(file.path, options)
        val layout = activity.mBinding.templateLayout
        assertEquals(layout.width to layout.height, options.outWidth to options.outHeight)
        assertTrue(layout.width > 0 && layout.height > 0)
    }

    @Test
    fun aTemplateWhoseZipIsMissingShowsTheErrorLayoutAndTryAgainReloads() {
        // This copy of the template points at a zip path the data does not hold, so loading fails
        // and the error layout shows.
        val activity = launch(template.copy(name = "Missing", template = "/uploads/templates/missing.zip"))
        assertEquals(View.VISIBLE, activity.mBinding.layoutError.visibility)

        // Try again swaps back to the loading layout at once; the retry then fails again and the
        // error layout returns.
        activity.mBinding.btTryAgain.performClick()
        assertEquals(View.VISIBLE, activity.mBinding.layoutLoading.visibility)
        assertEquals(View.GONE, activity.mBinding.layoutError.visibility)
        waitFor { activity.mBinding.layoutError.visibility == View.VISIBLE }
    }

    private fun waitFor(condition: () -> Boolean) {
        // Real time is used because the awaited work runs on background threads that the paused
        // clock does not drive; the assert fails the test after 15 seconds.
        val end = System.currentTimeMillis() + 15_000
        while (!condition()) {
            assertTrue("timed out", System.currentTimeMillis() < end)
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }
}
