/*
 * Notifies the frame adapter that one position changed, and does nothing while the adapter is
 * null.
 */
package com.minebex.collagemaker.aiphoto.ui.component.collage

class NotifyFrameChangedJob(
    private val activity: CollageScreenActivity,
    private val position: Int
) {
    suspend fun run() = activity.frameAdapter?.notifyItemChanged(position)
}
