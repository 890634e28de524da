/*
 * Defers one computeHorizontalScrollExtent call as a no-argument function; invoke passes the
 * captured state to the manager's superclass handling and returns its extent.
 */
package com.airbnb.epoxy.stickyheader

import androidx.recyclerview.widget.RecyclerView

class HorizontalScrollExtentLambda(
  val manager: StickyHeaderLinearLayoutManager,
  val state: RecyclerView.State
) : () -> Int {
  override operator fun invoke(): Int {
    // Runs the superclass implementation, bypassing the sticky-header override.
    return StickyHeaderLinearLayoutManager.`access$computeHorizontalScrollExtent$s1716688350`(manager, state)
  }
}
