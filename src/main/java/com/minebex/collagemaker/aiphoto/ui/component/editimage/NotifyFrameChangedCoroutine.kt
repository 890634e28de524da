/*
 * Tells the frame adapter, if one is set, that the row at position changed.
 */
package com.minebex.collagemaker.aiphoto.ui.component.editimage

class NotifyFrameChangedCoroutine(
    private val activity: EditImageActivity,
    private val position: Int
) {
    suspend operator fun invoke() = activity.frameAdapter?.notifyItemChanged(position)
}
