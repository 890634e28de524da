/*
 * Builds and shows a flower-wheel color picker dialog. OK hands the chosen color to
 * EditImageClickListener with mode 5, and cancel goes to ColorPickerCancelListener with mode 3.
 */
package com.minebex.collagemaker.aiphoto.ui.component.editimage

import com.flask.colorpicker.ColorPickerView
import com.flask.colorpicker.builder.ColorPickerDialogBuilder
import com.minebex.collagemaker.aiphoto.R
import com.minebex.collagemaker.aiphoto.ui.component.collage.ColorPickerCancelListener

class ShowColorPickerDialog(private val activity : EditImageActivity) : Function0<Any?> {
   override fun invoke(): Any? {
      ColorPickerDialogBuilder
         .with(activity)
         .setTitle(activity.getString(R.string.choose_color))
         .wheelType(ColorPickerView.WHEEL_TYPE.FLOWER)
         .density(12)
         .setPositiveButton(
            activity.getString(R.string.ok),
            EditImageClickListener(activity, 5)
         )
         .setNegativeButton(
            activity.getString(R.string.cancel),
            ColorPickerCancelListener(3)
         )
         .build()
         .show()
      return Unit
   }
}
