package com.minebex.collagemaker.aiphoto.ui.component.editimage

import android.graphics.Bitmap
import android.graphics.Color
import android.os.Looper
import com.minebex.collagemaker.aiphoto.app.ResourceData
import com.minebex.collagemaker.aiphoto.ui.component.filter.CommandGenerator
import com.minebex.collagemaker.aiphoto.ui.component.filter.adjust.AdjustType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/** The edit screen's filter state: a filter and an adjustment reach the command and the render. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class FilterViewModelTest {

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun aFilterWithAnAdjustmentChangesTheCommandAndTheRender() {
        val vm = FilterViewModel()
        val original = Bitmap.createBitmap(5, 5, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.rgb(100, 100, 100)) }
        vm.initOriginalBitmap(original)
        idle()

        vm.selectFilter(ResourceData.defaultFilterList[1])
        vm.selectAdjustmentMode(vm.currentAdjustmentSet.value.first { it.type == AdjustType.BRIGHTNESS })
        vm.updateSelectedAdjustModeIntensity(1f)
        idle()

        val command = CommandGenerator.generateCommand(vm.currentAdjustmentSet.value, vm.selectedFilter.value)
        assertTrue(command, command.startsWith("@adjust lut filters/warm.png @adjust brightness 0.5 "))
        assertEquals(1, vm.currentAdjustmentSet.value.count { it.isSelected })
        assertTrue(Color.red(vm.currentDisplayBitmaps.value!!.getPixel(2, 2)) > 200)
    }
}
