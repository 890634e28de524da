/*
 * One class plays several unrelated roles: a fixed-size object pool, a float vector, a drawable
 * overlay, interaction listeners for four ad types, and a failure listener that ends a coroutine
 * or channel. The constructor used and kind pick the role, and panglePoolInstance holds that
 * role's target. Methods cast the target without checking, so each instance must only be used in
 * the role it was built for. For pools and vectors, kind doubles as the stored item count or the
 * vector length.
 */
package com.google.ads.mediation.pangle.renderer

import android.graphics.drawable.Drawable
import android.support.v4.media.s_2
import android.util.Log
import android.view.View
import android.view.ViewOverlay
import androidx.constraintlayout.core.c
import com.bytedance.sdk.openadsdk.api.interstitial.PAGInterstitialAdInteractionListener
import com.bytedance.sdk.openadsdk.api.nativeAd.PAGNativeAdInteractionListener
import com.bytedance.sdk.openadsdk.api.open.PAGAppOpenAdInteractionListener
import com.bytedance.sdk.openadsdk.api.reward.PAGRewardItem
import com.bytedance.sdk.openadsdk.api.reward.PAGRewardedAdInteractionListener
import com.google.ads.mediation.pangle.PangleConstants
import com.google.ads.mediation.pangle.PangleMediationAdapter
import com.google.android.gms.ads.AdError
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.material.internal.ViewOverlayImpl
import com.google.android.material.internal.b0_2
import format.ValueFormat
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.channels.ProducerScope

