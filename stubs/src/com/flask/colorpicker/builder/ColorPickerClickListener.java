// Stand-in for the flask colour-picker library's ColorPickerClickListener (com.github.QuadFlask,
// not served here): what the picker dialog's positive button reports.
package com.flask.colorpicker.builder;

import android.content.DialogInterface;

public interface ColorPickerClickListener {
    /** lastSelectedColor is the picked colour; allColors holds it as its only entry. */
    void onClick(DialogInterface d, int lastSelectedColor, Integer[] allColors);
}
