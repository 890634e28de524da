/*
 * Defers one scrollHorizontallyBy call as a no-argument function; invoke hands the captured
 * distance, recycler and state to the manager's superclass handling and returns the distance
 * actually scrolled.
 */
package com.airbnb.epoxy.stickyheader

import androidx.recyclerview.widget.RecyclerView

class HorizontalScrollByLambda(
  val manager: StickyHeaderLinearLayoutManager,
  val distance: Int,
  val recycler: RecyclerView.Recycler,
  val state: RecyclerView.State
) : () -> Int {
  override operator fun invoke(): Int {
    // Runs the superclass implementation, bypassing the sticky-header override.
    return StickyHeaderLinearLayoutManager.`access$scrollHorizontallyBy$s1716688350`(manager, distance, recycler, state)
  }
}
