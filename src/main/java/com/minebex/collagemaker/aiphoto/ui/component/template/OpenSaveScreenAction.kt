/*
 * Wraps the step that opens the save screen for this activity and name as a no-argument function.
 * It can then be passed wherever a plain callback is expected.
 */
package com.minebex.collagemaker.aiphoto.ui.component.template

import com.minebex.collagemaker.aiphoto.ui.component.save.SaveActivity

class OpenSaveScreenAction(
    private val activity: TemplateActivity,
    private val name: String
) : Function0<Unit> {
    override fun invoke() {
        SaveActivity.newInstance(
            activity,
            name
        )
    }
}
