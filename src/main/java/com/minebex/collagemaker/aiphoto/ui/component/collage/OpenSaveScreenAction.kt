/*
 * Opens the save screen for the stored path, started from the collage activity, each time it is
 * invoked.
 */
package com.minebex.collagemaker.aiphoto.ui.component.collage

import com.minebex.collagemaker.aiphoto.ui.component.save.SaveActivity

class OpenSaveScreenAction(
    private val activity: CollageScreenActivity,
    private val path: String
) : () -> Unit {

    override fun invoke() {
        SaveActivity.newInstance(activity, path)
    }
}
