/*
 * A full-screen dialog where the user types text that is mirrored live into a styled preview, with
 * the edited AddTextProperties handed back through a TextEditor listener. Instances come from the
 * companion show functions, which either pass a text and colour as arguments or set properties
 * before showing. Window setup is split across onCreateView (no title, fullscreen flag), onStart
 * (match-parent size, transparent background) and onResume (an insets listener). On done or Enter,
 * the preview is measured and onDone or onBackButton is called, and then dismissal triggers
 * onDismiss.
 */
package com.minebex.collagemaker.aiphoto.ui.component.text

import android.content.Context
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.DisplayMetrics
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.DialogFragment
import com.minebex.collagemaker.aiphoto.R
import com.minebex.collagemaker.aiphoto.ui.bases.ext.hideKeyboard
import com.minebex.collagemaker.aiphoto.ui.bases.ext.showKeyboard
import com.minebex.collagemaker.aiphoto.ui.component.stickers.core.StickerUtils
import com.minebex.collagemaker.aiphoto.widget.text.AddTextProperties

/**
 * Also declares View.OnClickListener, but the done button is wired to its own lambda in
 * onViewCreated.
 */
class TextEditorDialogFragment : DialogFragment(), View.OnClickListener {
    var layoutPreview: LinearLayout? = null
    var previewText: TextView? = null
    var mAddTextEditText: CustomEditText? = null
    private var textEditor: TextEditor? = null
    /**
     * Set by setAddTextProperties before showing, or filled with defaults in onViewCreated; after
     * that, code uses it with non-null assertions.
     */
    private var addTextProperties: AddTextProperties? = null
    var ivDone: ImageView? = null

    private var mInputMethodManager: InputMethodManager? = null

    /**
     * Copies the properties onto the preview and edit text, so addTextProperties and the views
     * from initView must already be set.
     */
    private fun initPreviewText() {
        addTextProperties!!.let { properties ->
            if (properties.isFullScreen) {
                previewText!!.layoutParams = LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
            }

            // Order matters: a plain colour is set first, then overwritten with an alpha-adjusted
            // colour, then replaced by a rounded shape when a border radius is given. For example,
            // colour red with alpha 128 gives Color.argb(128, 255, 0, 0).
            if (properties.isShowBackground) {
                if (properties.backgroundColor != 0) {
                    previewText!!.setBackgroundColor(properties.backgroundColor)
                }
                if (properties.backgroundAlpha < 255) {
                    val r = Color.red(properties.backgroundColor)
                    val g = Color.green(properties.backgroundColor)
                    val b = Color.blue(properties.backgroundColor)
                    previewText!!.setBackgroundColor(Color.argb(properties.backgroundAlpha, r, g, b))
                }
                // The border value is used as a corner radius in dp, converted to pixels for the
                // GradientDrawable, which also takes the alpha-adjusted colour.
                if (properties.backgroundBorder > 0) {
                    val shape = GradientDrawable()
                    shape.cornerRadius = StickerUtils.dpToPx(
                        requireContext(),
                        properties.backgroundBorder
                    ).toFloat()
                    val r = Color.red(properties.backgroundColor)
                    val g = Color.green(properties.backgroundColor)
                    val b = Color.blue(properties.backgroundColor)
                    shape.setColor(Color.argb(properties.backgroundAlpha, r, g, b))
                    previewText!!.background = shape
                }
            }

            // Set text with hint support
            val inputText = properties.text
            if (inputText != null) {
                // In hint mode, the text goes only into the hints, so the edit text stays empty,
                // and pressing done without typing counts as blank input.
                if (properties.isHint) {
                    previewText?.hint = properties.text
                    mAddTextEditText?.hint = properties.text
                } else {
                    previewText?.text = properties.text
                    mAddTextEditText?.setText(properties.text)
                    // Places the cursor after the existing text so typing appends.
                    mAddTextEditText?.setSelection(inputText.length)
                }
            }

            properties.textShader?.let {
                // The preview uses a software layer before the shader is set on its paint.
                previewText!!.setLayerType(View.LAYER_TYPE_SOFTWARE, null)
                previewText!!.paint.shader = it
            }

            // Only the horizontal padding comes from paddingWidth; the top and bottom padding keep
            // their layout values.
            previewText!!.setPadding(
                StickerUtils.dpToPx(context, properties.paddingWidth),
                previewText!!.paddingTop,
                StickerUtils.dpToPx(context, properties.paddingWidth),
                previewText!!.paddingBottom
            )

            previewText!!.setTextColor(properties.textColor)

            properties.textShadow?.let {
                previewText!!.setShadowLayer(
                    it.radius,
                    it.dx,
                    it.dy,
                    it.colorShadow
                )
            }

            previewText!!.invalidate()
        }
    }


