/*
 * Backs the template list with the item_template layout. Its rows come from the inherited list,
 * which submitData replaces as a whole.
 */
package com.minebex.collagemaker.aiphoto.ui.component.template

import android.app.Activity
import androidx.databinding.ViewDataBinding
import com.ads.gam.ads.wrapper.ApNativeAd
import com.minebex.collagemaker.aiphoto.R
import com.minebex.collagemaker.aiphoto.ui.bases.BaseRecyclerView
import com.minebex.collagemaker.aiphoto.ui.component.stickers.model.TemplateModel

class TemplateAdapter(private val onItemClick: (TemplateModel) -> Unit) : BaseRecyclerView<TemplateModel>() {
    override fun setData(binding: ViewDataBinding, item: TemplateModel, layoutPosition: Int) {
    }

    override fun getItemCount(): Int {
        // The row count is exactly the size of list, so no extra rows are counted beyond the
        // templates.
        return list.size
    }

    override fun getItemLayout(): Int {
        return R.layout.item_template
    }

    /**
     * Clearing and then adding all items puts the elements into the adapter's own list, so later
     * changes to newData's list object are not seen here. An empty newData leaves zero rows.
     */
    override fun submitData(newData: List<TemplateModel>) {
        list.clear()
        list.addAll(newData)
        // Every row is redrawn with no diffing, so one call refreshes the whole grid.
        notifyDataSetChanged()
    }

    private var isLoadingNative = true

    private var nativeAd1: ApNativeAd? = null
    private var nativeAd2: ApNativeAd? = null
    private var nativeAd3: ApNativeAd? = null
    private var nativeAd4: ApNativeAd? = null
    private var nativeAd5: ApNativeAd? = null
    private var nativeAd6: ApNativeAd? = null
    private var nativeAd7: ApNativeAd? = null
    private var nativeAd8: ApNativeAd? = null
    private var nativeAd9: ApNativeAd? = null
    private var nativeAd10: ApNativeAd? = null
    private var nativeAd11: ApNativeAd? = null

    private var activity:Activity? = null

    fun pushNative(nativeAd: ApNativeAd?, activity: Activity, position: Int){
    }
}
