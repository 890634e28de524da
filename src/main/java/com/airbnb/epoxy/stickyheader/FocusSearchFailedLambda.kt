/*
 * Captures the arguments of one onFocusSearchFailed call so it can run later as a no-argument
 * function; invoke passes them unchanged to the manager's superclass handling and returns its view
 * or null.
 */
package com.airbnb.epoxy.stickyheader

import android.view.View
import androidx.recyclerview.widget.RecyclerView

class FocusSearchFailedLambda(
  val manager: StickyHeaderLinearLayoutManager,
  val view: View,
  val direction: Int,
  val recycler: RecyclerView.Recycler,
  val state: RecyclerView.State
) : () -> View? {
  override operator fun invoke(): View? {
    // Runs the superclass implementation, bypassing the sticky-header override.
    return StickyHeaderLinearLayoutManager.`access$onFocusSearchFailed$s1716688350`(
      manager,
      view,
      direction,
      recycler,
      state
    )
  }
}
