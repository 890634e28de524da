/*
 * Builds the template's item bitmaps and their outlined copies by appending to two lists the
 * caller owns. Entries are added in the order of templateDetail.items, so index i in each list
 * matches item i only when both lists start empty.
 */
package com.minebex.collagemaker.aiphoto.ui.component.template

import android.graphics.Bitmap
import androidx.core.content.ContextCompat
import com.minebex.collagemaker.aiphoto.R
import com.minebex.collagemaker.aiphoto.models.TemplateDetail
import com.minebex.collagemaker.aiphoto.utils.AppUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext

// Loads every template item's bitmap one after another, keeps a stroked copy of each,
// then passes both lists to the activity on the main thread.
suspend fun CoroutineScope.LoadTemplateBitmapsCoroutine(
    templateDetail: TemplateDetail,
    templateBitmapList: ArrayList<Bitmap>,
    strokeBitmapList: ArrayList<Bitmap>,
    activity: TemplateActivity,
    widthScreen: Float,
    heightScreen: Float
) {
    templateDetail.items.forEach {
        // Calling async and then await at once runs each load in turn, never in parallel; get()
        // unwraps the value that load() returns.
        val bmp = async {
            LoadMaskBitmapCoroutine(
                activity,
                it,
                widthScreen,
                heightScreen
            ).load()
        }.await().get()
        templateBitmapList.add(bmp)
        // The outline is 5 wide in the stroke_template_item_color resource. If the load gave null,
        // bmp!! throws, and the loop ends before initListItem is reached.
        strokeBitmapList.add(
            AppUtils.drawBitmapStroke(
                bmp!!,
                5,
                ContextCompat.getColor(activity, R.color.stroke_template_item_color)
            )
        )
    }

    // The lists are handed to initListItem only once every item is done, and on the main
    // dispatcher because that method works with the activity.
    withContext(Dispatchers.Main) {
        activity.initListItem(
            templateDetail,
            templateBitmapList,
            strokeBitmapList,
            widthScreen,
            heightScreen
        )
    }
}
