package callbacks

import com.minebex.collagemaker.aiphoto.ui.component.language.LanguageActivity

/**
 * A language screen callback picked by mode. 12 is the adapter's report that a language's
 * regional list was opened or closed: the screen swaps to the ad it shows after a tap, as it does
 * when a language is picked.
 */
class ActivityCallback(private val activity: LanguageActivity, private val mode: Int) : () -> Unit {
    override fun invoke() {
        when (mode) {
            12 -> activity.showAdClick()
        }
    }
}
