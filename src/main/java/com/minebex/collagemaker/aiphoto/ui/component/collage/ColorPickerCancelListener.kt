package com.minebex.collagemaker.aiphoto.ui.component.collage

import android.content.DialogInterface
import android.view.View
import com.minebex.collagemaker.aiphoto.ui.component.collage.adapter.ColorAdapter

/**
 * The colour tools' split-out listeners. Built with a ColorAdapter it is a row's click: kind 0 is
 * the two-action list (row 0 removes the colour, row 1 opens the picker), kind 1 the pick-only list
 * (row 0 opens the picker); any other row selects its colour. Built with a kind alone it is the
 * colour picker's cancel button (1 collage, 3 edit, 4 template), which closes the picker.
 */
class ColorPickerCancelListener(
    private val position: Int,
    private val adapter: ColorAdapter?,
    private val item: String?,
    private val kind: Int
) : Function1<View, Unit>, DialogInterface.OnClickListener {

    constructor(kind: Int) : this(-1, null, null, kind)

    override fun invoke(view: View) {
        val adapter = adapter ?: return
        when {
            kind == 0 && position == 0 -> {
                adapter.setCurrentPosition(position)
                adapter.onRemoveColor()
            }
            kind == 0 && position == 1 -> adapter.onPickColor()
            kind == 1 && position == 0 -> adapter.onPickColor()
            else -> {
                adapter.setCurrentPosition(position)
                adapter.onSelectColor(item ?: return, position)
            }
        }
    }

    override fun onClick(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
    }
}
