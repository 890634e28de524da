/*
 * A full-screen dialog that lets the user crop a bitmap to a free or fixed aspect ratio and
 * returns the result through a callback. The caller stores the bitmap and listener with the
 * setters, and onViewCreated then loads the stored bitmap into the crop view. Each ratio row
 * recolors the buttons and sets the crop mode. Apply shows a loading layout and crops on an IO
 * coroutine, then switches to the main thread to notify the listener and dismiss. onDestroy
 * cancels the crop job.
 */
package com.minebex.collagemaker.aiphoto.ui.component.crop

import android.graphics.Bitmap
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment

import com.isseiaoki.simplecropview.CropImageView
import com.minebex.collagemaker.aiphoto.R
import com.minebex.collagemaker.aiphoto.databinding.FragmentCropBinding
import com.minebex.collagemaker.aiphoto.ui.bases.ext.setTint
import com.minebex.collagemaker.aiphoto.ui.bases.ext.visibleView

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class CropDialogFragment : DialogFragment() {
    private lateinit var binding: FragmentCropBinding
    private var listener: OnCropListener? = null
    /**
     * Only read in onViewCreated, so a bitmap set after the view exists is not shown by this code.
     */
    private var bitmap: Bitmap? = null
    /**
     * Its scope is not tied to the fragment's lifecycle, so onDestroy has to cancel it explicitly.
     */
    private var cropJob: Job? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style must be set in onCreate, before the dialog is built; STYLE_NO_FRAME drops the
        // default dialog frame.
        setStyle(STYLE_NO_FRAME, R.style.FragmentDialog)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_crop, container, false)
        return binding.root
    }

    private fun doCrop() {
        cropJob = CoroutineScope(Dispatchers.IO).launch {
            // Read on the IO dispatcher so producing the cropped bitmap does not block the main
            // thread.
            val bitmapData = binding.cropImageView.croppedBitmap
            // The listener touches views, so it and the dismiss run on the main thread. A null
            // listener means the cropped bitmap is dropped, but the dialog still dismisses.
            withContext(Dispatchers.Main) {
                listener?.onCropSuccess(bitmapData)
                dismiss()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Once cancelled, withContext throws on entry, so a crop still running at destruction
        // never calls the listener or dismiss.
        cropJob?.cancel()
    }

    override fun onStart() {
        super.onStart()
        // Done in onStart because the dialog's window exists by then; MATCH_PARENT on both axes
        // makes the dialog fill the screen.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        hideSystemNavigation(dialog?.window)
    }

    private fun hideSystemNavigation(window: Window?) {
        window ?: return
        // API 30 and up use the insets controller. Older versions fall back to the system UI
        // visibility flags.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            val controller = ViewCompat.getWindowInsetsController(window.decorView)
            if (controller != null) {
                // A swipe shows the bars only temporarily, and they hide again on their own.
                controller.systemBarsBehavior = WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
                controller.hide(WindowInsetsCompat.Type.navigationBars())
            }
        } else {
            // IMMERSIVE_STICKY keeps the navigation bar hidden, and a swipe reveals it only
            // briefly.
            window.decorView.systemUiVisibility =
                View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initView clicks the Free row, so FREE mode is already set when the bitmap is loaded.
        initView()
        binding.cropImageView.setImageBitmap(bitmap)
    }

    fun setBitmap(bitmap: Bitmap) {
        this.bitmap = bitmap
    }

    interface OnCropListener {
        /**
         * Receives croppedBitmap as is, so it may be null.
         */
        fun onCropSuccess(bitmap: Bitmap?)
    }

    private fun initView() {
        binding.llCropCustom.setOnClickListener {
            setupStateButton(binding.imgCustom, binding.txtCropCustom)
            binding.cropImageView.setCropMode(CropImageView.CropMode.FREE)
        }
        binding.ll1x1.setOnClickListener {
            setupStateButton(binding.iv1x1, binding.tv1x1)
            binding.cropImageView.setCropMode(CropImageView.CropMode.SQUARE)
        }
        binding.ll4x5.setOnClickListener {
            setupStateButton(binding.iv4x5, binding.tv4x5)
            // Ratio is width then height: 4 wide by 5 tall gives a portrait frame, and the 5x4 row
            // below gives the landscape one.
            binding.cropImageView.setCustomRatio(4, 5)
        }
        binding.ll5x4.setOnClickListener {
            setupStateButton(binding.iv5x4, binding.tv5x4)
            binding.cropImageView.setCustomRatio(5, 4)
        }
        binding.ll3x4.setOnClickListener {
            setupStateButton(binding.iv3x4, binding.tv3x4)
            binding.cropImageView.setCustomRatio(3, 4)
        }
        binding.ll9x16.setOnClickListener {
            setupStateButton(binding.iv9x16, binding.tv9x16)
            binding.cropImageView.setCropMode(CropImageView.CropMode.RATIO_9_16)
        }
        binding.imgClose.setOnClickListener {
            dismiss()
        }
        binding.imgApply.setOnClickListener {
            // Nothing here hides the loading layout again; it stays visible until the dialog is
            // dismissed.
            binding.layoutLoading.visibleView()
            doCrop()
        }
        // Makes Free the default, both highlighting its row and setting FREE crop mode.
        binding.llCropCustom.performClick()
    }

    fun setListener(listener: OnCropListener) {
        this.listener = listener
    }

    /**
     * Resets all six icon and label pairs to the unselected color, then recolors the passed pair.
     * Every caller passes one of the six, so one row stays highlighted.
     */
    private fun setupStateButton(ivSelected: ImageView, tvSelected: TextView) {
        binding.imgCustom.setTint(requireContext(), R.color.color_unselect)
        binding.txtCropCustom.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_unselect))

        binding.iv1x1.setTint(requireContext(), R.color.color_unselect)
        binding.tv1x1.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_unselect))
        binding.iv4x5.setTint(requireContext(), R.color.color_unselect)
        binding.tv4x5.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_unselect))

        binding.iv5x4.setTint(requireContext(), R.color.color_unselect)
        binding.tv5x4.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_unselect))

        binding.iv3x4.setTint(requireContext(), R.color.color_unselect)
        binding.tv3x4.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_unselect))
        binding.iv9x16.setTint(requireContext(), R.color.color_unselect)
        binding.tv9x16.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_unselect))

        ivSelected.setTint(requireContext(), R.color.color_main)
        tvSelected.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_main))
    }
}
