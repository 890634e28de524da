/*
 * Opens a flower-wheel color picker dialog on the template screen: OK hands the chosen color to
 * TextColorPickerListener, which recolors the selected text sticker's text, label or border, and
 * cancel goes to ColorPickerCancelListener.
 */
package com.minebex.collagemaker.aiphoto.ui.component.template

import com.flask.colorpicker.ColorPickerView
import com.flask.colorpicker.builder.ColorPickerDialogBuilder
import com.minebex.collagemaker.aiphoto.R
import com.minebex.collagemaker.aiphoto.ui.component.collage.ColorPickerCancelListener

class ShowColorPickerAction(val activity: TemplateActivity) : () -> Unit {
    override fun invoke() {
        ColorPickerDialogBuilder.with(activity)
            .setTitle(activity.getString(R.string.choose_color))
            .wheelType(ColorPickerView.WHEEL_TYPE.FLOWER)
            .density(12)
            .setPositiveButton(activity.getString(R.string.ok), TextColorPickerListener(activity))
            .setNegativeButton(activity.getString(R.string.cancel), ColorPickerCancelListener(4))
            .build()
            .show()
    }
}
