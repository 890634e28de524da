/*
 * Lets the user pick photos from device folders or the camera and passes them on. In its default
 * mode it gathers several photos for a collage, with at least two needed and grid taps capped at
 * MAX_PHOTOS. The intent's background, replace, sticker or edit flags turn it into a one-photo
 * picker instead. Folder data arrives from GalleryViewModel.listPhotoFolder, and the album panel
 * slides up over the photo grid. Every handler that adds or removes a photo must keep
 * listPhotoSelected, PhotoAdapter's marks, PhotoSelectedAdapter's strip, the count label and the
 * Next button in step. One-photo modes either return the path through setResult or open
 * EditImageActivity, and isOpenActivity blocks a second launch until onResume clears it.
 */
package com.minebex.collagemaker.aiphoto.ui.component.gallery

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.view.LayoutInflater
import android.view.View
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import com.ads.gam.admob.AppOpenManager
import com.ads.gam.ads.GamAd
import com.ads.gam.ads.wrapper.ApNativeAd
import com.ads.gam.billing.AppPurchase
import com.ads.gam.funtion.AdCallback
import com.google.android.gms.ads.LoadAdError
import com.minebex.collagemaker.aiphoto.R
import com.minebex.collagemaker.aiphoto.ads.AdsManager
import com.minebex.collagemaker.aiphoto.ads.RemoteConfigUtils
import com.minebex.collagemaker.aiphoto.databinding.ActivityGalleryBinding
import com.minebex.collagemaker.aiphoto.models.PhotoModel
import com.minebex.collagemaker.aiphoto.ui.bases.ext.click
import com.minebex.collagemaker.aiphoto.ui.bases.ext.goneView
import com.minebex.collagemaker.aiphoto.ui.bases.ext.isHasNetwork
import com.minebex.collagemaker.aiphoto.ui.bases.ext.visibleView
import com.minebex.collagemaker.aiphoto.ui.component.dialog.BackDialog
import com.minebex.collagemaker.aiphoto.ui.component.dialog.DialogLoading
import com.minebex.collagemaker.aiphoto.ui.component.dialog.DialogSelectMoreImage
import com.minebex.collagemaker.aiphoto.ui.component.editimage.EditImageActivity
import com.minebex.collagemaker.aiphoto.utils.ConnectionLiveData
import com.minebex.collagemaker.aiphoto.utils.CustomToast
import com.minebex.collagemaker.aiphoto.utils.permission.OnUserResultCallback
import com.minebex.collagemaker.aiphoto.utils.permission.XXPermissionsDSL
import com.minebex.collagemaker.aiphoto.utils.permission.XXPermissionsExt
import com.minebex.collagemaker.aiphoto.utils.permission.dialog.DialogPermissionRationale
import com.minebex.collagemaker.aiphoto.widget.slidinguppanel.SlidingUpPanelLayout
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PhotoActivity : Hilt_PhotoActivity<ActivityGalleryBinding>() {
    private var isBannerLoadedAlbum = false
    /**
     * Grid ad state: Loaded means an ad is in hand, Populate means it was put into
     * frAdsNativeSelectPicture, and Loading blocks a second request while one is in flight.
     */
    private var isNativeLoadedImage = false
    private var isPopulateNativeImage = false
    private var isPopulateNativeAlbum = false
    private var nativeAdAlbum: ApNativeAd? = null
    private var nativeAdImage: ApNativeAd? = null
    private var isLoadingAdImage = false
    private var isLoadingAdAlbum = false
    val viewModel: GalleryViewModel by viewModels()
    /**
     * populateNative shows the grid's ad only once this is at least six.
     */
    var totalPhoto = 0
    internal var totalAlbum = 0
    private var backDialog: BackDialog? = null

    var photoAdapter: PhotoAdapter? = null
    var photoSelectedAdapter: PhotoSelectedAdapter? = null
    internal var folderPhotoAdapter: FolderPhotoAdapter? = null
    private var dialogLoading: DialogLoading? = null
    /**
     * Starts as a no-op, so a loading-dialog callback before any showLoadingDialog call does
     * nothing.
     */
    private var onNextLoading: () -> Unit = {}
    /**
     * Read once from the launching intent in initViews; any one of them makes the screen a
     * one-photo picker, and they are tested in the order background, replace, sticker, so the
     * first one set names the result TYPE.
     */
    internal var isAddBackground = false
    internal var isReplaceImage = false
    internal var isAddImageSticker = false
    internal var isGoToEditImage = false

    /**
     * Selection in the order picked; it feeds the strip, the count label, the Next button and the
     * paths handed on, so each change has to be mirrored to photoAdapter and photoSelectedAdapter.
     */
    var listPhotoSelected = ArrayList<PhotoModel>()
    var listPath = arrayListOf<String>()
    /**
     * Set just before the editor or collage screen is started and cleared in onResume, so repeated
     * taps or a second camera result while a launch is pending start nothing more.
     */
    var isOpenActivity = false
    private fun initGradientText() {
    }

    /**
     * Show Camera Dialog Permission
     */
    private fun showCameraPermissionRationale(
        permissions: List<String>,
        onUserResult: OnUserResultCallback
    ) {
        // Shown when the camera permission was denied with do-not-ask-again; confirming passes
        // true back through onUserResult.
        DialogPermissionRationale(
            this,
            R.string.txt_camera_permission_needed,
            R.string.txt_camera_permission_description,
        ) {
            onUserResult.onResult(true)
        }.show()
    }

    /**
     * Camera Permission Handler
     */
    private fun onCameraPermissionResult(
        allGranted: Boolean,
        deniedList: List<String>,
        doNotAskAgainList: List<String>
    ) {
        // Only a full grant starts the camera; any denial leaves the screen as it is, with no
        // message.
        if (allGranted) {
            startCamera()
        }
    }

    /**
     * Request Camera Permission
     */
    internal fun openCamera() {
        val dsl = XXPermissionsDSL(XXPermissionsExt.with(this))
        dsl.permissions(Manifest.permission.CAMERA)
        dsl.onDoNotAskAgain { permissions, onUserResult ->
            showCameraPermissionRationale(permissions, onUserResult)
        }
        dsl.onResult { allGranted, deniedList, doNotAskAgainList ->
            onCameraPermissionResult(allGranted, deniedList, doNotAskAgainList)
        }
        dsl.xxPermissions.request()
    }

    private fun startCamera() {
        // App-open handling is switched off for this screen while the camera is out, and onResume
        // switches it back on.
        AppOpenManager.getInstance()
            .disableAppResumeWithActivity(PhotoActivity::class.java)
        // The camera screen is named by its class name, as AppUtils names this screen, so the
        // gallery builds before the camera screen does.
        val intent = Intent().setClassName(this, CAMERA_SCREEN)
        // EXTRA_TOTAL_IMAGE tells the camera screen how many photos are already picked;
        // IS_PICK_ONE_PHOTO_CAMERA is added only in the one-photo modes.
        intent.putExtra("EXTRA_TOTAL_IMAGE", listPhotoSelected.size)
        if (isAddBackground || isReplaceImage || isAddImageSticker || isGoToEditImage)
            intent.putExtra("IS_PICK_ONE_PHOTO_CAMERA", true)
        launchCamera.launch(intent)
    }

    @SuppressLint("StringFormatInvalid")
    private val launchCamera = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        // A cancelled camera, or a result without EXTRA_LIST_IMAGE_CAMERA, changes nothing; in the
        // one-photo modes only the first returned path is used.
        if (it.resultCode == Activity.RESULT_OK) {
            val pathList =
                it.data?.getStringArrayListExtra("EXTRA_LIST_IMAGE_CAMERA")

            if (isAddBackground || isReplaceImage || isAddImageSticker) {
                pathList?.let { list ->
                    val intent = Intent()
                    intent.putExtra("PATH_RESULT", list[0])
                    if (isAddBackground) {
                        intent.putExtra("TYPE", "RESULT_BACKGROUND")
                    } else if (isReplaceImage) {
                        intent.putExtra("TYPE", "RESULT_REPLACE")
                    } else if (isAddImageSticker) {
                        intent.putExtra("TYPE", "RESULT_STICKER")
                    }
                    setResult(Activity.RESULT_OK, intent)
                    finish()
                }
            } else if (isGoToEditImage) {
                if (pathList != null) {
                    // Same double-launch guard as in imageSelectEvent.
                    if (isOpenActivity) return@registerForActivityResult
                    isOpenActivity = true
                    showLoadingDialog {
                        startEditImage(pathList[0])
                    }
                }
            } else {
                // Default mode: each camera path becomes a new PhotoModel appended to both the
                // strip and the selection, and the grid's marks are refreshed after each one.
                pathList?.forEach { path ->
                    val photo = PhotoModel(path = path)
                    photoSelectedAdapter?.addItem(photo)
                    listPhotoSelected.add(photo)
                    photoAdapter?.setListImageSelected(listPhotoSelected)
                }
                updateButtonDoneVisibility(listPhotoSelected)
                // addCountCameraImage gets the number of new camera photos, e.g. 3 for a
                // three-shot result.
                pathList?.size?.let {
                    photoAdapter?.addCountCameraImage(it)
                }
                mBinding.tvCountSelected.text = getString(
                    R.string.count_selected_image,
                    listPhotoSelected.size
                )
            }
        }
    }

    @SuppressLint("StringFormatInvalid")
    override fun initViews() {
        super.initViews()
        ConnectionLiveData(this).observe(this, NetworkStateLogger)
        // Shows or hides the select-more tab from the current media permissions.
        checkOptionSelectMedia()
        initSlidingLayout()
        initGradientText()
        AdsManager.loadNativeBack(this)
        // The four mode flags must be read before setUpAdapter, because isChooseOnePhoto is set from
        // them there.
        isAddBackground = intent.getBooleanExtra("EXTRA_IS_ADD_BACKGROUND", false)
        isReplaceImage = intent.getBooleanExtra("EXTRA_IS_REPLACE_IMAGE", false)
        isAddImageSticker = intent.getBooleanExtra("EXTRA_IS_ADD_STICKER", false)
        isGoToEditImage = intent.getBooleanExtra("EXTRA_EDIT_IMAGE", false)

        // One-photo modes hide the selection strip, since a tap there returns the photo or opens
        // the editor at once.
        if (isAddBackground || isReplaceImage || isAddImageSticker || isGoToEditImage) {
            mBinding.layoutImageSelected.goneView()
        }
        setUpAdapter()
        viewModel.listPhotoFolder.observe(this) {
            // The grid marks the photos already picked when it gets a folder's photos.
            photoAdapter?.setListImageSelected(listPhotoSelected)
            // AlbumListObserver fills the album list and the grid with the first folder, sets the
            // empty-state labels and the ads.
            AlbumListObserver(this).invoke(it)
            // The first folder is shown by default, and its name becomes the album title.
            if (it.isNotEmpty()) {
                mBinding.tvAlbumTitle.text = it[0].name
            }
        }

        viewModel.loadPhotoStorage(this)
        mBinding.btnAlbum.click {
            openAlbum()
        }
        mBinding.btnBack.click {
            // An open album panel, expanded or anchored, is closed first, so only a second back
            // leaves the screen; one-photo modes then finish at once, while collage mode goes
            // through the back dialog.
            if (mBinding.slidingLayout.panelState == SlidingUpPanelLayout.PanelState.EXPANDED || mBinding.slidingLayout.panelState == SlidingUpPanelLayout.PanelState.ANCHORED) {
                closeAlbum()
                return@click
            }
            if (isAddBackground || isReplaceImage || isAddImageSticker || isGoToEditImage) {
                finish()
            } else {
                showDialogBack()
            }
        }

        mBinding.tvCloseAlbum.click {
            closeAlbum()
        }

        mBinding.ivNext.click {
            imageSelectEvent()
        }

        mBinding.tabToSetting.click { tab ->
            // With partial access the user picks more photos (the storage request again) or keeps
            // the current ones.
            DialogSelectMoreImage(this, { StoragePermissionRequester(this).invoke(tab) }, {}).show()
        }

        photoSelectedAdapter = PhotoSelectedAdapter {
            // The strip's remove button: the photo is unmarked in the grid and leaves the selection.
            photoAdapter?.unselectedItem(it)
            // The strip's photo is matched by path, and the first entry with that path is removed;
            // if none matches, only the grid's marks are touched.
            val index = listPhotoSelected.indexOfFirst { model ->
                it.path == model.path
            }
            if (index != -1) {
                listPhotoSelected.removeAt(index)
                photoSelectedAdapter?.submitData(listPhotoSelected)
                updateButtonDoneVisibility(listPhotoSelected)
                mBinding.tvCountSelected.text = getString(
                    R.string.count_selected_image,
                    listPhotoSelected.size
                )
            }
            photoAdapter?.setListImageSelected(listPhotoSelected)
        }
        // The strip, Next button and count label start from the current selection.
        mBinding.rvImageSelected.adapter = photoSelectedAdapter
        photoSelectedAdapter?.submitData(listPhotoSelected)
        updateButtonDoneVisibility(listPhotoSelected)
        mBinding.tvCountSelected
            .text = getString(R.string.count_selected_image, listPhotoSelected.size)

        // Clearing the strip also unmarks the grid (PhotoClickHandler 5).
        mBinding.ivRemoveAll.click(PhotoClickHandler(this, 5))
        // System back runs the same path as the back button, so the panel, mode and dialog rules
        // apply to both.
        onBackPressedDispatcher.addCallback(object :
            OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                mBinding.btnBack.performClick()
            }
        })
    }

    override fun onClickViews() {
        super.onClickViews()
        mBinding.viewBlock.click {

        }
        mBinding.tvAlbumTitle.click {

        }
        mBinding.layoutAlbum.click {

        }
    }

    @SuppressLint("StringFormatInvalid")
    private fun setUpAdapter() {
        folderPhotoAdapter = FolderPhotoAdapter {
            mBinding.tvAlbumTitle.text = it.name
            // PhotoClickHandler 6 fills the grid with the folder's photos, the ads, and closes the
            // album panel.
            PhotoClickHandler(this, 6).invoke(it)
        }
        photoAdapter = PhotoAdapter({
            // The camera tile opens the camera only with full media access; with partial or no
            // access it opens the album panel instead.
            if (isAllowAllMedia()) {
                closeAlbum()
                openCamera()
            } else {
                openAlbum()
            }
        }, { photo ->
            if (isAddBackground || isReplaceImage || isAddImageSticker || isGoToEditImage) {
                listPhotoSelected.add(photo)
                updateButtonDoneVisibility(listPhotoSelected)
                mBinding.tvCountSelected
                    .text =
                    getString(R.string.count_selected_image, listPhotoSelected.size)
                imageSelectEvent()
            } else if (!photo.isSelected && listPhotoSelected.size >= MAX_PHOTOS) {
                // A full selection takes no more photos; a picked one can still be unpicked.
                CustomToast.makeText(this, getString(R.string.msg_can_not_select_photo), Toast.LENGTH_LONG, CustomToast.TYPE_ERROR).show()
            } else {
                // A tap flips the photo's mark, and the mark decides whether the tap adds to or
                // removes from the selection.
                photo.isSelected = !photo.isSelected
                photoAdapter?.let { it.notifyItemChanged(it.list.indexOf(photo)) }
                if (photo.isSelected) {
                    listPhotoSelected.add(photo)
                    photoSelectedAdapter?.addItem(photo)
                    // The strip scrolls to its last item so the newest pick is in view.
                    mBinding.rvImageSelected.scrollToPosition(listPhotoSelected.size-1)
                    photoAdapter?.setListImageSelected(listPhotoSelected)

                } else {
                    listPhotoSelected.remove(photo)
                    photoSelectedAdapter?.removeItem(photo)
                    photoAdapter?.setListImageSelected(listPhotoSelected)
                }
                updateButtonDoneVisibility(listPhotoSelected)
                mBinding.tvCountSelected
                    .text = getString(R.string.count_selected_image, listPhotoSelected.size)
            }
        })
        // Set after the adapter is built, from the mode flags initViews has already read.
        photoAdapter?.isChooseOnePhoto =
            isAddBackground || isReplaceImage || isAddImageSticker || isGoToEditImage
        mBinding.rvAlbum.adapter = folderPhotoAdapter
        mBinding.rvPhoto.adapter = photoAdapter
        // With no item animator, notifyItemChanged on a mark toggle redraws the cell without
        // RecyclerView's change animation.
        mBinding.rvPhoto.itemAnimator = null
    }


    private fun initSlidingLayout() {
        // Dragging starts off, so the panel opens only through openAlbum; the listener turns
        // dragging and the blocking overlay on for any open state and off again once the panel is
        // collapsed or hidden.
        mBinding.slidingLayout.isDragEnabled = false
        mBinding.slidingLayout.addPanelSlideListener(object :
            SlidingUpPanelLayout.PanelSlideListener {
            override fun onPanelStateChanged(
                panel: View,
                previousState: SlidingUpPanelLayout.PanelState,
                newState: SlidingUpPanelLayout.PanelState
            ) {
                if (newState == SlidingUpPanelLayout.PanelState.HIDDEN || newState == SlidingUpPanelLayout.PanelState.COLLAPSED) {
                    mBinding.viewBlock.goneView()
                    mBinding.slidingLayout.isDragEnabled = false
                } else {
                    mBinding.viewBlock.visibleView()
                    mBinding.slidingLayout.isDragEnabled =
                        true
                }
            }

            override fun onPanelSlide(panel: View, slideOffset: Float) {

            }

        })

    }

    override fun onResume() {
        super.onResume()
        // Undoes the hold that startCamera set before launching the camera.
        AppOpenManager.getInstance().enableAppResumeWithActivity(PhotoActivity::class.java)
        // The counter lives in AdsManager and goes up on each reloadNative call not stopped by an
        // in-flight load, even when nothing was shown yet; for example the first three calls at 0,
        // 1 and 2 may reload, and from 3 on none do.
        if (AdsManager.countReloadNativeGallery < 3) {
            reloadNative()
        }
        // Clearing the guard here lets the user start the editor or collage screen again after
        // coming back.
        isOpenActivity = false
    }

    internal fun loadBannerAlbum() {
        AdsManager.loadBanner(
            this, "ca-app-pub-0000000000000000/0000000001",
            mBinding.frBannerAd, RemoteConfigUtils.onBannerAlbum
        )
    }

    private fun isAllowAllMedia(): Boolean {
        // Full access means READ_MEDIA_IMAGES on Android 13 and later, and READ_EXTERNAL_STORAGE
        // before that.
        return (ContextCompat.checkSelfPermission(
            this,
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) Manifest.permission.READ_MEDIA_IMAGES
            else Manifest.permission.READ_EXTERNAL_STORAGE
        )
                == PackageManager.PERMISSION_GRANTED)
    }

    //image select
    private fun imageSelectEvent() {
        // One-photo result modes return the first selected path with a TYPE naming the mode; with
        // nothing selected the tap does nothing.
        if (isAddBackground || isReplaceImage || isAddImageSticker) {
            if (listPhotoSelected.isNotEmpty()) {
                val intent = Intent()
                intent.putExtra("PATH_RESULT", listPhotoSelected[0].path)
                if (isAddBackground) {
                    intent.putExtra("TYPE", "RESULT_BACKGROUND")
                } else if (isReplaceImage) {
                    intent.putExtra("TYPE", "RESULT_REPLACE")
                } else if (isAddImageSticker) {
                    intent.putExtra("TYPE", "RESULT_STICKER")
                }
                setResult(Activity.RESULT_OK, intent)
                finish()
            }
            return
        }

        // Edit mode warns when nothing is selected; the multi-select branch below needs at least
        // two photos.
        if (isGoToEditImage) {
            if (listPhotoSelected.isNotEmpty()) {
                if (isOpenActivity) return
                isOpenActivity = true
                // The editor gets the photo picked last.
                showLoadingDialog {
                    startEditImage(listPhotoSelected.last().path)
                }
            } else {
                Toast.makeText(this, getString(R.string.please_select_image), Toast.LENGTH_SHORT)
                    .show()
            }
        } else {
            // Collage mode needs at least two photos; with just one picked the tap only shows the
            // min_image toast.
            if (listPhotoSelected.size >= 2) {
                if (isOpenActivity) return
                isOpenActivity = true
                // listPath is rebuilt in selection order before the collage screen reads it.
                listPath.clear()
                listPhotoSelected.mapTo(listPath) { it.path }
                showLoadingDialog(PhotoActivityAction(this, 0))
            } else {
                Toast.makeText(this, getString(R.string.min_image), Toast.LENGTH_SHORT).show()
            }
        }
    }

    /** Opens the single-image editor with the picked path (EXTRA_EDIT_IMAGE). */
    internal fun startEditImage(path: String) {
        val intent = Intent(this, EditImageActivity::class.java)
        intent.putExtra("EXTRA_EDIT_IMAGE", path)
        startActivity(intent)
    }

    internal fun loadNative() {
        // An in-flight request ends the call; an ad already in hand is populated and shown without
        // a new request.
        if (isLoadingAdImage) return
        if (isNativeLoadedImage) {
            populateNative()
            mBinding.frAdsNativeSelectPicture.visibleView()
        } else {
            // No network, the remote switch off, or a purchase hides the container and skips the
            // request.
            if (!isHasNetwork() || !RemoteConfigUtils.onEnableNativeSelectPicture || AppPurchase.getInstance().isPurchased) {
                mBinding.frAdsNativeSelectPicture.goneView()
                return
            }

            isLoadingAdImage = true
            // The container is shown while the ad loads and hidden again if the load fails.
            mBinding.frAdsNativeSelectPicture.visibleView()
            GamAd.getInstance().loadNativeAdResultCallback(
                this,
                "ca-app-pub-0000000000000000/0000000002",
                R.layout.layout_native_gallery,
                object : AdCallback() {
                    override fun onAdFailedToLoad(adError: LoadAdError?) {
                        super.onAdFailedToLoad(adError)
                        isLoadingAdImage = false
                        mBinding.frAdsNativeSelectPicture.goneView()
                    }

                    override fun onNativeAdLoaded(nativeAd: ApNativeAd) {
                        super.onNativeAdLoaded(nativeAd)
                        nativeAdImage = nativeAd
                        isNativeLoadedImage = true
                        isLoadingAdImage = false
                        populateNative()
                    }
                })
        }
    }

    internal fun openAlbum() {
        mBinding.slidingLayout.panelState = SlidingUpPanelLayout.PanelState.EXPANDED

        if (totalAlbum >= 3)
            lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)
    }

    internal fun closeAlbum() {
        mBinding.slidingLayout.panelState = SlidingUpPanelLayout.PanelState.COLLAPSED
    }

    private fun populateNative() {
        // Fills the container once per ad: it needs at least six photos, an ad in hand and a live
        // activity, and isPopulateNativeImage stops a repeat until reloadNative clears it.
        if (totalPhoto >= 6 && !isPopulateNativeImage && nativeAdImage != null && (!isDestroyed && !isFinishing)) {
            GamAd.getInstance().populateNativeAdView(
                this,
                nativeAdImage,
                mBinding.frAdsNativeSelectPicture,
                mBinding.shimmerAds.shimmerNativeLarge
            )
            isPopulateNativeImage = true
        }
    }

    private fun reloadNative() {
        if (isLoadingAdImage) {
            return
        }
        AdsManager.countReloadNativeGallery++
        if (isPopulateNativeImage) {
            nativeAdImage = null
            if (isHasNetwork() && RemoteConfigUtils.onEnableNativeSelectPicture && !AppPurchase.getInstance().isPurchased) {
                isLoadingAdImage = true
                mBinding.frAdsNativeSelectPicture.visibleView()
                val view = LayoutInflater.from(this)
                    .inflate(R.layout.ads_shimmer_native_gallery, null)
                mBinding.frAdsNativeSelectPicture.removeAllViews()
                mBinding.frAdsNativeSelectPicture.addView(view)
                isPopulateNativeImage = false
                GamAd.getInstance().loadNativeAdResultCallback(
                    this,
                    "ca-app-pub-0000000000000000/0000000002",
                    R.layout.layout_native_gallery,
                    object : AdCallback() {
                        override fun onAdFailedToLoad(adError: LoadAdError?) {
                            super.onAdFailedToLoad(adError)
                            isLoadingAdImage = false
                            mBinding.frAdsNativeSelectPicture.goneView()
                        }

                        override fun onNativeAdLoaded(nativeAd: ApNativeAd) {
                            super.onNativeAdLoaded(nativeAd)
                            nativeAdImage = nativeAd
                            isLoadingAdImage = true
                            isLoadingAdImage = false
                            populateNative()
                        }
                    })
            } else {
                // Without network, with the remote switch off, or after a purchase, the container
                // is hidden instead.
                mBinding.frAdsNativeSelectPicture.goneView()
            }
        }
    }

    internal fun showDialogBack() {
        // countBack rises on every call, and the back dialog, built once, is shown with that
        // running count.
        AdsManager.countBack++
        if (backDialog == null) {
            backDialog = BackDialog(this, PhotoActivityAction(this, 2))
        }
        backDialog?.showDialog(AdsManager.countBack)
    }

    //dialog loading
    internal fun showLoadingDialog(onNext: () -> Unit) {
        // The dialog is built on the first call and reused; it runs the latest call's onNext.
        onNextLoading = onNext
        if (dialogLoading == null) {
            dialogLoading = DialogLoading(
                this
            ) {
                onNextLoading()
            }
        }
        // A call while the dialog is up only swaps the action; it does not show the dialog again.
        if (dialogLoading?.isShowing == true) return
        dialogLoading?.showDialog()
    }

    fun checkOptionSelectMedia() {
        if (checkShouldShowDialogSelectMoreImage()) {
            mBinding.tabToSetting.visibleView()
        } else {
            mBinding.tabToSetting.goneView()
        }
    }

    private fun checkShouldShowDialogSelectMoreImage(): Boolean {
        // Works out to Android 14 or later with READ_MEDIA_IMAGES not granted, whether or not
        // READ_MEDIA_VISUAL_USER_SELECTED is held; e.g. with neither granted on Android 14 the tab
        // still shows.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE && ((
                ContextCompat.checkSelfPermission(this, Manifest.permission.READ_MEDIA_IMAGES)
                    != PackageManager.PERMISSION_GRANTED
                        && ContextCompat.checkSelfPermission(this, Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED)
                    == PackageManager.PERMISSION_GRANTED
                ) || ContextCompat.checkSelfPermission(this, Manifest.permission.READ_MEDIA_IMAGES)
                    != PackageManager.PERMISSION_GRANTED)
    }

    internal fun updateButtonDoneVisibility(data: ArrayList<PhotoModel>) {
        // Next is hidden for an empty selection and shown otherwise; the two-photo minimum is
        // checked only when it is tapped.
        if (data.isEmpty()) {
            mBinding.ivNext.goneView()
        } else {
            mBinding.ivNext.visibleView()
        }
    }

    override fun getLayoutActivity(): Int {
        return R.layout.activity_gallery
    }

    companion object {
        /** The most photos one collage takes (the camera screen keeps to the same limit). */
        const val MAX_PHOTOS = 10
        const val CAMERA_SCREEN = "com.minebex.collagemaker.aiphoto.ui.component.camera.CameraSreenActivity"
        const val COLLAGE_SCREEN = "com.minebex.collagemaker.aiphoto.ui.component.collage.CollageScreenActivity"
        const val EDIT_IMAGE_SCREEN = "com.minebex.collagemaker.aiphoto.ui.component.editimage.EditImageActivity"
    }
}
