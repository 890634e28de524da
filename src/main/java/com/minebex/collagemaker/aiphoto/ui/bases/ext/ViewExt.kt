package com.minebex.collagemaker.aiphoto.ui.bases.ext

import android.content.Context
import android.content.res.ColorStateList
import android.os.SystemClock
import android.transition.Fade
import android.transition.TransitionManager
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.widget.ImageViewCompat
import androidx.viewbinding.ViewBinding
import com.minebex.collagemaker.aiphoto.R

fun View.click(action: (View) -> Unit) {
    setOnClickListener { action(it) }
}

/**
 * Runs action at most once per interval: taps that come sooner after the last accepted one are
 * dropped. Each view keeps its own last-tap time.
 */
private fun View.clickWithInterval(interval: Long, action: (View) -> Unit) {
    var lastClick = 0L
    setOnClickListener {
        val now = SystemClock.elapsedRealtime()
        if (lastClick == 0L || now - lastClick >= interval) {
            lastClick = now
            action(it)
        }
    }
}

/** Ignores a second tap within 500 ms, so a double tap does not run action twice. */
fun View.singleClick(action: (View) -> Unit) = clickWithInterval(500L, action)

fun View.throttleClick(action: (View) -> Unit) = clickWithInterval(1000L, action)

fun View.click700ms(action: (View) -> Unit) = clickWithInterval(700L, action)

fun View.visibleView() {
    visibility = View.VISIBLE
}

fun View.goneView() {
    visibility = View.GONE
}

fun View.invisibleView() {
    visibility = View.INVISIBLE
}

fun View.isVisible(): Boolean = visibility == View.VISIBLE

fun View.isGone(): Boolean = visibility == View.GONE

fun ViewBinding.visibleView() = root.visibleView()

fun ViewBinding.goneView() = root.goneView()

fun ViewBinding.invisibleView() = root.invisibleView()

fun ViewBinding.isVisible(): Boolean = root.isVisible()

fun ViewBinding.isGone(): Boolean = root.isGone()

/** Shows the view at once and plays the zoom_in_bounce animation on it. */
fun View.visibleAnimation(context: Context) {
    visibleView()
    startAnimation(AnimationUtils.loadAnimation(context, R.anim.zoom_in_bounce))
}

/**
 * Hides the view at once (isGone is true on return); inside a parent it fades out through a
 * transition. The context is taken for symmetry with visibleAnimation.
 */
@Suppress("UNUSED_PARAMETER")
fun View.goneAnimation(context: Context) {
    clearAnimation()
    (parent as? ViewGroup)?.let { TransitionManager.beginDelayedTransition(it, Fade(Fade.OUT)) }
    goneView()
}

/** Tints the image with the colour resource colorRes. */
fun ImageView.setTint(context: Context, colorRes: Int) {
    ImageViewCompat.setImageTintList(this, ColorStateList.valueOf(ContextCompat.getColor(context, colorRes)))
}

/** Tints the view's background with the colour resource colorRes. */
fun View.setBackgroundTint(context: Context, colorRes: Int) {
    ViewCompat.setBackgroundTintList(this, ColorStateList.valueOf(ContextCompat.getColor(context, colorRes)))
}

/** Closes the soft keyboard opened for this view; with clearFocus the view also loses focus. */
fun View.hideKeyboard(clearFocus: Boolean) {
    val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    imm.hideSoftInputFromWindow(windowToken, 0)
    if (clearFocus) clearFocus()
}
