/*
 * Maps a fixed mode number to what one language row does when tapped. Most modes pass a newly
 * built LanguageModel to onClickItemLanguage, while five modes set collapseLanguage and then call
 * toggleDropMode. Being a (View)->Unit, it can serve directly as a click handler, and it never
 * reads the tapped view.
 */
package com.minebex.collagemaker.aiphoto.ui.component.language

import android.view.View

class LanguageItemClickListener(private val adapter: LanguageAdapter,private val mode:Int): (View)->Unit {
    override fun invoke(view: View) {
        when(mode){
            // Spanish covers modes 0, 1 and the else branch, so any number outside 0–19, negatives
            // included, picks es-ES.
            0 -> adapter.onClickItemLanguage(LanguageModel("Spanish","es-MX"))
            1 -> adapter.onClickItemLanguage(LanguageModel("Spanish","es-AR"))
            // Each toggle mode comes before its group's rows (Spanish's, 19, comes last): 2 Arabic 3,
            // 6 Portuguese 4, 10 Russian 5, 14 English 1, 19 Spanish 2.
            2 ->{
                // collapseLanguage is assigned before toggleDropMode runs, so that call can read
                // the group just chosen.
                adapter.collapseLanguage = 3
                adapter.toggleDropMode()
            }
            3 -> adapter.onClickItemLanguage(LanguageModel("Arabic","ar"))
            // Arabic rows share the code ar and differ only in posLanguage (0, 1, 2). Russian
            // modes 11–13 follow the same pattern.
            4 -> adapter.onClickItemLanguage(LanguageModel("Arabic","ar",posLanguage = 1))
            5 -> adapter.onClickItemLanguage(LanguageModel("Arabic","ar",posLanguage = 2))
            6 ->{
                adapter.collapseLanguage = 4
                adapter.toggleDropMode()
            }
            7 -> adapter.onClickItemLanguage(LanguageModel("Portuguese","pt-BR"))
            8 -> adapter.onClickItemLanguage(LanguageModel("Portuguese","pt-PT"))
            9 -> adapter.onClickItemLanguage(LanguageModel("Portuguese","pt-AO"))
            10 -> {
                adapter.collapseLanguage = 5
                adapter.toggleDropMode()
            }
            11 -> adapter.onClickItemLanguage(LanguageModel("Russian","ru"))
            12 -> adapter.onClickItemLanguage(LanguageModel("Russian","ru",posLanguage = 1))
            13 -> adapter.onClickItemLanguage(LanguageModel("Russian","ru",posLanguage = 2))
            14 -> {
                adapter.collapseLanguage = 1
                adapter.toggleDropMode()
            }
            // These mixed-case codes must match the strings LanguageSelectAction compares against
            // exactly, or they are not shortened to en.
            15 -> adapter.onClickItemLanguage(LanguageModel("English","en-Us"))
            16 -> adapter.onClickItemLanguage(LanguageModel("English","en-Uk"))
            17 -> adapter.onClickItemLanguage(LanguageModel("English","en-Canada"))
            18 -> adapter.onClickItemLanguage(LanguageModel("English","en-SouthAfrican"))
            19 -> {
                adapter.collapseLanguage = 2
                adapter.toggleDropMode()
            }
            else -> adapter.onClickItemLanguage(LanguageModel("Spanish","es-ES"))
        }
    }
}
