/*
 * A deferred action that, when invoked, opens SaveActivity through newInstance with the stored
 * activity and path.
 */
package com.minebex.collagemaker.aiphoto.ui.component.editimage

import com.minebex.collagemaker.aiphoto.ui.component.save.SaveActivity

internal class SaveNavigationLambda(
    private val activity: EditImageActivity,
    private val path: String
): () -> Unit {
    override operator fun invoke() {
        SaveActivity.newInstance(activity, path)
    }
}
