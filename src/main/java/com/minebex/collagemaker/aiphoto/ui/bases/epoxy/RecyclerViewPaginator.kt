package com.minebex.collagemaker.aiphoto.ui.bases.epoxy

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Asks for the next page when the list is scrolled down to within threshold rows of its end,
 * unless a page is loading or the last one has come. It listens from construction on.
 */
abstract class RecyclerViewPaginator(
    recyclerView: RecyclerView,
    private val threshold: Int = 4
) : RecyclerView.OnScrollListener() {

    init {
        recyclerView.addOnScrollListener(this)
    }

    abstract fun isLastPage(): Boolean

    abstract fun isLoading(): Boolean

    abstract fun loadMoreItems()

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        if (dy <= 0 || isLoading() || isLastPage()) return
        val layoutManager = recyclerView.layoutManager as? LinearLayoutManager ?: return
        val lastVisible = layoutManager.findLastVisibleItemPosition()
        if (lastVisible + threshold >= layoutManager.itemCount - 1) {
            loadMoreItems()
        }
    }
}
