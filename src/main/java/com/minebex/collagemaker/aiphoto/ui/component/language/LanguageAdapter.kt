/*
 * Shows a list of language rows in which the codes en, es, ar, pt and ru each get an expandable
 * layout with regional options, and every other code gets a plain single-choice row.
 * getItemViewType turns a row's code into a type number, getItemLayout turns that number into a
 * layout, and the setData and onClickViews overrides branch on the resulting binding class to draw
 * the row and attach its taps. A tap does not change any selection here; it only hands a model to
 * onClickItemLanguage. The selection changes when setSelectLanguage rewrites isCheck and the isOp
 * flags on the list's own objects and redraws everything. toggleDropMode works the same way for
 * isCollapse, and it reads collapseLanguage, so that field must be set before the call.
 */
package com.minebex.collagemaker.aiphoto.ui.component.language

import android.annotation.SuppressLint
import android.app.Activity
import android.os.Build
import androidx.annotation.RequiresApi
import androidx.core.content.ContextCompat
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil
import com.minebex.collagemaker.aiphoto.R
import com.minebex.collagemaker.aiphoto.databinding.ItemLanguageArabicBinding
import com.minebex.collagemaker.aiphoto.databinding.ItemLanguageBinding
import com.minebex.collagemaker.aiphoto.databinding.ItemLanguageEngBinding
import com.minebex.collagemaker.aiphoto.databinding.ItemLanguagePortugueseBinding
import com.minebex.collagemaker.aiphoto.databinding.ItemLanguageRussianBinding
import com.minebex.collagemaker.aiphoto.databinding.ItemLanguageSpanishBinding
import com.minebex.collagemaker.aiphoto.ui.bases.BaseListAdapter
import com.minebex.collagemaker.aiphoto.ui.bases.ext.goneView
import com.minebex.collagemaker.aiphoto.ui.bases.ext.throttleClick
import com.minebex.collagemaker.aiphoto.ui.bases.ext.visibleView

/**
 * Takes the activity for colors and strings, a callback that gets the model a row tap resolves to,
 * and a callback that runs after each toggleDropMode.
 */
