/*
 * Tests the base classes through minimal subclasses. A bare BaseActivity shows which language a
 * new screen starts with. Subclasses of BaseListAdapter and BaseRecyclerView use rows that are a
 * RowBinding over a plain View. Each adapter test creates a holder by hand, binds position 1 and
 * clicks the row, so both setData and onClickViews must receive the item at that position.
 */
package com.minebex.collagemaker.aiphoto.ui.bases

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil
import androidx.test.core.app.ApplicationProvider
import com.minebex.collagemaker.aiphoto.app.AppConstants
import com.minebex.collagemaker.aiphoto.ui.bases.ext.click
import com.minebex.collagemaker.aiphoto.utils.EasyPreferences
import java.util.Locale
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The rules of the screen bases that the screens rest on. */
@RunWith(RobolectricTestRunner::class)
class BasesTest {
    private val context: Context = ApplicationProvider.getApplicationContext()
    private val defaultLocale = Locale.getDefault()

    /**
     * Resets the JVM default locale after each test, so a locale changed during one test does not
     * carry into the next.
     */
    @After
    fun restoreLocale() {
        Locale.setDefault(defaultLocale)
    }

    class ProbeActivity : BaseActivity<ViewDataBinding>() {
        /**
         * Layout id 0 is enough because the test only builds the activity and never creates it.
         */
        override fun getLayoutActivity() = 0
    }

    /** A binding over a plain view, as the adapters' rows would have without a layout file. */
    class RowBinding(root: View) : ViewDataBinding(null as Any?, root, 0) {
        override fun executeBindings() {}
        override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int) = false
        override fun setVariable(variableId: Int, value: Any?) = false
        override fun invalidateAll() {}
        override fun hasPendingBindings() = false
    }

    /**
     * Only constructs the activity and does not run onCreate, so the language read here comes from
     * the context the activity was attached with.
     */
    private fun languageOfNewScreen(): String =
        Robolectric.buildActivity(ProbeActivity::class.java).get().resources.configuration.locales[0].language

    @Test
    fun screenUsesTheSavedLanguageOrElseTheDevices() {
        assertEquals("en", languageOfNewScreen())
        // commit writes synchronously, so the next screen already sees fr.
        EasyPreferences.defaultPrefs(context).edit().putString(AppConstants.KEY_LANGUAGE, "fr").commit()
        assertEquals("fr", languageOfNewScreen())
    }

    @Test
    fun listAdapterBindsAndClicksTheSubmittedItem() {
        val adapter = object : BaseListAdapter<String>(object : DiffUtil.ItemCallback<String>() {
            override fun areItemsTheSame(oldItem: String, newItem: String) = oldItem == newItem
            override fun areContentsTheSame(oldItem: String, newItem: String) = oldItem == newItem
        }) {
            val bound = mutableListOf<Pair<String, Int>>()
            var clicked: String? = null
            override fun getItemLayout(viewType: Int) = 0
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ViewHolder(RowBinding(View(parent.context)))
            override fun setData(binding: ViewDataBinding, item: String, layoutPosition: Int) {
                bound += item to layoutPosition
            }
            override fun onClickViews(binding: ViewDataBinding, obj: String, layoutPosition: Int) {
                binding.root.click { clicked = obj }
            }
        }
        adapter.submitList(listOf("a", "b"))
        val holder = adapter.createViewHolder(FrameLayout(context), 0)
        // Binding position 1 passes b and 1 to setData, and onClickViews sets the row's click
        // listener, so the click below records b.
        adapter.bindViewHolder(holder, 1)
        holder.binding.root.performClick()

        assertEquals(2, adapter.itemCount)
        assertEquals(listOf("b" to 1), adapter.bound)
        assertEquals("b", adapter.clicked)
    }

    @Test
    fun recyclerAdapterReplacesItsListAndBindsFromIt() {
        val adapter = object : BaseRecyclerView<Int>() {
            var clicked: Int? = null
            override fun getItemLayout() = 0
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ViewHolder(RowBinding(View(parent.context)))
            override fun setData(binding: ViewDataBinding, item: Int, layoutPosition: Int) {}
            override fun onClickViews(binding: ViewDataBinding, obj: Int, layoutPosition: Int) {
                binding.root.click { clicked = obj }
            }
        }
        adapter.submitData(listOf(1, 2, 3))
        // The second submitData replaces the list instead of appending to it, which leaves [7, 8],
        // so position 1 is 8.
        adapter.submitData(listOf(7, 8))
        val holder = adapter.createViewHolder(FrameLayout(context), 0)
        adapter.bindViewHolder(holder, 1)
        holder.binding.root.performClick()

        assertEquals(listOf(7, 8), adapter.list)
        assertEquals(8, adapter.clicked)
    }
}
