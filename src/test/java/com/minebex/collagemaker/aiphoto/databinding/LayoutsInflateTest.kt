/*
 * Runs once for each layout: every data-binding layout named in LayoutIdMap plus six view-binding
 * layouts listed by hand. Each must inflate into its generated binding class with every public
 * instance field set to a value of the declared type.
 */
package com.minebex.collagemaker.aiphoto.databinding

import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.test.core.app.ApplicationProvider
import androidx.viewbinding.ViewBinding
import com.minebex.collagemaker.aiphoto.LayoutIdMap
import com.minebex.collagemaker.aiphoto.R
import java.lang.reflect.Modifier
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.ParameterizedRobolectricTestRunner

/**
 * Every layout of the data-binding mapper inflates through DataBindingUtil, and every view-binding
 * layout through its bind(); each gives its binding class with every field set and of its type.
 */
@RunWith(ParameterizedRobolectricTestRunner::class)
class LayoutsInflateTest(private val layout: String) {

    companion object {
        private val VIEW_BINDINGS = listOf(
            "layout_home_item_image_slider", "layout_home_item_edit_image", "layout_home_item_image_collage",
            "layout_home_item_loading", "layout_home_item_top_template_header", "layout_template_item_native_ads"
        )

        @JvmStatic
        @ParameterizedRobolectricTestRunner.Parameters(name = "{0}")
        fun layouts(): List<Array<Any>> =
            ((LayoutIdMap.layoutIdMap.keys as Set<*>).map { (it as String).removePrefix("layout/").removeSuffix("_0") } +
                VIEW_BINDINGS).sorted().map { arrayOf<Any>(it) }
    }

    /**
     * Builds the class name by capitalising each underscore-separated part, so
     * layout_home_item_loading gives LayoutHomeItemLoadingBinding.
     */
    private fun bindingClass(): Class<*> = Class.forName(
        "com.minebex.collagemaker.aiphoto.databinding." +
            layout.split('_').joinToString("") { it.replaceFirstChar(Char::uppercase) } + "Binding"
    )

    @Test
    fun inflatesWithEveryField() {
        // Inflates under the app theme so that theme attributes used in the layouts resolve.
        val context = ContextThemeWrapper(ApplicationProvider.getApplicationContext(), R.style.Theme_CollageMaker)
        val inflater = LayoutInflater.from(context)
        val id = context.resources.getIdentifier(layout, "layout", context.packageName)
        val type = bindingClass()
        // Layouts in VIEW_BINDINGS go through the binding class's static bind(View) over a freshly
        // inflated view; all other layouts go through DataBindingUtil.
        val binding: Any = if (layout in VIEW_BINDINGS) {
            type.getMethod("bind", View::class.java).invoke(null, inflater.inflate(id, null, false))!!
        } else {
            DataBindingUtil.inflate<ViewDataBinding>(inflater, id, null, false)
        }
        assertTrue(type.isInstance(binding))
        assertNotNull((binding as? ViewBinding)?.root)
        // Only public non-static fields are checked, so static members of the generated class are
        // skipped.
        for (field in type.declaredFields.filter { Modifier.isPublic(it.modifiers) && !Modifier.isStatic(it.modifiers) }) {
            val value = field.get(binding)
            assertNotNull("$layout.${field.name}", value)
            assertTrue("$layout.${field.name} is ${value.javaClass}", field.type.isInstance(value))
        }
    }
}
