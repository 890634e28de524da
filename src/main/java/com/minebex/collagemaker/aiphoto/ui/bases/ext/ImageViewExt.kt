/*
 * Wraps Glide requests that either load an image into a view or deliver a decoded bitmap to
 * callbacks. The view loaders differ in cache policy (all, resource only, or none) and in styling
 * (center crop, rounded corners, an animated transition). Both bitmap loaders use a custom target
 * and drop the result when the context is an activity that is finishing or destroyed. For any
 * other context, the callbacks always run.
 */
package com.minebex.collagemaker.aiphoto.ui.bases.ext

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView
import com.bumptech.glide.GenericTransitionOptions
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.BaseRequestOptions
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.minebex.collagemaker.aiphoto.R

fun ImageView.loadImage(context: Context, path: Any, radius: Int = 1) {
    // The image is center cropped and its corners are rounded by radius pixels. The default radius
    // of 1 leaves the corners almost square.
    val requestOptions = RequestOptions()
        .diskCacheStrategy(DiskCacheStrategy.ALL)
        .fitCenter().apply(
            RequestOptions().transform(CenterCrop(), RoundedCorners(radius))
        )

    Glide
        .with(context)
        .load(path)
        .apply(requestOptions)
        .into(this)
}

fun ImageView.loadImageNoCache(context: Context, path: Any, radius: Int = 1) {
    val requestOptions = RequestOptions()
        .apply(
            RequestOptions().transform(CenterCrop(), RoundedCorners(radius))
        )

    // Both the disk cache and the memory cache are bypassed, so every call fetches and decodes the
    // source again.
    Glide
        .with(context)
        .load(path)
        .diskCacheStrategy(DiskCacheStrategy.NONE)
        .skipMemoryCache(true)
        .apply(requestOptions)
        .into(this)
}

fun AppCompatImageView.loadImageWithTransition(image: Any?) {
    Glide.with(this).load(image)
        .transition(
            GenericTransitionOptions.with(
                R.anim.zoom_in_bounce
            )
        )
        .into(this)
}

fun AppCompatImageView.loadImgCacheResource(image: Any?) {
    // RESOURCE stores only the decoded, transformed result on disk, not the original source data.
    Glide.with(this).load(image)
        .centerCrop()
        .apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.RESOURCE))
        .into(this)
}

fun Context.loadFutureBitmap(
    imageResources: Any?, onSuccess: ((Bitmap) -> Unit), onFail: (() -> Unit)
) {
    // Captured so that the anonymous target can check the activity's lifecycle before invoking a
    // callback.
    val activityContext = this
    Glide.with(this).asBitmap().load(imageResources).into(object : CustomTarget<Bitmap>() {
        // The bitmap is only handed to onSuccess and this target keeps no reference to it, so
        // there is nothing to release here.
        override fun onLoadCleared(placeholder: Drawable?) {
        }

        override fun onLoadFailed(errorDrawable: Drawable?) {
            super.onLoadFailed(errorDrawable)
            // Skipping the callback keeps the caller from updating a screen that is closing.
            if (activityContext is Activity && (activityContext.isFinishing || activityContext.isDestroyed)) return
            onFail()
        }

        override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
            if (activityContext is Activity && (activityContext.isFinishing || activityContext.isDestroyed)) return
            onSuccess(resource)
        }
    })
}

fun AppCompatImageView.loadImage(image: Any?) {
    Glide.with(this).load(image)
        .diskCacheStrategy(DiskCacheStrategy.ALL)
        .into(this)
}

fun AppCompatImageView.loadImage(
    image: Any?, options: (() -> BaseRequestOptions<*>)
) {
    // The ALL disk strategy is set after options() is applied, so it replaces any disk strategy
    // the supplied options contain.
    Glide.with(this).load(image)
        .apply(options())
        .diskCacheStrategy(DiskCacheStrategy.ALL)
        .into(this)
}

/**
 * Không cache ảnh lên disk
 */
fun AppCompatImageView.loadImageNoCache(image: Any?) {
    // The view's current drawable serves as the placeholder, so the old image stays visible while
    // the new one loads. The memory cache is still used.
    Glide.with(this).load(image)
        .centerCrop()
        .placeholder(drawable)
        .apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.NONE))
        .into(this)
}

fun Context.loadFutureBitmap(
    imageResources: Any?,
    options: (() -> BaseRequestOptions<*>),
    onSuccess: ((Bitmap) -> Unit),
    onFail: (() -> Unit)
) {
    val activityContext = this
    // The caller's options are applied before the source is set. Failure and success handling is
    // the same as in the first loadFutureBitmap.
    Glide.with(this).asBitmap().apply(options()).load(imageResources).into(object : CustomTarget<Bitmap>() {
        override fun onLoadCleared(placeholder: Drawable?) {
        }

        override fun onLoadFailed(errorDrawable: Drawable?) {
            super.onLoadFailed(errorDrawable)
            if (activityContext is Activity && (activityContext.isFinishing || activityContext.isDestroyed)) return
            onFail()
        }

        override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
            if (activityContext is Activity && (activityContext.isFinishing || activityContext.isDestroyed)) return
            onSuccess(resource)
        }
    })
}
