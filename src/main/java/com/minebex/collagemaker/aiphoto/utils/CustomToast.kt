/*
 * Builds the toast from a TextView styled in code instead of a layout: padding and corner radius
 * scale with screen density, and TYPE_ERROR picks the error background while any other type gets
 * the normal one. The toast comes back unshown, so the caller still has to call show().
 */
package com.minebex.collagemaker.aiphoto.utils

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.TypedValue
import android.view.Gravity
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.ContextCompat
import com.minebex.collagemaker.aiphoto.R

/** A toast whose message sits on a rounded box coloured by its type. */
object CustomToast {
    const val TYPE_ERROR = 1

    fun makeText(context: Context, message: String, duration: Int, type: Int): Toast {
        val density = context.resources.displayMetrics.density
        // 12 dp in pixels: at density 2.0 this is 24 px, and the left and right sides get twice
        // that.
        val padding = (12 * density).toInt()
        val text = TextView(context).apply {
            this.text = message
            gravity = Gravity.CENTER
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
            setTextColor(ContextCompat.getColor(context, R.color.toast_text))
            setPadding(padding * 2, padding, padding * 2, padding)
            background = GradientDrawable().apply {
                cornerRadius = 8 * density
                setColor(
                    ContextCompat.getColor(
                        context,
                        if (type == TYPE_ERROR) R.color.toast_error_background else R.color.toast_background
                    )
                )
            }
        }
        // Setting a custom view on a Toast is deprecated on the platform, so the warning is
        // silenced here.
        @Suppress("DEPRECATION")
        return Toast(context).apply {
            this.duration = duration
            view = text
        }
    }
}