@Suppress("UNCHECKED_CAST")
class PangleAdCallbackAdapter : PAGAppOpenAdInteractionListener, PAGInterstitialAdInteractionListener,
  PAGNativeAdInteractionListener, PAGRewardedAdInteractionListener, ViewOverlayImpl, OnFailureListener, c {

  /** Selects the behaviour; for pools and vectors it is the element count. */
  @JvmField
  var kind: Int = 0

  /**
   * Holds the target of the current role: an overlay, a pool array, a float array, an ad, a
   * continuation or a producer scope.
   */
  @JvmField
  var panglePoolInstance: Any? = null

  /**
   * The caller picks kind and a target of the matching type, for example kind 2 with a
   * PangleNativeAd for native ad callbacks.
   */
  constructor(panglePoolInstance: Any?, kind: Int) {
    this.kind = kind
    this.panglePoolInstance = panglePoolInstance
  }

  /**
   * Kind 1 makes add and remove delegate to the view's platform overlay.
   */
  constructor(view: View) {
    kind = 1
    panglePoolInstance = view.overlay
  }

  constructor() {
    kind = 0
    panglePoolInstance = ValueFormat.NUMERIC
  }

  /**
   * Variant 1 builds an empty pool of capacity size, with kind keeping its initial 0 as the item
   * count. Any other variant builds a zero-filled vector of length size, with kind holding that
   * length.
   */
  constructor(size: Int, variant: Int) {
    if (variant != 1) {
      kind = size
      val values: Array<Float> = Array(size) { 0.0f }
      panglePoolInstance = values
    } else {
      // Only the pool rejects a non-positive size; a vector of size 0 is allowed, and dot then
      // returns 0.
      if (size <= 0) {
        throw IllegalArgumentException("The max pool size must be > 0")
      }
      panglePoolInstance = arrayOfNulls<Any>(size)
    }
  }

  /** Takes the most recently pooled instance, or null if the pool is empty. */
  override fun a(): Any? {
    // The pool works as a stack. With capacity 2, b(x) then b(y) give a count of 2, and a() then
    // returns y and leaves a count of 1.
    val count = kind
    if (count > 0) {
      val last = count - 1
      val pool = panglePoolInstance as Array<Any?>
      val instance = pool[last]
      // Clearing the slot means the pool keeps no reference to an object it has handed out.
      pool[last] = null
      kind = count - 1
      return instance
    }
    return null
  }

  /** Returns an instance to the pool; false if the pool is full. */
  override fun b(instance: Any?): Boolean {
    val count = kind
    val pool = panglePoolInstance as Array<Any?>
    // count is the next free slot; at capacity the instance is not stored.
    if (count < pool.size) {
      pool[count] = instance
      kind = count + 1
      return true
    }
    return false
  }

  /**
   * Sums products over this vector's length, so other needs at least that many elements; for
   * example, [1, 2] and [3, 4] give 3 + 8 = 11.
   */
  fun dot(other: PangleAdCallbackAdapter): Float {
    val size = kind
    var sum = 0.0f
    for (i in 0 until size) {
      val value: Float = (panglePoolInstance as Array<Float>)[i]
      sum += (other.panglePoolInstance as Array<Float>)[i] * value
    }
    return sum
  }

  override fun add(drawable: Drawable) {
    when (kind) {
      0 -> {
        val overlay = panglePoolInstance as b0_2
        // remove sets this flag once the overlay is empty, so an emptied overlay cannot take
        // drawables again.
        if (overlay.c) {
          throw IllegalStateException(
            "This overlay was disposed already. Please use a new one via ViewGroupUtils.getOverlay()"
          )
        }
        if (overlay.b == null) {
          overlay.b = ArrayList<Drawable>()
        }
        // Duplicates are ignored, and setting the callback lets the drawable's own invalidations
        // reach the overlay.
        if (!overlay.b.contains(drawable)) {
          overlay.b.add(drawable)
          overlay.invalidate(drawable.bounds)
          drawable.callback = overlay
        }
      }
      else -> (panglePoolInstance as ViewOverlay).add(drawable)
    }
  }

  override fun remove(drawable: Drawable) {
    when (kind) {
      0 -> {
        val overlay = panglePoolInstance as b0_2
        val drawables = overlay.b
        if (drawables != null) {
          drawables.remove(drawable)
          overlay.invalidate(drawable.bounds)
          drawable.callback = null
          // The overlay is marked disposed only when it has neither child views nor drawables
          // left.
          if (overlay.childCount == 0) {
            val remaining = overlay.b
            if (remaining == null || remaining.size == 0) {
              overlay.c = true
            }
          }
        }
      }
      else -> (panglePoolInstance as ViewOverlay).remove(drawable)
    }
  }

  override fun onAdClicked() {
    // kind selects the ad type: 0 is app open, 1 interstitial, 2 native, and anything else
    // rewarded. Each report is skipped while that ad's callback is null.
    when (kind) {
      0 -> {
        val ad = panglePoolInstance as PangleAppOpenAd
        if (ad.appOpenAdCallback != null) {
          ad.appOpenAdCallback.reportAdClicked()
        }
      }
      1 -> {
        val ad = panglePoolInstance as PangleInterstitialAd
        if (ad.interstitialAdCallback != null) {
          ad.interstitialAdCallback.reportAdClicked()
        }
      }
      2 -> {
        val ad = panglePoolInstance as PangleNativeAd
        if (ad.callback != null) {
          ad.callback.reportAdClicked()
        }
      }
      else -> {
        val ad = panglePoolInstance as PangleRewardedAd
        if (ad.rewardedAdCallback != null) {
          ad.rewardedAdCallback.reportAdClicked()
        }
      }
    }
  }

  override fun onAdDismissed() {
    when (kind) {
      0 -> {
        val ad = panglePoolInstance as PangleAppOpenAd
        if (ad.appOpenAdCallback != null) {
          ad.appOpenAdCallback.onAdClosed()
        }
      }
      1 -> {
        val ad = panglePoolInstance as PangleInterstitialAd
        if (ad.interstitialAdCallback != null) {
          ad.interstitialAdCallback.onAdClosed()
        }
      }
      // Native ads get no close notification.
      2 -> {
      }
      else -> {
        val ad = panglePoolInstance as PangleRewardedAd
        if (ad.rewardedAdCallback != null) {
          ad.rewardedAdCallback.onAdClosed()
        }
      }
    }
  }

  override fun onAdShowed() {
    // Every type except native reports opened before the impression; native reports only the
    // impression.
    when (kind) {
      0 -> {
        val ad = panglePoolInstance as PangleAppOpenAd
        if (ad.appOpenAdCallback != null) {
          ad.appOpenAdCallback.onAdOpened()
          ad.appOpenAdCallback.reportAdImpression()
        }
      }
      1 -> {
        val ad = panglePoolInstance as PangleInterstitialAd
        if (ad.interstitialAdCallback != null) {
          ad.interstitialAdCallback.onAdOpened()
          ad.interstitialAdCallback.reportAdImpression()
        }
      }
      2 -> {
        val ad = panglePoolInstance as PangleNativeAd
        if (ad.callback != null) {
          ad.callback.reportAdImpression()
        }
      }
      else -> {
        val ad = panglePoolInstance as PangleRewardedAd
        if (ad.rewardedAdCallback != null) {
          ad.rewardedAdCallback.onAdOpened()
          ad.rewardedAdCallback.reportAdImpression()
        }
      }
    }
  }

  override fun onFailure(exception: Exception) {
    // Kinds 0 and 1 resume the suspended coroutine with the exception, so it is thrown at the
    // suspension point; other kinds close the producer's channel with it as the cause.
    when (kind) {
      0 -> {
        (panglePoolInstance as CancellableContinuation<Any?>).resumeWith(Result.failure(exception))
      }
      1 -> {
        (panglePoolInstance as CancellableContinuation<Any?>).resumeWith(Result.failure(exception))
      }
      else -> {
        (panglePoolInstance as ProducerScope<*>).close(exception)
      }
    }
  }

  override fun onUserEarnedReward(item: PAGRewardItem?) {
    val reward = s_2(this, item, 14, 0)
    // The target is treated as a rewarded ad whatever kind is set.
    val ad = panglePoolInstance as PangleRewardedAd
    if (ad.rewardedAdCallback != null) {
      ad.rewardedAdCallback.onUserEarnedReward(reward)
    }
  }

  override fun onUserEarnedRewardFail(errCode: Int, errMsg: String?) {
    // The failure is only logged at debug level, and no ad callback is told; a null errMsg appears
    // as the text null.
    val error: AdError =
      PangleConstants.createSdkError(errCode, String.format("Failed to reward user: %s", errMsg))
    Log.d(PangleMediationAdapter.TAG, error.toString())
  }
}
