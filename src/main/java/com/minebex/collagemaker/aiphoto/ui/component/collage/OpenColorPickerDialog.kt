/*
 * Shows a flower-wheel color picker at density 12 with localized title and button labels; OK is
 * handled by CollageScreenCallbacks built with the activity and 5, Cancel by
 * ColorPickerCancelListener(1). As a Function0 it can be passed around as a plain no-argument
 * action.
 */
package com.minebex.collagemaker.aiphoto.ui.component.collage

import com.flask.colorpicker.ColorPickerView
import com.flask.colorpicker.builder.ColorPickerDialogBuilder
import com.minebex.collagemaker.aiphoto.R

internal class OpenColorPickerDialog(
    private val activity: CollageScreenActivity
) : Function0<Unit> {
    override fun invoke() {
        ColorPickerDialogBuilder.with(activity)
            .setTitle(activity.getString(R.string.choose_color))
            .wheelType(ColorPickerView.WHEEL_TYPE.FLOWER)
            .density(12)
            .setPositiveButton(activity.getString(R.string.ok), CollageScreenCallbacks(activity, 5))
            .setNegativeButton(activity.getString(R.string.cancel), ColorPickerCancelListener(1))
            .build()
            .show()
    }
}