    private fun initView(view: View) {
        mAddTextEditText = view.findViewById(R.id.add_text_edit_text)
        previewText = view.findViewById(R.id.previewEffectText)
        layoutPreview = view.findViewById(R.id.layoutPreview)
        ivDone = view.findViewById(R.id.iv_done)
        // The keyboard is requested as soon as the edit text is bound.
        requireContext().showKeyboard(mAddTextEditText!!)
    }

    /**
     * Sets all three flags together; with false, the field takes neither focus nor taps.
     */
    private fun toggleTextEditEditable(isEditable: Boolean) {
        mAddTextEditText!!.isFocusable = isEditable
        mAddTextEditText!!.isFocusableInTouchMode =
            isEditable // user touches widget on phone with touch screen
        mAddTextEditText!!.isClickable = isEditable
    }



    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        dialog?.apply {
            // Window features must be requested before the dialog's content is set, which is why
            // this runs in onCreateView.
            window?.requestFeature(Window.FEATURE_NO_TITLE)
        }
        @Suppress("DEPRECATION")
        dialog?.apply {
            window?.setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN
            )
        }
        return inflater.inflate(
            R.layout.add_text_dialog, container, false
        )
    }

    /**
     * Runs on every dismissal, including the ones after onDone or onBackButton, so listeners get
     * onDismiss last.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        textEditor?.onDismiss()
    }

    /**
     * Requires a listener to be set, because it uses a non-null assertion, unlike the safe calls
     * elsewhere.
     */
    fun dismissAndShowSticker() {
        textEditor!!.onBackButton()
        dismiss()
    }

    override fun onResume() {
        super.onResume()
        dialog!!.window!!.decorView.apply {
            // The listener goes on the decor view each time the dialog resumes; the same view is
            // then used for the callback.
            ViewCompat.setOnApplyWindowInsetsListener(
                this
            ) { v: View, insets: WindowInsetsCompat ->
                applyWindowInsets(v, insets)
            }
        }
    }

    /**
     * Replaces the top system inset with zero and keeps the left, right and bottom insets. For
     * example, (0, 63, 0, 126) becomes (0, 0, 0, 126).
     */
    private fun applyWindowInsets(v: View?, insets: WindowInsetsCompat): WindowInsetsCompat {
        // Drop the top system window inset and keep the others
        dialog!!.window!!.decorView.apply {
            return ViewCompat.onApplyWindowInsets(
                this,
                insets.replaceSystemWindowInsets(
                    insets.systemWindowInsetLeft,
                    0,
                    insets.systemWindowInsetRight,
                    insets.systemWindowInsetBottom
                )
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView(view)


        // Defaults are used when no properties were supplied, as with show(activity, text, color),
        // with any text and colour from the arguments applied, so the later non-null accesses hold.
        if (addTextProperties == null) {
            addTextProperties = AddTextProperties.getDefaultProperties()
            arguments?.let { args ->
                if (args.containsKey(EXTRA_INPUT_TEXT)) {
                    addTextProperties!!.text = args.getString(EXTRA_INPUT_TEXT)
                }
                if (args.containsKey(EXTRA_COLOR_CODE)) {
                    addTextProperties!!.textColor = args.getInt(EXTRA_COLOR_CODE)
                }
            }
        }


        mAddTextEditText!!.dialogFragment = this
        val metrics = DisplayMetrics()
        requireActivity().windowManager.defaultDisplay.getMetrics(metrics)
        // Forces the soft keyboard on, in addition to the showKeyboard call in initView.
        mInputMethodManager = requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        mInputMethodManager!!.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0)

        mAddTextEditText!!.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            // Every edit writes the same string to the preview and to the properties, so
            // properties.text always matches the field.
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                previewText!!.text = s.toString()
                addTextProperties!!.text = s.toString()
            }

            override fun afterTextChanged(s: Editable) {}
        })

        // Enter on key-down is routed to the done button; returning true consumes the event so the
        // field does not handle it as well.
        mAddTextEditText?.setOnKeyListener { v, keyCode, event ->
            if (event.action == KeyEvent.ACTION_DOWN &&
                keyCode == KeyEvent.KEYCODE_ENTER) {
                ivDone?.performClick()
                return@setOnKeyListener true
            }
            false
        }

        // Runs after the watcher is attached, so setText here also passes through onTextChanged
        // and writes the same text back.
        initPreviewText()
        ivDone?.setOnClickListener { onDoneButtonClick() }
    }


    override fun onClick(v: View) {
        v.id
    }

    /**
     * Blank or whitespace-only input is treated as a cancel. Both branches then hide the keyboard
     * and dismiss.
     */
    private fun onDoneButtonClick() {

        if (mAddTextEditText?.text.toString().trim().isEmpty()) {
            textEditor?.onBackButton()
        } else {
            // The stored size is scaled from the measured preview. For example, a 200×80 preview
            // gives a textWidth of 600 and a textHeight of 160.
            addTextProperties?.textWidth = previewText!!.measuredWidth*3
            addTextProperties?.textHeight = previewText!!.measuredHeight*2
            // A hint becomes real text only once non-blank text is present.
            if (addTextProperties?.text?.trim() != null && addTextProperties?.text?.trim()?.isNotEmpty() == true) {
                addTextProperties?.isHint = false
            }
            textEditor?.onDone(addTextProperties)
        }
        mAddTextEditText!!.hideKeyboard(false)
        dismiss()
    }

    override fun onStart() {
        super.onStart()
        val dialog = dialog
        // Done in onStart because the dialog window exists by then; this makes the dialog fill the
        // screen over a transparent background.
        dialog?.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )

        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    /**
     * Without a listener, onDone, onBackButton and onDismiss are skipped through safe calls, but
     * dismissAndShowSticker would fail.
     */
    fun setOnTextEditorListener(textEditor: TextEditor?) {
        this.textEditor = textEditor
    }

    fun setAddTextProperties(addTextProperties: AddTextProperties?) {
        // Stores the result of AddTextProperties.clone rather than the caller's reference. It must
        // run before onViewCreated, otherwise defaults are used.
        this.addTextProperties = AddTextProperties.clone(addTextProperties)
    }

    /**
     * Callbacks for the dialog's outcome: onDone receives the edited properties, onBackButton
     * covers blank input or a back action, and onDismiss follows any dismissal.
     */
    interface TextEditor {
        fun onDone(addTextProperties: AddTextProperties?)
        fun onBackButton()
        fun onDismiss()
    }

    companion object {
        /**
         * Used as the fragment manager tag by both show overloads.
         */
        val TAG: String = TextEditorDialogFragment::class.java.simpleName
        private const val EXTRA_INPUT_TEXT = "extra_input_text"
        private const val EXTRA_COLOR_CODE = "extra_color_code"

        /**
         * Show dialog with provided text and text color
         *
         * @param appCompatActivity   activity
         * @param inputText initial input text value
         * @param colorCode initial input text color
         * @return instance of TextEditorDialogFragment
         */
        @JvmOverloads
        fun show(
            appCompatActivity: AppCompatActivity,
            inputText: String = "Test",
            @ColorInt colorCode: Int = ContextCompat.getColor(
                appCompatActivity,
                R.color.white
            )
        ): TextEditorDialogFragment {
            // The text and colour travel as arguments, and onViewCreated applies them onto the
            // default properties.
            val args = Bundle()
            args.putString(EXTRA_INPUT_TEXT, inputText)
            args.putInt(EXTRA_COLOR_CODE, colorCode)
            val fragment = TextEditorDialogFragment()
            fragment.arguments = args
            fragment.show(appCompatActivity.supportFragmentManager, TAG)
            return fragment
        }

        /**
         * No arguments are set here, so the given properties (or defaults, if null is passed)
         * drive the dialog.
         */
        fun show(
            appCompatActivity: AppCompatActivity,
            addTextProperties: AddTextProperties?
        ): TextEditorDialogFragment {
            val fragment = TextEditorDialogFragment()
            fragment.setAddTextProperties(addTextProperties)
            fragment.show(appCompatActivity.supportFragmentManager, TAG)
            return fragment
        }
    }
}
