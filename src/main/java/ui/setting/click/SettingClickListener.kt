/*
 * Turns a click on a settings row into one action on the owning SettingActivity. The action is
 * chosen by the integer given at construction. Because the class is a (View) -> Unit, it can be
 * passed directly as a click callback. The clicked view itself is never read.
 */
package ui.setting.click

import android.os.Bundle
import android.view.View
import com.minebex.collagemaker.aiphoto.R
import com.minebex.collagemaker.aiphoto.ui.bases.ext.shareApp
import com.minebex.collagemaker.aiphoto.ui.bases.ext.showPolicy
import com.minebex.collagemaker.aiphoto.ui.bases.ext.showToastById
import com.minebex.collagemaker.aiphoto.ui.component.setting.SettingActivity
import com.minebex.collagemaker.aiphoto.utils.AppUtils
import com.minebex.collagemaker.aiphoto.utils.Routes
import com.minebex.collagemaker.aiphoto.utils.SharePrefUtils

// action: 0 back, 1 language, 2 share, 3 rate, anything else opens the privacy policy
class SettingClickListener(private val activity: SettingActivity, private val action: Int) : (View) -> Unit {
    override fun invoke(view: View) {
        when (action) {
            0 -> activity.finish()
            1 -> {
                val bundle = Bundle()
                // Marks this launch with a boolean extra that the language screen can read.
                bundle.putBoolean("START_SETTING_TO_LANG", true)
                Routes.startLanguageActivity(activity,bundle)

            }
            2 -> {
                activity.shareApp()
            }
            3 -> {
                // If prefs already record a rating, a thank-you toast replaces the rate dialog,
                // and the dialog's callback does nothing here.
                if (SharePrefUtils.isRated(activity.prefs)) {
                    activity.showToastById(R.string.txt_thanks_you_for_rating)
                } else {
                    AppUtils.showRateDialog(activity, activity.prefs) {}
                }
            }
            else -> {
                activity.showPolicy("https://app.example/policy")
            }
        }
    }
}
