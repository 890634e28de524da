/*
 * Runs one filter configuration over a bitmap through a native image handler and returns the
 * processed bitmap.
 */
package app.filter

import android.graphics.Bitmap

import com.minebex.collagemaker.aiphoto.ui.component.filter.filters.FilterModel

import org.wysaid.nativePort.CGEImageHandler

class FilterApplyLambda(
    private val sourceBitmap: Bitmap,
    private val filterModel: FilterModel
) {
    operator fun invoke(): Bitmap {
        val cgeImageHandler = CGEImageHandler()
        try {
            cgeImageHandler.initWithBitmap(sourceBitmap)
            cgeImageHandler.setFilterWithConfig(filterModel.getCommand(), true, false)
            cgeImageHandler.processFilters()
            // The return value is read before the finally block runs, and release happens even
            // when setup or processing throws.
            return cgeImageHandler.resultBitmap
        } finally {
            cgeImageHandler.release()
        }
    }
}
