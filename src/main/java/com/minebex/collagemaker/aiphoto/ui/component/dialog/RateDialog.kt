/*
 * Collects a star rating and swaps an emoji image as the stars change. A tap on the rate-now text
 * is reported through onRating, and then the dialog closes.
 */
package com.minebex.collagemaker.aiphoto.ui.component.dialog

import android.content.Context
import android.os.Handler
import android.os.Looper

import com.minebex.collagemaker.aiphoto.R
import com.minebex.collagemaker.aiphoto.databinding.DialogRateAppBinding
import com.minebex.collagemaker.aiphoto.ui.bases.BaseDialog
import com.minebex.collagemaker.aiphoto.ui.bases.ext.click
import com.minebex.collagemaker.aiphoto.ui.bases.ext.loadImageWithTransition

class RateDialog(
    context: Context, val onRating: () -> Unit, val onClose: () -> Unit
) : BaseDialog<DialogRateAppBinding>(context, R.style.BaseDialog) {
    private val handler = Handler(Looper.getMainLooper())

    override fun onClickViews() {
        super.onClickViews()

        // The rating is compared by exact float value. Only 4 and 5 get their own image; every
        // other value, including a partial one such as 4.5, falls to the else branch and shows the
        // rating-3 image.
        mBinding.simpleRatingBar.setOnRatingChangeListener { _, rating, _ ->
            when (rating) {
                4f -> {
                    mBinding.ivRate.loadImageWithTransition(R.drawable.img_emoji_rating_4)
                }
                5f -> {
                    mBinding.ivRate.loadImageWithTransition(R.drawable.img_emoji_rating_5)
                }
                else -> {
                    mBinding.ivRate.loadImageWithTransition(R.drawable.img_emoji_rating_3)
                }
            }
        }

        // The chosen rating is not passed to onRating, so the caller only learns that the button
        // was tapped.
        mBinding.tvRateNow.click {
            onRating()
            dismiss()
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Passing null removes every pending callback and message on this main-thread handler, so
        // nothing queued runs after the dialog leaves the window.
        handler.removeCallbacksAndMessages(null)
    }

    override fun getLayoutDialog(): Int {
        return R.layout.dialog_rate_app
    }
}
