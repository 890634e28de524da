/*
 * Renders an image slider row for an Epoxy list. On bind, the ViewPager2 gets the supplied
 * adapter, a page transformer that offsets and shrinks neighbouring pages, and a dots indicator. A
 * runnable posted on the supplied Handler then advances one page every 3000 ms. bind first cancels
 * anything pending on that Handler and then posts the first tick, and each tick posts the next
 * one. Only unbind ends the loop, by removing the runnable.
 */
package com.minebex.collagemaker.aiphoto.ui.component.home.epoxy

import android.annotation.SuppressLint
import android.os.Handler
import android.view.View
import androidx.viewpager2.widget.CompositePageTransformer
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.minebex.collagemaker.aiphoto.R
import com.minebex.collagemaker.aiphoto.databinding.LayoutHomeItemImageSliderBinding
import com.minebex.collagemaker.aiphoto.models.SliderModel
import com.minebex.collagemaker.aiphoto.ui.bases.epoxy.BaseEpoxyViewBindingHolder
import com.minebex.collagemaker.aiphoto.ui.component.home.SliderAdapter
import kotlin.math.abs

@SuppressLint("NonConstantResourceId")
@EpoxyModelClass // layout R.layout.layout_home_item_image_slider: R ids are no constants here; the _ model gives it
abstract class ItemImageSliderHolder : BaseEpoxyViewBindingHolder<LayoutHomeItemImageSliderBinding>() {

    @EpoxyAttribute
    lateinit var listSlider: List<SliderModel>

    @EpoxyAttribute
    lateinit var sliderAdapter: SliderAdapter

    @EpoxyAttribute
    lateinit var sliderHandler: Handler

    /**
     * A new runnable is built on each bind and autoScrollSlider reads it to repost itself, so
     * unbind must cancel this same instance.
     */
    private var sliderRunnable: Runnable? = null

    override fun LayoutHomeItemImageSliderBinding.bind() {
        // Passing null drops every pending callback and message on this Handler, so a rebind never
        // leaves an earlier tick queued on it.
        sliderHandler.removeCallbacksAndMessages(null)
        viewPager2.adapter = sliderAdapter

        sliderRunnable = Runnable {
            autoScrollSlider(this, this@ItemImageSliderHolder)
        }
        viewPager2.apply {
            adapter = sliderAdapter
            clipToPadding = false
            clipChildren = false
            isUserInputEnabled = true
            offscreenPageLimit = 3
            getChildAt(0).overScrollMode = View.OVER_SCROLL_NEVER
            val nextItemVisibleItemPx =
                resources.getDimension(R.dimen._10sdp)
            CompositePageTransformer().apply {
                // Shift neighbouring pages and shrink them vertically, keeping them centered
                addTransformer { page, position ->
                    val scale = 1 - abs(position) * 0.15f
                    // For example, a page at position 1 on a 400 px tall pager gets a translationX
                    // of one _10sdp step, a scaleY of 0.85 and a translationY of (400 - 340) / 2 =
                    // 30, while the page at position 0 keeps a scale of 1 and no offset.
                    page.translationX = nextItemVisibleItemPx * position
                    page.scaleY = scale
                    val height = page.height.toFloat()
                    page.translationY = (height - scale * height) / 2
                }
            }.also { setPageTransformer(it) }
        }

        dotsIndicator.attachTo(viewPager2)
        dotsIndicator.refreshDots()
        sliderHandler.postDelayed(sliderRunnable!!, 3000L)
    }

    override fun LayoutHomeItemImageSliderBinding.unbind() {
        // A recycled row stops its auto-scroll; the next bind starts it again.
        sliderRunnable?.let { sliderHandler.removeCallbacks(it) }
    }

    /**
     * The row takes two spans, whatever total span count the grid reports.
     */
    override fun getSpanSize(totalSpanCount: Int, position: Int, itemCount: Int): Int {
        return 2
    }

    companion object {
        /**
         * Moves to the next page with animation and wraps from the last index back to 0, so with
         * three slides index 2 goes to 0 and index 0 goes to 1.
         */
        private fun autoScrollSlider(binding: LayoutHomeItemImageSliderBinding, holder: ItemImageSliderHolder) {
            if (binding.viewPager2.currentItem == holder.listSlider.size - 1) {
                binding.viewPager2.setCurrentItem(0, true)
            } else if (binding.viewPager2.currentItem < holder.listSlider.size - 1) {
                binding.viewPager2.setCurrentItem(binding.viewPager2.currentItem + 1, true)
            }
            // The repost happens on every tick, so the loop keeps running even with an empty list,
            // where size - 1 is -1 and neither branch moves the pager.
            holder.sliderHandler.postDelayed(holder.sliderRunnable!!, 3000L)
        }
    }


}
