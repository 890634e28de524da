// Stand-in for the DotsIndicator view of the dots-indicator library, which no registry here serves.
// It holds only what the app calls (attachTo(ViewPager2), refreshDots()): a row of round dots, one
// per page of the attached pager, the current page's dot drawn in the selected colour.
package com.tbuonomo.viewpagerdotsindicator

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

class DotsIndicator @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    var selectedDotColor: Int = 0xFF7B3FE4.toInt()
    var dotColor: Int = 0xFFBDBDBD.toInt()

    private var pager: ViewPager2? = null
    private var observedAdapter: RecyclerView.Adapter<*>? = null

    private val pageCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            selectDot(position)
        }
    }

    private val adapterObserver = object : RecyclerView.AdapterDataObserver() {
        override fun onChanged() = refreshDots()
        override fun onItemRangeInserted(positionStart: Int, itemCount: Int) = refreshDots()
        override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) = refreshDots()
    }

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER
    }

    /** Follows [viewPager2]: one dot per page, the current one selected. A second call moves over. */
    fun attachTo(viewPager2: ViewPager2) {
        pager?.unregisterOnPageChangeCallback(pageCallback)
        observedAdapter?.unregisterAdapterDataObserver(adapterObserver)
        pager = viewPager2
        viewPager2.registerOnPageChangeCallback(pageCallback)
        observedAdapter = viewPager2.adapter
        observedAdapter?.registerAdapterDataObserver(adapterObserver)
        refreshDots()
    }

    /** Rebuilds the dots from the pager's current page count and selects its current page. */
    fun refreshDots() {
        val viewPager = pager ?: return
        val count = viewPager.adapter?.itemCount ?: 0
        if (childCount != count) {
            removeAllViews()
            val size = dp(8)
            repeat(count) {
                addView(View(context).apply {
                    layoutParams = LayoutParams(size, size).apply {
                        marginStart = dp(4)
                        marginEnd = dp(4)
                    }
                })
            }
        }
        selectDot(viewPager.currentItem)
    }

    private fun selectDot(position: Int) {
        for (i in 0 until childCount) {
            getChildAt(i).background = GradientDrawable().apply {
                shape = GradientDrawable.OVAL
                setColor(if (i == position) selectedDotColor else dotColor)
            }
        }
    }

    private fun dp(value: Int): Int = (value * resources.displayMetrics.density).toInt()
}
