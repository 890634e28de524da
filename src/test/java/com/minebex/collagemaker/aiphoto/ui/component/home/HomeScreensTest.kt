/*
 * Runs MainActivity under Robolectric with the test server up and the photo and camera permissions
 * granted, and checks the home list and the templates tab. main() records each controller so
 * tearDown can pause, stop and destroy every activity a test built. waitFor pumps the main looper
 * every 20 ms until a condition holds, failing after ten seconds. Epoxy lists are read through
 * their adapter's model copy, and rowOf lays a list out to reach a model's view. The offline test
 * loads page one online, stops the server, and opens a second MainActivity.
 */
package com.minebex.collagemaker.aiphoto.ui.component.home

import android.Manifest
import android.app.Application
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.EpoxyRecyclerView
import com.minebex.collagemaker.aiphoto.TestServer
import com.minebex.collagemaker.aiphoto.databinding.FragmentTemplateBinding
import com.minebex.collagemaker.aiphoto.ui.component.gallery.PhotoActivity
import com.minebex.collagemaker.aiphoto.ui.component.home.epoxy.ItemEditImageHolder_
import com.minebex.collagemaker.aiphoto.ui.component.home.epoxy.ItemImageCollageHolder_
import com.minebex.collagemaker.aiphoto.ui.component.home.epoxy.ItemTemplateHolder_
import com.minebex.collagemaker.aiphoto.ui.component.main.MainActivity
import com.minebex.collagemaker.aiphoto.ui.component.stickers.model.TemplateModel
import com.minebex.collagemaker.aiphoto.ui.component.template.TemplateActivity
import com.minebex.collagemaker.aiphoto.ui.component.template.TemplateFragment
import com.minebex.collagemaker.aiphoto.utils.KEY_EXTRA_TEMPLATE
import org.junit.After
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

/** Home and the templates tab in MainActivity, against the content-server stand-in. */
@RunWith(RobolectricTestRunner::class)
class HomeScreensTest {
    private val app: Application = ApplicationProvider.getApplicationContext()
    private val controllers = mutableListOf<ActivityController<MainActivity>>()