class LanguageAdapter(
    var activity: Activity,
    val onClickItemLanguage: (LanguageModel) -> Unit,
    val onClickItemLanguageNation: () -> Unit
) :
    BaseListAdapter<LanguageModel>(diffUtil) {
    /**
     * The type numbers 1 to 5 are also the values toggleDropMode compares collapseLanguage
     * against, so they must keep matching en, es, ar, pt and ru in both places.
     */
    companion object {
        private const val TYPE_ENGLISH = 1
        private const val TYPE_SPANISH = 2
        private const val TYPE_ARABIC = 3
        private const val TYPE_PORTUGUESE = 4
        private const val TYPE_RUSSIAN = 5
        /**
         * Any code outside the five above falls to this type and the plain item_language layout,
         * and that includes a regional code such as "en-Us".
         */
        private const val TYPE_OTHER = 6


        /**
         * Rows are identified by their code alone, so two entries with the same code count as one
         * item for the diff, and contents are compared with LanguageModel's equals.
         */
        private val diffUtil = object : DiffUtil.ItemCallback<LanguageModel>() {
            override fun areItemsTheSame(
                oldItem: LanguageModel, newItem: LanguageModel
            ): Boolean = oldItem.isoLanguage == newItem.isoLanguage

            override fun areContentsTheSame(
                oldItem: LanguageModel, newItem: LanguageModel
            ): Boolean = oldItem == newItem
        }
    }

    /**
     * Both stroke colors are resolved once from activity when the adapter is built, and every bind
     * reuses them.
     */
    private val colorGreen = ContextCompat.getColor(activity, R.color.color_ff22ab49)
    private val colorGray = ContextCompat.getColor(activity, R.color.color_D3D3D3)

    // Toggles the collapse state of the first group whose view type matches collapseLanguage
    @SuppressLint("NotifyDataSetChanged")
    fun toggleDropMode() {
        // The loop stops at the first match, so only one row flips even if several rows share a
        // code. Example: with collapseLanguage 3 and rows en, ar, only the ar row's isCollapse
        // flips. When collapseLanguage is 0 (its default) or any value outside 1 to 5, no row
        // changes, but the callback and the full redraw still run.
        for (model in currentList) {
            if(model.isoLanguage == "en" && collapseLanguage == 1){
                model.isCollapse = !model.isCollapse
                break
            }
            if(model.isoLanguage == "es" && collapseLanguage == 2){
                model.isCollapse = !model.isCollapse
                break
            }
            if(model.isoLanguage == "ar" && collapseLanguage == 3){
                model.isCollapse = !model.isCollapse
                break
            }
            if(model.isoLanguage == "pt" && collapseLanguage == 4){
                model.isCollapse = !model.isCollapse
                break
            }
            if(model.isoLanguage == "ru" && collapseLanguage == 5){
                model.isCollapse = !model.isCollapse
                break
            }
        }
        onClickItemLanguageNation()
        // The flag was changed on the list's own object rather than on a new list, so the whole
        // list is redrawn and setData shows or hides the branch views.
        notifyDataSetChanged()
    }

    /**
     * The type depends only on the exact code string. "en" gives TYPE_ENGLISH, while "en-Us" or
     * "EN" gives TYPE_OTHER.
     */
    override fun getItemViewType(position: Int): Int {
        return when (getItem(position).isoLanguage) {
            "en" -> TYPE_ENGLISH
            "es" -> TYPE_SPANISH
            "ar" -> TYPE_ARABIC
            "pt" -> TYPE_PORTUGUESE
            "ru" -> TYPE_RUSSIAN
            else -> TYPE_OTHER
        }
    }

    /**
     * Holds a type number from 1 to 5 that picks which group toggleDropMode flips. Nothing in this
     * class assigns it, so it stays 0 until it is set from outside.
     */
    internal var collapseLanguage: Int = 0

    /**
     * Each type has its own layout, and setData and onClickViews must handle the binding class
     * generated from that layout. A binding that setData does not match gets no data drawn and no
     * taps attached.
     */
    override fun getItemLayout(viewType: Int) = when (viewType) {
        TYPE_ENGLISH -> R.layout.item_language_eng
        TYPE_SPANISH -> R.layout.item_language_spanish
        TYPE_ARABIC -> R.layout.item_language_arabic
        TYPE_PORTUGUESE -> R.layout.item_language_portuguese
        TYPE_RUSSIAN -> R.layout.item_language_russian
        else -> R.layout.item_language
    }

    /**
     * Applies a chosen model to every row in one pass: first isCheck by name, then the isOp flags
     * of each row whose code belongs to one of the five groups. Example: "pt-PT" turns on isOp2 of
     * the pt row and clears its other options. A row of those groups whose code the chosen one
     * does not match has all its option flags cleared. Rows of any other code only get isCheck.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun setSelectLanguage(model: LanguageModel) {
        currentList.forEach {
            // Selection is matched by languageName, so every row whose name equals the chosen name
            // is checked. Rows sharing the R.string.all name must also share the code.
            it.isCheck = it.languageName == model.languageName &&
                (it.languageName != activity.getString(R.string.all) || it.isoLanguage == model.isoLanguage)

            // Only English rows have a fourth option, so only this branch writes isOp4.
            when (it.isoLanguage) {
                "en" -> {
                    // The chosen code decides the option; for example, "en-Uk" leaves only isOp2
                    // true. A code from another language, or plain "en", clears all four, so
                    // choosing any non-English language unchecks every English option.
                    when (model.isoLanguage) {
                        "en-Us" -> {
                            it.isOp1 = true
                            it.isOp2 = false
                            it.isOp3 = false
                            it.isOp4 = false
                        }

                        "en-Uk" -> {
                            it.isOp1 = false
                            it.isOp2 = true
                            it.isOp3 = false
                            it.isOp4 = false
                        }

                        "en-Canada" -> {
                            it.isOp1 = false
                            it.isOp2 = false
                            it.isOp3 = true
                            it.isOp4 = false
                        }

                        "en-SouthAfrican" -> {
                            it.isOp1 = false
                            it.isOp2 = false
                            it.isOp3 = false
                            it.isOp4 = true
                        }

                        else -> {
                            it.isOp1 = false
                            it.isOp2 = false
                            it.isOp3 = false
                            it.isOp4 = false
                        }
                    }

                }
            }
            // The Spanish codes es-ES, es-MX and es-AR turn on isOp1, isOp2 and isOp3 in that
            // order, one at a time.
            when (it.isoLanguage) {
                "es" -> {
                    when (model.isoLanguage) {
                        "es-ES" -> {
                            it.isOp1 = true
                            it.isOp2 = false
                            it.isOp3 = false
                        }

                        "es-MX" -> {
                            it.isOp1 = false
                            it.isOp2 = true
                            it.isOp3 = false
                        }

                        "es-AR" -> {
                            it.isOp1 = false
                            it.isOp2 = false
                            it.isOp3 = true
                        }

                        else -> {
                            it.isOp1 = false
                            it.isOp2 = false
                            it.isOp3 = false
                        }
                    }

                }
            }

            when (it.isoLanguage) {
                "ar" -> {
                    when (model.isoLanguage) {
                        "ar" -> {
                            // Arabic options share the code "ar" and differ only by posLanguage,
                            // so the choice is read from position 0, 1 or 2. A posLanguage outside
                            // 0 to 2 matches no branch, and the row's flags stay as they were.
                            when (model.posLanguage) {
                                0 -> {
                                    it.isOp1 = true
                                    it.isOp2 = false
                                    it.isOp3 = false
                                }

                                1 -> {
                                    it.isOp1 = false
                                    it.isOp2 = true
                                    it.isOp3 = false
                                }

                                2 -> {
                                    it.isOp1 = false
                                    it.isOp2 = false
                                    it.isOp3 = true
                                }
                            }
                        }

                        else -> {
                            it.isOp1 = false
                            it.isOp2 = false
                            it.isOp3 = false
                        }
                    }

                }
            }

            // The Portuguese codes pt-BR, pt-PT and pt-AO turn on isOp1, isOp2 and isOp3 in that
            // order.
            when (it.isoLanguage) {
                "pt" -> {
                    when (model.isoLanguage) {
                        "pt-BR" -> {
                            it.isOp1 = true
                            it.isOp2 = false
                            it.isOp3 = false
                        }

                        "pt-PT" -> {
                            it.isOp1 = false
                            it.isOp2 = true
                            it.isOp3 = false
                        }

                        "pt-AO" -> {
                            it.isOp1 = false
                            it.isOp2 = false
                            it.isOp3 = true
                        }

                        else -> {
                            it.isOp1 = false
                            it.isOp2 = false
                            it.isOp3 = false
                        }
                    }

                }
            }

            when (it.isoLanguage) {
                "ru" -> {
                    when (model.isoLanguage) {
                        "ru" -> {
                            // Russian works like Arabic: the code stays "ru" and posLanguage 0, 1
                            // or 2 picks the option. Any other position leaves the flags
                            // untouched.
                            when (model.posLanguage) {
                                0 -> {
                                    it.isOp1 = true
                                    it.isOp2 = false
                                    it.isOp3 = false
                                }

                                1 -> {
                                    it.isOp1 = false
                                    it.isOp2 = true
                                    it.isOp3 = false
                                }

                                2 -> {
                                    it.isOp1 = false
                                    it.isOp2 = false
                                    it.isOp3 = true
                                }
                            }
                        }

                        else -> {
                            it.isOp1 = false
                            it.isOp2 = false
                            it.isOp3 = false
                        }
                    }
                }
            }

        }

        // One full redraw after the loop covers both the isCheck and the option changes, because
        // both were written on the list's own objects.
        notifyDataSetChanged()
    }

    /**
     * Attaches tap handlers for the row's layout. Each handler passes the row's model, or for a
     * regional code a copy of it, to onClickItemLanguage after rewriting its name and code.
     */
    override fun onClickViews(binding: ViewDataBinding, obj: LanguageModel, layoutPosition: Int) {
        // The base behavior runs first, and the handlers below are set after it.
        super.onClickViews(binding, obj, layoutPosition)

        // The binding class follows from the layout that getItemLayout chose for the row's view
        // type.
        when (binding) {
            is ItemLanguageBinding -> {
                binding.apply {
                    // Plain rows pass their model unchanged, with no guard and no throttling.
                    // Tapping a row that is already checked still fires the callback.
                    root.setOnClickListener {
                        onClickItemLanguage(obj)
                    }
                    checkboxLanguage.setOnClickListener {
                        onClickItemLanguage(obj)
                    }
                }
            }

            is ItemLanguageEngBinding -> {
                binding.apply {
                    // Each regional layout gives its drop button a LanguageItemClickListener built
                    // from this adapter and a number that differs per layout.
                    btnDrop.throttleClick(LanguageItemClickListener(this@LanguageAdapter, 14))
                    cardRoot.let {
                        it.throttleClick {
                            // The card sends the group's first option and fires only while the row
                            // is unchecked, so tapping a card that is already selected does
                            // nothing.
                            if(!obj.isCheck) {
                                // A copy carries the regional code, so the list entry keeps "en"
                                // and its own layout and option flags.
                                onClickItemLanguage(
                                    obj.copy().apply {
                                        languageName = "English"
                                        isoLanguage = "en-Us"
                                    }
                                )
                            }
                        }
                    }
                    btnEnUk.let {
                        it.throttleClick {
                            // Each option fires only while its own flag is false.
                            // setSelectLanguage matches on the name and code set on the copy; for
                            // example, "en-Uk" turns on isOp2.
                            if(!obj.isOp2) {
                                onClickItemLanguage(
                                    obj.copy().apply {
                                        languageName = "English"
                                        isoLanguage = "en-Uk"
                                    }
                                )
                            }
                        }
                    }
                    // This button sends the same "en-Us" as the card, but it is guarded by isOp1
                    // instead of isCheck.
                    btnEnUs.let {
                        it.throttleClick {
                            if(!obj.isOp1) {
                                onClickItemLanguage(
                                    obj.copy().apply {
                                        languageName = "English"
                                        isoLanguage = "en-Us"
                                    }
                                )
                            }
                        }
                    }
                    btnEnCanada.let {
                        it.throttleClick {
                            if(!obj.isOp3) {
                                onClickItemLanguage(
                                    obj.copy().apply {
                                        languageName = "English"
                                        isoLanguage = "en-Canada"
                                    }
                                )
                            }
                        }
                    }
                    // The fourth option exists only in the English layout. It sends
                    // "en-SouthAfrican", which setSelectLanguage maps to isOp4.
                    btnEnAfrica.let {
                        it.throttleClick {
                            if(!obj.isOp4) {
                                onClickItemLanguage(
                                    obj.copy().apply {
                                        languageName = "English"
                                        isoLanguage = "en-SouthAfrican"
                                    }
                                )
                            }
                        }
                    }
                }
            }

            is ItemLanguageSpanishBinding -> {
                binding.apply {
                    btnDrop.throttleClick(LanguageItemClickListener(this@LanguageAdapter, 19))
                    cardRoot.let {
                        it.throttleClick {
                            // The Spanish card defaults to es-ES, the same code that btnCt sends.
                            if(!obj.isCheck) {
                                onClickItemLanguage(
                                    obj.copy().apply {
                                        languageName = "Spanish"
                                        isoLanguage = "es-ES"
                                    }
                                )
                            }
                        }
                    }
                    btnCt.let {
                        it.throttleClick {
                            if(!obj.isOp1) {
                                onClickItemLanguage(
                                    obj.copy().apply {
                                        languageName = "Spanish"
                                        isoLanguage = "es-ES"
                                    }
                                )
                            }
                        }
                    }
                    // es-MX turns on isOp2, which setData draws on the view named
                    // checkboxLanguage.
                    btnMx.let {
                        it.throttleClick {
                            if(!obj.isOp2) {
                                onClickItemLanguage(
                                    obj.copy().apply {
                                        languageName = "Spanish"
                                        isoLanguage = "es-MX"
                                    }
                                )
                            }
                        }
                    }
                    // es-AR turns on isOp3, which is drawn on checkboxLanguageRi.
                    btnRi.let {
                        it.throttleClick {
                            if(!obj.isOp3) {
                                onClickItemLanguage(
                                    obj.copy().apply {
                                        languageName = "Spanish"
                                        isoLanguage = "es-AR"
                                    }
                                )
                            }
                        }
                    }
                }
            }

            is ItemLanguageArabicBinding -> {
                binding.apply {
                    btnDrop.throttleClick(LanguageItemClickListener(this@LanguageAdapter, 2))
                    cardRoot.let {
                        it.throttleClick {
                            // Arabic taps change obj itself rather than a copy. The row's own
                            // model gets the R.string.all name and a posLanguage before the
                            // callback, and its code stays "ar", so the row keeps its Arabic view
                            // type. The R.string.all name is what makes setSelectLanguage also
                            // compare codes when it sets isCheck.
                            if(!obj.isCheck) {
                                onClickItemLanguage(
                                    obj.apply {
                                        languageName = activity.getString(
                                            R.string.all
                                        )
                                        isoLanguage = "ar"
                                        // Position 0 is the first option, the same one btnSt
                                        // sends.
                                        posLanguage = 0
                                    }
                                )
                            }
                        }
                    }
                    btnSt.let {
                        it.throttleClick {
                            if(!obj.isOp1) {
                                onClickItemLanguage(
                                    obj.apply {
                                        languageName = activity.getString(
                                            R.string.all
                                        )
                                        isoLanguage = "ar"
                                        posLanguage = 0
                                    }
                                )
                            }
                        }
                    }
                    btnCo.let {
                        it.throttleClick {
                            if(!obj.isOp2) {
                                onClickItemLanguage(
                                    obj.apply {
                                        languageName = activity.getString(
                                            R.string.all
                                        )
                                        isoLanguage = "ar"
                                        // posLanguage, not the code, carries the Arabic choice: 1
                                        // turns on isOp2 in setSelectLanguage, which is drawn on
                                        // checkboxLanguage.
                                        posLanguage = 1
                                    }
                                )
                            }
                        }
                    }
                    btnJa.let {
                        it.throttleClick {
                            if(!obj.isOp3) {
                                onClickItemLanguage(
                                    obj.apply {
                                        languageName = activity.getString(
                                            R.string.all
                                        )
                                        isoLanguage = "ar"
                                        // Position 2 turns on isOp3, which is drawn on
                                        // checkboxLanguageJa.
                                        posLanguage = 2
                                    }
                                )
                            }
                        }
                    }
                }
            }

            is ItemLanguagePortugueseBinding -> {
                binding.apply {
                    btnDrop.throttleClick(LanguageItemClickListener(this@LanguageAdapter, 6))
                    cardRoot.let {
                        it.throttleClick {
                            // The Portuguese card defaults to pt-BR, the same code that btnBr
                            // sends.
                            if(!obj.isCheck) {
                                onClickItemLanguage(
                                    obj.copy().apply {
                                        languageName = "Portuguese"
                                        isoLanguage = "pt-BR"
                                    }
                                )
                            }
                        }
                    }
                    btnBr.let {
                        it.throttleClick {
                            if(!obj.isOp1) {
                                onClickItemLanguage(
                                    obj.copy().apply {
                                        languageName = "Portuguese"
                                        isoLanguage = "pt-BR"
                                    }
                                )
                            }
                        }
                    }
                    // pt-PT turns on isOp2, which setData draws on the view named
                    // checkboxLanguage.
                    btnEu.let {
                        it.throttleClick {
                            if(!obj.isOp2) {
                                onClickItemLanguage(
                                    obj.copy().apply {
                                        languageName = "Portuguese"
                                        isoLanguage = "pt-PT"
                                    }
                                )
                            }
                        }
                    }
                    // pt-AO turns on isOp3, which is drawn on checkboxLanguageAf.
                    btnAf.let {
                        it.throttleClick {
                            if(!obj.isOp3) {
                                onClickItemLanguage(
                                    obj.copy().apply {
                                        languageName = "Portuguese"
                                        isoLanguage = "pt-AO"
                                    }
                                )
                            }
                        }
                    }
                }
            }

            is ItemLanguageRussianBinding -> {
                binding.apply {
                    btnDrop.throttleClick(LanguageItemClickListener(this@LanguageAdapter, 10))
                    cardRoot.let {
                        it.throttleClick {
                            // As with Arabic, obj itself is changed: its name becomes R.string.all
                            // and its code stays "ru", so the row keeps its Russian layout, and
                            // posLanguage carries the choice.
                            if (!obj.isCheck) {
                                onClickItemLanguage(
                                    obj.apply {
                                        languageName = activity.getString(
                                            R.string.all
                                        )
                                        isoLanguage = "ru"
                                        posLanguage = 0
                                    }
                                )
                            }
                        }
                    }
                    btnSt.let {
                        it.throttleClick {
                            if(!obj.isOp1) {
                                onClickItemLanguage(
                                    obj.apply {
                                        languageName = activity.getString(
                                            R.string.all
                                        )
                                        isoLanguage = "ru"
                                        posLanguage = 0
                                    }
                                )
                            }
                        }
                    }
                    btnNo.let {
                        it.throttleClick {
                            if(!obj.isOp2) {
                                onClickItemLanguage(
                                    obj.apply {
                                        languageName = activity.getString(
                                            R.string.all
                                        )
                                        isoLanguage = "ru"
                                        // Position 1 turns on isOp2, which is drawn on
                                        // checkboxLanguageNo.
                                        posLanguage = 1
                                    }
                                )
                            }
                        }
                    }
                    btnSo.let {
                        it.throttleClick {
                            if(!obj.isOp3) {
                                onClickItemLanguage(
                                    obj.apply {
                                        languageName = activity.getString(
                                            R.string.all
                                        )
                                        isoLanguage = "ru"
                                        // Position 2 turns on isOp3, which is drawn on
                                        // checkboxLanguageSo.
                                        posLanguage = 2
                                    }
                                )
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Needed because the plain row's title uses activity.getColor(int), which is available only
     * from API 23.
     */
    @RequiresApi(Build.VERSION_CODES.M)
    override fun setData(binding: ViewDataBinding, item: LanguageModel, layoutPosition: Int) {
        // Every visual of a handled layout is set from the model's flags on each bind, in both
        // directions, so a recycled view does not keep the previous row's state.
        when (binding) {
            is ItemLanguageBinding -> {
                // The plain row is drawn only while context is non-null. Otherwise its text, image
                // and colors keep whatever the recycled view last showed.
                context?.let {
                    binding.apply {
                        tvTitleLanguage.text = item.languageName
                        tvDesLanguage.text = item.rawName
                        // image is converted with toInt() and used as a drawable resource id. When
                        // it is null, the image view is left unchanged.
                        item.image?.toInt()
                            ?.let { res -> imgLanguage.setImageResource(res) }
                        // A checked row gets the green stroke, green title and checked icon. An
                        // unchecked row gets the gray stroke, black title and unchecked icon.
                        if (item.isCheck) {
                            cardRoot.strokeColor = colorGreen

                            tvTitleLanguage.setTextColor(activity.getColor(R.color.color_ff22ab49))
                            checkboxLanguage.setImageResource(R.drawable.ic_cb_check)
                        } else {
                            cardRoot.strokeColor = colorGray

                            tvTitleLanguage.setTextColor(activity.getColor(R.color.black))
                            checkboxLanguage.setImageResource(R.drawable.ic_cb_uncheck)
                        }
                    }
                }
            }

            is ItemLanguageEngBinding -> {
                // isCollapse true hides the four branch views and the option flow with goneView,
                // folding the regional options away. false shows them again.
                if (item.isCollapse) {
                    (binding).branch1.goneView()
                    (binding).branch2.goneView()
                    (binding).branch3.goneView()
                    (binding).branch4.goneView()
                    (binding).flowEngOptions.goneView()
                } else {
                    (binding).branch1.visibleView()
                    (binding).branch2.visibleView()
                    (binding).branch3.visibleView()
                    (binding).branch4.visibleView()
                    (binding).flowEngOptions.visibleView()
                }

                // The card stroke reflects isCheck only, regardless of which option is on.
                if (!item.isCheck) {
                    (binding as ItemLanguageEngBinding).cardRoot.strokeColor = colorGray
                } else {
                    (binding as ItemLanguageEngBinding).cardRoot.strokeColor = colorGreen
                }

                // isOp1 to isOp4 drive checkboxLanguageUs, checkboxLanguageEnUk,
                // checkboxLanguageEnCanada and checkboxLanguageAfrica in that order. This matches
                // the codes that setSelectLanguage maps to each flag.
                if (item.isOp1) {
                    (binding).checkboxLanguageUs.setImageResource(R.drawable.ic_cb_check)
                } else {
                    (binding).checkboxLanguageUs.setImageResource(R.drawable.ic_cb_uncheck)
                }
                if (item.isOp2) {
                    (binding).checkboxLanguageEnUk.setImageResource(R.drawable.ic_cb_check)
                } else {
                    (binding).checkboxLanguageEnUk.setImageResource(R.drawable.ic_cb_uncheck)
                }
                if (item.isOp3) {
                    (binding).checkboxLanguageEnCanada.setImageResource(R.drawable.ic_cb_check)
                } else {
                    (binding).checkboxLanguageEnCanada.setImageResource(R.drawable.ic_cb_uncheck)
                }
                if (item.isOp4) {
                    (binding).checkboxLanguageAfrica.setImageResource(R.drawable.ic_cb_check)
                } else {
                    (binding).checkboxLanguageAfrica.setImageResource(R.drawable.ic_cb_uncheck)
                }
            }

            is ItemLanguageSpanishBinding -> {
                // The Spanish layout has three branch views, and they fold together with its
                // option flow.
                if (item.isCollapse) {
                    (binding).branch1.goneView()
                    (binding).branch2.goneView()
                    (binding).branch3.goneView()
                    (binding).flowSpanishOptions.goneView()
                } else {
                    (binding).branch1.visibleView()
                    (binding).branch2.visibleView()
                    (binding).branch3.visibleView()
                    (binding).flowSpanishOptions.visibleView()
                }

                if (!item.isCheck) {
                    (binding as ItemLanguageSpanishBinding).cardRoot.strokeColor = colorGray
                } else {
                    (binding as ItemLanguageSpanishBinding).cardRoot.strokeColor = colorGreen
                }

                if (item.isOp1) {
                    (binding).checkboxLanguageCt.setImageResource(R.drawable.ic_cb_check)
                } else {
                    (binding).checkboxLanguageCt.setImageResource(R.drawable.ic_cb_uncheck)
                }
                // isOp2 (es-MX) is shown on the view named checkboxLanguage.
                if (item.isOp2) {
                    (binding).checkboxLanguage.setImageResource(R.drawable.ic_cb_check)
                } else {
                    (binding).checkboxLanguage.setImageResource(R.drawable.ic_cb_uncheck)
                }
                if (item.isOp3) {
                    (binding).checkboxLanguageRi.setImageResource(R.drawable.ic_cb_check)
                } else {
                    (binding).checkboxLanguageRi.setImageResource(R.drawable.ic_cb_uncheck)
                }
            }

            is ItemLanguagePortugueseBinding -> {
                // The Portuguese branches and option flow fold on isCollapse, in the same way as
                // in the other regional layouts.
                if (item.isCollapse) {
                    (binding).branch1.goneView()
                    (binding).branch2.goneView()
                    (binding).branch3.goneView()
                    (binding).flowPorOptions.goneView()
                } else {
                    (binding).branch1.visibleView()
                    (binding).branch2.visibleView()
                    (binding).branch3.visibleView()
                    (binding).flowPorOptions.visibleView()
                }

                if (!item.isCheck) {
                    (binding as ItemLanguagePortugueseBinding).cardRoot.strokeColor = colorGray
                } else {
                    (binding as ItemLanguagePortugueseBinding).cardRoot.strokeColor = colorGreen
                }

                if (item.isOp1) {
                    (binding).checkboxLanguageBr.setImageResource(R.drawable.ic_cb_check)
                } else {
                    (binding).checkboxLanguageBr.setImageResource(R.drawable.ic_cb_uncheck)
                }
                // isOp2 (pt-PT) is shown on the view named checkboxLanguage.
                if (item.isOp2) {
                    (binding).checkboxLanguage.setImageResource(R.drawable.ic_cb_check)
                } else {
                    (binding).checkboxLanguage.setImageResource(R.drawable.ic_cb_uncheck)
                }
                if (item.isOp3) {
                    (binding).checkboxLanguageAf.setImageResource(R.drawable.ic_cb_check)
                } else {
                    (binding).checkboxLanguageAf.setImageResource(R.drawable.ic_cb_uncheck)
                }
            }

            is ItemLanguageArabicBinding -> {
                // The Arabic layout's option flow is flowIndoOptions, and it folds together with
                // the three branch views.
                if (item.isCollapse) {
                    (binding).branch1.goneView()
                    (binding).branch2.goneView()
                    (binding).branch3.goneView()
                    (binding).flowIndoOptions.goneView()
                } else {
                    (binding).branch1.visibleView()
                    (binding).branch2.visibleView()
                    (binding).branch3.visibleView()
                    (binding).flowIndoOptions.visibleView()
                }

                if (!item.isCheck) {
                    (binding as ItemLanguageArabicBinding).cardRoot.strokeColor = colorGray
                } else {
                    (binding as ItemLanguageArabicBinding).cardRoot.strokeColor = colorGreen
                }

                if (item.isOp1) {
                    (binding).checkboxLanguageSt.setImageResource(R.drawable.ic_cb_check)
                } else {
                    (binding).checkboxLanguageSt.setImageResource(R.drawable.ic_cb_uncheck)
                }
                // isOp2 (posLanguage 1) is shown on the view named checkboxLanguage.
                if (item.isOp2) {
                    (binding).checkboxLanguage.setImageResource(R.drawable.ic_cb_check)
                } else {
                    (binding).checkboxLanguage.setImageResource(R.drawable.ic_cb_uncheck)
                }
                if (item.isOp3) {
                    (binding).checkboxLanguageJa.setImageResource(R.drawable.ic_cb_check)
                } else {
                    (binding).checkboxLanguageJa.setImageResource(R.drawable.ic_cb_uncheck)
                }
            }

            is ItemLanguageRussianBinding -> {
                // The Russian branches and flowRussianOptions fold on isCollapse.
                if (item.isCollapse) {
                    (binding).branch1.goneView()
                    (binding).branch2.goneView()
                    (binding).branch3.goneView()
                    (binding).flowRussianOptions.goneView()
                } else {
                    (binding).branch1.visibleView()
                    (binding).branch2.visibleView()
                    (binding).branch3.visibleView()
                    (binding).flowRussianOptions.visibleView()
                }

                if (!item.isCheck) {
                    (binding as ItemLanguageRussianBinding).cardRoot.strokeColor = colorGray
                } else {
                    (binding as ItemLanguageRussianBinding).cardRoot.strokeColor = colorGreen
                }

                // isOp1, isOp2 and isOp3 drive the St, No and So checkboxes, matching posLanguage
                // 0, 1 and 2 in setSelectLanguage.
                if (item.isOp1) {
                    (binding).checkboxLanguageSt.setImageResource(R.drawable.ic_cb_check)
                } else {
                    (binding).checkboxLanguageSt.setImageResource(R.drawable.ic_cb_uncheck)
                }
                if (item.isOp2) {
                    (binding).checkboxLanguageNo.setImageResource(R.drawable.ic_cb_check)
                } else {
                    (binding).checkboxLanguageNo.setImageResource(R.drawable.ic_cb_uncheck)
                }
                if (item.isOp3) {
                    (binding).checkboxLanguageSo.setImageResource(R.drawable.ic_cb_check)
                } else {
                    (binding).checkboxLanguageSo.setImageResource(R.drawable.ic_cb_uncheck)
                }
            }

        }
    }

}
