/*
 * Applies every filter in the default filter list to one source bitmap, in list order. Each result
 * is collected and also written as filter_<index>.jpg in the app files directory. The whole list
 * goes to onComplete once the loop ends. Each filter gets its own shared context, which is made
 * current before the filter runs and released afterwards.
 */
package app.filter

import android.graphics.Bitmap

import com.minebex.collagemaker.aiphoto.app.GlobalApp
import com.minebex.collagemaker.aiphoto.app.ResourceData

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

import org.wysaid.common.SharedContext
import org.wysaid.myUtils.ImageUtil

class FilterBatchLambda(
    private val onComplete: (List<Bitmap>) -> Unit,
    private val globalApp: GlobalApp,
    private val sourceBitmap: Bitmap,
) {

    suspend operator fun invoke(scope: CoroutineScope) {
        val results = mutableListOf<Bitmap>()
        var i = 0
        for (filterModel in ResourceData.defaultFilterList) {
            val sharedContext: SharedContext = SharedContext.create()
            try {
                sharedContext.makeCurrent()
                // The result is awaited right away, so filters run one after another rather than
                // in parallel.
                val result = scope.async {
                    FilterApplyLambda(sourceBitmap, filterModel).invoke()
                }
                results.add(result.await())
                ImageUtil.saveBitmap(result.await(), globalApp.filesDir.absolutePath + "/filter_$i.jpg")
            } finally {
                sharedContext.release()
            }
            // Because i counts filters, file names match positions in results; the third filter
            // writes filter_2.jpg.
            i++
        }
        onComplete(results)
    }

}
