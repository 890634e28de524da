/*
 * Handles two steps of choosing a language, selected by mode. Mode 0 marks the tapped model in the
 * adapter, cuts a regional code to its base, stores the model as activity.model and shows an ad.
 * Any other mode saves that stored code and a selected flag, applies the locale, changes the
 * loading text and calls onNext.
 */
package com.minebex.collagemaker.aiphoto.ui.component.language

import com.minebex.collagemaker.aiphoto.R
import com.minebex.collagemaker.aiphoto.databinding.ActivityLanguageBinding
import com.minebex.collagemaker.aiphoto.utils.EasyPreferences

class LanguageSelectAction(private val activity: LanguageActivity, private val mode: Int) : (Any?) -> Unit {
    override fun invoke(data: Any?) {
        when (mode) {
            0 -> {
                // data must be a non-null LanguageModel, or the cast throws. The adapter receives
                // this object before its code is rewritten below.
                activity.languageAdapter?.setSelectLanguage(data as LanguageModel)
                // Regional variants are stored under their base language code
                (data as LanguageModel).apply {
                    // A regional pick comes as a copy, so the list's rows keep their own codes.
                    if (isoLanguage == "es-MX" || isoLanguage == "es-AR" || isoLanguage == "es-ES"){
                        isoLanguage = "es"
                    }
                    else if (isoLanguage == "pt-EU" || isoLanguage == "pt-AO" || isoLanguage == "pt-PT" || isoLanguage == "pt-BR"){
                        isoLanguage = "pt"
                    }
                    // This is a separate if, but no Spanish or Portuguese result equals an English
                    // code, so at most one rewrite happens. For example, en-Canada becomes en and
                    // ar stays ar.
                    if (isoLanguage == "en-Us" || isoLanguage == "en-Uk" || isoLanguage == "en-Canada" || isoLanguage == "en-SouthAfrican"){
                        isoLanguage = "en"
                    }
                }
                activity.model = data
                activity.showAdClick()
            }
            else -> {
                with(EasyPreferences) {
                    // with(EasyPreferences) brings its set helper into scope for prefs.
                    activity.prefs.set("KEY_SELECT_LANGUAGE", true)
                    // Saves the already shortened code, so a pt-BR pick is stored as pt. If model
                    // is null, null is passed.
                    activity.prefs.set("KEY_LANGUAGE", activity.model?.isoLanguage)
                }
                // Both keys are written before setLocale and onNext run.
                activity.setLocale()
                (activity.mBinding as ActivityLanguageBinding).tvLoadApply.text = activity.getString(R.string.applying_selected_language)
                activity.onNext()
            }
        }
    }

}
