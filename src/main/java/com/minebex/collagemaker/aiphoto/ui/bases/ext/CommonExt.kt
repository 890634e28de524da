package com.minebex.collagemaker.aiphoto.ui.bases.ext

import android.content.Context
import android.view.View
import android.widget.ImageView

// Plain-call forms of the extensions in ViewExt.kt and ContextExt.kt, for callers that pass the
// view or the value as the first argument. They live in their own file because each has the same
// JVM signature as its extension.

fun isNetwork(context: Context): Boolean = context.isNetwork()

fun visibleView(view: View) = view.visibleView()

fun goneView(view: View) = view.goneView()

fun setTint(view: ImageView, context: Context, colorRes: Int) = view.setTint(context, colorRes)

fun setBackgroundTint(view: View, context: Context, colorRes: Int) = view.setBackgroundTint(context, colorRes)

fun visibleAnimation(view: View, context: Context) = view.visibleAnimation(context)

fun goneAnimation(view: View, context: Context) = view.goneAnimation(context)

fun dpToPx(dp: Int, context: Context): Float = dp.dpToPx(context)
