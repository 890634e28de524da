/*
 * Routes a view click by the action code given at construction: 0 opens settings, 1 shows the home
 * screen, and any other value shows the template screen.
 */
package com.minebex.collagemaker.aiphoto.ui.component.main

import android.view.View
import com.minebex.collagemaker.aiphoto.utils.Routes

class NavigationClickListener(
    private val activity: MainActivity,
    private val action: Int
) : (View) -> Unit {

    override fun invoke(view: View) {
        when (action) {
            0 -> {
                Routes.startSettingActivity(activity)
            }
            1 -> {
                activity.navigateToHomeScreen()
            }
            else -> {
                activity.navigateToTemplateScreen()
            }
        }
    }
}