    @Before
    fun setUp() {
        TestServer.start()
        // Granting these first means the home tiles open their screens without asking;
        // tilesWaitForTheStoragePermission denies one of them again.
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.CAMERA)
    }

    @After
    fun tearDown() {
        // Every activity built through main() is taken down, including the two activities in the
        // offline test.
        controllers.forEach { it.pause().stop().destroy() }
        TestServer.start()
    }

    private fun main(): MainActivity =
        Robolectric.buildActivity(MainActivity::class.java).also { controllers += it }.setup().get()

    /** Runs the main looper until done holds; the repository works on IO threads. */
    private fun waitFor(what: String, done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (true) {
            // The looper is idled before the check, so results posted from IO threads are
            // delivered first. check throws IllegalStateException naming what was awaited.
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            check(System.currentTimeMillis() < end) { "timed out waiting for $what" }
            Thread.sleep(20)
        }
    }

    private fun EpoxyRecyclerView.models(): List<EpoxyModel<*>> =
        (adapter as com.airbnb.epoxy.EpoxyControllerAdapter).copyOfModels

    private fun EpoxyRecyclerView.templates() =
        models().filterIsInstance<ItemTemplateHolder_>().map { it.templateModel.id }

    /** Lays the list out and returns the row of the first model of type M. */
    private inline fun <reified M> EpoxyRecyclerView.rowOf(): View {
        // The 4000-pixel height lets more rows get attached view holders than a screen-sized pass
        // would.
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        layout(0, 0, 1080, 4000)
        // If no model is of type M, the index is -1, findViewHolderForAdapterPosition returns
        // null, and !! throws.
        val position = models().indexOfFirst { it is M }
        return findViewHolderForAdapterPosition(position)!!.itemView
    }

    private fun home(activity: MainActivity) =
        activity.supportFragmentManager.fragments.filterIsInstance<HomeMainFragment>().single()

    private fun templates(activity: MainActivity): TemplateFragment {
        // Idling after navigating runs the pending fragment transaction, so the TemplateFragment
        // can be found.
        activity.navigateToTemplateScreen()
        shadowOf(Looper.getMainLooper()).idle()
        return activity.supportFragmentManager.fragments.filterIsInstance<TemplateFragment>().single()
    }

    @Test
    fun homeListsTheServersTopTemplatesAndATapOpensTheTemplate() {
        val activity = main()
        val list = home(activity).mBinding.rcvHome
        waitFor("home templates") { list.templates().isNotEmpty() }
        // The server has 25 templates; home shows the first four.
        assertEquals(listOf(1001L, 1002L, 1003L, 1004L), list.templates())

        // The first template row holds id 1001, and tapping it should pass that template on.
        list.rowOf<ItemTemplateHolder_>().performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(TemplateActivity::class.java.name, started.component!!.className)
        assertEquals(1001L, started.getParcelableExtra(KEY_EXTRA_TEMPLATE, TemplateModel::class.java)!!.id)
    }

    @Test
    fun collageTileOpensThePickerAndEditTileOpensItForOnePhoto() {
        val activity = main()
        val list = home(activity).mBinding.rcvHome
        waitFor("home list") { list.models().isNotEmpty() }

        list.rowOf<ItemImageCollageHolder_>().performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val collage = shadowOf(activity).nextStartedActivity
        assertEquals(PhotoActivity::class.java.name, collage.component!!.className)
        // The flag is absent or false for the collage tile and true for the edit tile; that flag
        // is the only thing checked to tell the two pickers apart.
        assertFalse(collage.getBooleanExtra("EXTRA_EDIT_IMAGE", false))

        list.rowOf<ItemEditImageHolder_>().performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val edit = shadowOf(activity).nextStartedActivity
        assertEquals(PhotoActivity::class.java.name, edit.component!!.className)
        assertTrue(edit.getBooleanExtra("EXTRA_EDIT_IMAGE", false))
    }

    @Test
    fun tilesWaitForTheStoragePermission() {
        // Denying this overrides the grant from setUp for this test only.
        shadowOf(app).denyPermissions(Manifest.permission.READ_MEDIA_IMAGES)
        val activity = main()
        val list = home(activity).mBinding.rcvHome
        waitFor("home list") { list.models().isNotEmpty() }

        list.rowOf<ItemImageCollageHolder_>().performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The system asks for the photos permission; nothing opens before it is answered.
        assertEquals(
            "android.content.pm.action.REQUEST_PERMISSIONS",
            shadowOf(activity).nextStartedActivity.action
        )
        // The queue is now empty, so the picker did not open while the request is unanswered.
        assertNull(shadowOf(activity).nextStartedActivity)
    }

    @Test
    fun templatesTabLoadsPageOneThenPageTwoOnScrollAndATapOpensTheTemplate() {
        val activity = main()
        val binding = templates(activity).mBinding
        // Page one holds 20 templates.
        waitFor("page 1") { binding.rcvTemplate.templates().size == 20 }

        binding.rcvTemplate.rowOf<ItemTemplateHolder_>().performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(TemplateActivity::class.java.name, started.component!!.className)
        assertEquals(1001L, started.getParcelableExtra(KEY_EXTRA_TEMPLATE, TemplateModel::class.java)!!.id)

        scrollToEnd(binding)
        waitFor("page 2") { binding.rcvTemplate.templates().size == 25 }
        // The two pages join in order with no gaps or repeats: 1001 to 1025.
        assertEquals((1001L..1025L).toList(), binding.rcvTemplate.templates())
        assertEquals(View.GONE, binding.layoutError.visibility)
    }

    @Test
    fun offlineTemplatesTabShowsCachedPageOneAndTheErrorForAPageNeverLoaded() {
        // The first MainActivity loads page one while the server is up.
        val online = templates(main()).mBinding
        waitFor("page 1") { online.rcvTemplate.templates().size == 20 }
        TestServer.stop()

        // A new Main (a new view model) reads page 1 from Room.
        val binding = templates(main()).mBinding
        waitFor("page 1 from Room") { binding.rcvTemplate.templates().size == 20 }
        // Page one is shown with no error even though the server is down.
        assertEquals(View.GONE, binding.layoutError.visibility)

        scrollToEnd(binding)
        // Page two was never loaded, so reaching the end shows the error layout.
        waitFor("error layout") { binding.layoutError.visibility == View.VISIBLE }

        // Retry reloads from page 1, which Room still has.
        binding.btnRetry.performClick()
        waitFor("retry") { binding.layoutError.visibility == View.GONE }
        // After retry, only the 20 stored templates are listed.
        assertEquals(20, binding.rcvTemplate.templates().size)
    }

    private fun scrollToEnd(binding: FragmentTemplateBinding) {
        val list: RecyclerView = binding.rcvTemplate
        // The list must be measured and laid out before it can scroll.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        // Scrolling far past the content leaves the list at its last row. Idling then runs the
        // work the scroll posted.
        list.scrollBy(0, 100_000)
        shadowOf(Looper.getMainLooper()).idle()
    }
}
