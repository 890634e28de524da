/*
 * Backs a collage editor. It keeps filter and adjustment settings either for every photo at once
 * or for one drafted photo, loads sticker categories, stickers and frames from CollageRepository,
 * and flattens the layer views into a saved PNG. The UI changes the selection flows; two combine
 * collectors write each change into the per-photo maps, and processBitmap fills missing map
 * entries before it hands off to ProcessBitmapsJob for rendering. A null draftingBitmap means
 * all-photos mode. The shouldUpdateMap flag tells the next processBitmap pass to overwrite map
 * entries with the live selection, and that pass then clears it.
 */
package com.minebex.collagemaker.aiphoto.ui.component.collage

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.minebex.collagemaker.aiphoto.app.AppConstants
import com.minebex.collagemaker.aiphoto.app.ResourceData
import com.minebex.collagemaker.aiphoto.data.network.model.response.FrameResponse
import com.minebex.collagemaker.aiphoto.data.repository.collage.CollageRepository
import com.minebex.collagemaker.aiphoto.ui.bases.BaseViewModel
import com.minebex.collagemaker.aiphoto.ui.bases.ext.replaceKey
import com.minebex.collagemaker.aiphoto.ui.component.filter.CommandGenerator
import com.minebex.collagemaker.aiphoto.ui.component.filter.FilterMode
import com.minebex.collagemaker.aiphoto.ui.component.filter.adjust.AdjustConfig
import com.minebex.collagemaker.aiphoto.ui.component.filter.filters.FilterModel
import com.minebex.collagemaker.aiphoto.ui.component.stickers.model.CategorySticker
import com.minebex.collagemaker.aiphoto.ui.component.stickers.model.FrameModel
import com.minebex.collagemaker.aiphoto.ui.component.stickers.model.StickerModel
import dagger.hilt.android.lifecycle.HiltViewModel
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.launch
import org.wysaid.nativePort.CGEImageHandler

@HiltViewModel
class CollageViewModel @Inject constructor(internal val collageRepository: CollageRepository) :
    BaseViewModel() {

    /**
     * An exception thrown in processBitmap's coroutine, which is launched with this handler, is
     * only printed.
     */
    internal val errorHandler = CoroutineExceptionHandler { _, exception ->
        exception.printStackTrace()
    }

    //region Filter
    internal val _selectedAdjustMode = MutableStateFlow(ResourceData.defaultSelectedAdjustment)
    val selectedAdjustMode = _selectedAdjustMode.asStateFlow()

    internal val _selectedFilter = MutableStateFlow(ResourceData.defaultSelectedFilter)
    val selectedFilter = _selectedFilter.asStateFlow()

    internal val _selectedTab = MutableStateFlow(FilterMode.FILTER)
    val selectedTab = _selectedTab

    /**
     * Null selects all-photos mode. Otherwise it holds the one photo that edits apply to, and that
     * photo is the key into the settings maps.
     */
    internal val _draftingBitmap = MutableStateFlow<Bitmap?>(null)
    val draftingBitmap = _draftingBitmap.asStateFlow()

    internal val _currentDisplayBitmaps = MutableStateFlow<List<Bitmap>>(emptyList())
    val currentDisplayBitmaps = _currentDisplayBitmaps.asStateFlow()

    /**
     * The unedited photos. In all-photos mode these are the keys that processBitmap and the filter
     * collector fill in the maps.
     */
    internal val _originalBitmap = MutableStateFlow<List<Bitmap>>(emptyList())
    val originalBitmap = _originalBitmap.asStateFlow()

    /**
     * The adjustment list the tools show: the drafted photo's own list, or the list shared by
     * every photo.
     */
    private val _currentAdjustmentSet =
        MutableStateFlow<List<AdjustConfig>>(ResourceData.defaultAdjustmentList)
    val currentAdjustmentSet = _currentAdjustmentSet.asStateFlow()

    /**
     * Snapshots of the all-photos selection, taken when processBitmap last ran with no drafted
     * photo. A drafted photo that has no adjustment entry yet starts from
     * latestAdjustmentSetForAll.
     */
    internal var latestAdjustmentSetForAll: List<AdjustConfig> = ResourceData.defaultAdjustmentList
    internal var latestFilterForAll: FilterModel = ResourceData.defaultSelectedFilter

    private val _currentFilterSet =
        MutableStateFlow<List<FilterModel>>(ResourceData.defaultFilterList)
    val currentFilterSet = _currentFilterSet.asStateFlow()

    /**
     * Per-photo settings, keyed by the Bitmap objects themselves. A photo whose object is swapped
     * must be re-keyed, as replaceBimap does.
     */
    internal val filterMap = HashMap<Bitmap, FilterModel>()
    internal val adjustmentMap = HashMap<Bitmap, List<AdjustConfig>>()
    /**
     * Set when the live selection should overwrite existing map entries; processBitmap consumes
     * and clears it.
     */
    private var shouldUpdateMap = true

    /**
     * Both collectors start at construction, so every later selection change is written into the
     * maps.
     */
    init {
        setupAdjustmentFlow()
        setUpFilterFlow()
    }

    // use for apply final edits
    internal fun applyFilterToBitmap(bm: Bitmap): Bitmap {
        val mHandler = CGEImageHandler()
        mHandler.initWithBitmap(bm)
        mHandler.setFilterWithConfig(
            CommandGenerator.generateCommand(
                _currentAdjustmentSet.value,
                _selectedFilter.value
            ), true, false
        )
        mHandler.setFilterIntensity(_selectedFilter.value.intensity, true)
        return mHandler.resultBitmap.also { mHandler.release() }
    }

    /**
     * Precondition: both maps must hold bm, as processBitmap ensures; otherwise !! throws
     * NullPointerException. The photo's own filter and adjustments are used regardless of what is
     * drafted.
     */
    internal fun applyFilterToUnmodifiedBitmap(bm: Bitmap): Bitmap {
        val mHandler = CGEImageHandler()
        mHandler.initWithBitmap(bm)
        mHandler.setFilterWithConfig(
            CommandGenerator.generateCommand(
                adjustmentMap[bm]!!,
                filterMap[bm]!!
            ), true, false
        )
        mHandler.setFilterIntensity(filterMap[bm]!!.intensity, true)
        return mHandler.resultBitmap.also { mHandler.release() }
    }

    /**
     * Drops every per-photo adjustment list and the shared snapshot, then reprocesses. In
     * all-photos mode the displayed set also returns to the defaults.
     */
    internal fun resetAdjustMode() {
        viewModelScope.launch {
            adjustmentMap.clear()
            latestAdjustmentSetForAll = ResourceData.defaultAdjustmentList
            processBitmap()
            if (_draftingBitmap.value == null) _currentAdjustmentSet.value =
                latestAdjustmentSetForAll
        }
    }

    /** Resets the open tab's settings: the adjustments or the filter. */
    fun reset() {
        viewModelScope.launch {
            ResetFilterModeJob(this@CollageViewModel).run()
        }
    }

    fun updateOriginalBitmap(newBitmaps: List<Bitmap>) {
        _originalBitmap.value = newBitmaps
    }

    /**
     * Re-keys both settings maps from oldBitmap to newBitmap with replaceKey, makes newBitmap the
     * drafted photo, and re-renders.
     */
    fun replaceBimap(oldBitmap: Bitmap, newBitmap: Bitmap) {
        filterMap.replaceKey(oldBitmap, newBitmap)
        adjustmentMap.replaceKey(oldBitmap, newBitmap)
        _draftingBitmap.value = newBitmap
        processBitmap()
    }

    /**
     * Same as resetAdjustMode, but for filters: clears every per-photo filter and resets the
     * shared one.
     */
    internal fun resetFilterMode() {
        viewModelScope.launch {
            filterMap.clear()
            latestFilterForAll = ResourceData.defaultSelectedFilter
            processBitmap()
            if (_draftingBitmap.value == null) _selectedFilter.value = latestFilterForAll
        }
    }

    /**
     * combine fires when either the drafted photo or the selected adjustment changes, so drafting
     * a new photo also writes the current selected adjustment into that photo's list. Only the
     * entry whose type matches is replaced. For example, list [A 0, B 0] with selection B 0.5
     * becomes [A 0, B 0.5].
     */
    private fun setupAdjustmentFlow() {

        _draftingBitmap.combine(_selectedAdjustMode) { bitmap, adjustConfig ->

            if (bitmap == null) {
                //update every bitmap
                _currentAdjustmentSet.value = _currentAdjustmentSet.value.map { config ->
                    if (config.type == adjustConfig.type) adjustConfig else config
                }
            } else {
                // A photo without its own list inherits the all-photos list before its one type is
                // replaced.
                val configs = adjustmentMap[bitmap] ?: latestAdjustmentSetForAll
                adjustmentMap[bitmap] = configs.map { config ->
                    if (config.type == adjustConfig.type) adjustConfig else config
                }

                _currentAdjustmentSet.value = adjustmentMap[bitmap] ?: listOf()
            }

        }.launchIn(viewModelScope)
    }

    /**
     * In all-photos mode every original photo gets the filter, and the flag is left alone. With a
     * drafted photo only that entry is written, and the flag is raised so that the next
     * processBitmap pass also rewrites that photo's adjustments.
     */
    private fun setUpFilterFlow() {
        _draftingBitmap.combine(_selectedFilter) { bitmap, filter ->

            if (bitmap == null) {
                //update every bitmap
                _originalBitmap.value.forEach { filterMap[it] = filter }
            } else {
                filterMap[bitmap] = filter
                shouldUpdateMap = true
            }

        }.launchIn(viewModelScope)
    }

    /**
     * Runs in its own coroutine. In all-photos mode a photo's entries are overwritten when either
     * entry is missing or the flag is set. For example, with the flag clear and only photo 2
     * lacking entries, only photo 2 gets the live selection. In drafted mode only a missing filter
     * entry or the flag triggers the overwrite.
     */
    private fun processBitmap() {
        viewModelScope.launch(errorHandler) {
            val drafting = _draftingBitmap.value
            if (drafting == null) {
                //update every bitmap
                _originalBitmap.value.forEach { bitmap ->
                    if (adjustmentMap[bitmap] == null || filterMap[bitmap] == null || shouldUpdateMap) {
                        adjustmentMap[bitmap] = _currentAdjustmentSet.value
                        filterMap[bitmap] = _selectedFilter.value
                    }
                }
                // The all-photos snapshot is taken after the loop, so a photo drafted later
                // inherits exactly what every photo just received.
                latestAdjustmentSetForAll = _currentAdjustmentSet.value
                latestFilterForAll = _selectedFilter.value
                shouldUpdateMap = false
            } else {
                if (filterMap[drafting] == null || shouldUpdateMap) {
                    filterMap[drafting] = _selectedFilter.value
                    adjustmentMap[drafting] = _currentAdjustmentSet.value
                    shouldUpdateMap = false
                }
            }
            // The display holds every photo in order, as the pieces take them: the drafted one
            // with the live selection, the others with their own settings.
            ProcessBitmapsJob(this@CollageViewModel).run(this)
        }
    }

    /**
     * In all-photos mode the flag forces every photo's entries to take the new value. copy keeps
     * the adjustment's type, so the collector replaces the same entry.
     */
    fun updateSelectedAdjustModeIntensity(intensity: Float) {
        if (_draftingBitmap.value == null) {
            updateShouldUpdateMap(true)
        }
        val newAdjustType = _selectedAdjustMode.value.copy(intensity = intensity)
        _selectedAdjustMode.value = newAdjustType
        processBitmap()
    }

    /**
     * Only changes the selection. The collector updates the lists, but nothing is re-rendered
     * until processBitmap runs.
     */
    fun selectAdjustmentMode(adjustConfig: AdjustConfig) {
        _selectedAdjustMode.value = adjustConfig
    }

    fun selectFilter(filter: FilterModel) {
        if (_draftingBitmap.value == null) {
            // As for an adjustment: in all-mode the pass rewrites every bitmap's entry.
            updateShouldUpdateMap(true)
        }
        // Setting the flow triggers the filter collector before processBitmap reads the maps.
        _selectedFilter.value = filter
        processBitmap()
    }


    fun chooseTab(mode: FilterMode) {
        _selectedTab.value = mode
    }

    /**
     * The piece whose photo the filter tools edit, or null for every photo. The selection then
     * shows that photo's own settings, or the ones for every photo.
     */
    fun draftingBitmap(bitmap: Bitmap?) {
        // processBitmap is started only after load() returns, so the render uses the settings the
        // loader puts in place.
        viewModelScope.launch {
            DraftBitmapLoader(this@CollageViewModel, bitmap).load()
            processBitmap()
        }
    }

    /**
     * Sets the flag that the next processBitmap pass reads and clears.
     */
    fun updateShouldUpdateMap(shouldUpdate: Boolean) {
        if (shouldUpdateMap != shouldUpdate) {
            shouldUpdateMap = shouldUpdate
        }
    }

    /**
     * Unlike the adjustment intensity, this raises the flag in both modes, so a drafted photo's
     * adjustments are also rewritten from the live selection.
     */
    fun updateFilterIntensity(intensity: Float) {
        updateShouldUpdateMap(true)
        val newFilter = _selectedFilter.value.copy(intensity = intensity)
        _selectedFilter.value = newFilter
        processBitmap()
    }

    fun fetchStickerCategories() {
        viewModelScope.launch(ioDispatchers) {
            _isStickerCategoriesLoading.value = true
            // Loading is set on start and cleared on completion; a failure falls back to the
            // built-in categories.
            collageRepository.fetchStickerCategories(
                LoadingStateUpdater(this@CollageViewModel, 0),
                LoadingStateUpdater(this@CollageViewModel, 1),
                CollageErrorHandler(this@CollageViewModel, 2)
            ).collect { categories ->
                // the first category starts selected
                _categoriesSticker.value = categories.mapIndexed { index, category ->
                    category.copy(isSelected = index == 0)
                }
                // Cleared after each emission, including the first one.
                _isStickerCategoriesLoading.value = false
            }
        }
    }

    internal val _categoriesSticker = MutableStateFlow<List<CategorySticker>>(emptyList())
    val categoriesSticker = _categoriesSticker.asStateFlow()
    internal val _isStickerCategoriesLoading = MutableStateFlow(true)
    val isStickerCategoriesLoading = _isStickerCategoriesLoading.asStateFlow()
    internal val _isStickerLoading = MutableStateFlow(true)
    val isStickerLoading = _isStickerLoading.asStateFlow()
    internal val _isStickerError = MutableStateFlow(false)
    val isStickerError = _isStickerError.asStateFlow()

    /**
     * transformLatest cancels the running sticker fetch whenever the category list changes, so
     * each chooseCategory restarts loading for the newly selected id. An empty list yields a flow
     * that emits nothing.
     */
    @OptIn(ExperimentalCoroutinesApi::class)
    val stickers: Flow<List<StickerModel>> = _categoriesSticker.transformLatest { categories ->
        emitAll(
            if (categories.isNotEmpty()) {
                // first throws if no category is selected. chooseCategory keeps one selected only
                // while its id is in the list.
                // The sticker loading flag is set on start, and cleared with the error flag on
                // completion; a failure clears it and sets the error flag.
                collageRepository.fetchStickersByCategory(categories.first { it.isSelected }.id,
                    onComplete = LoadingStateUpdater(this@CollageViewModel, 3),
                    onError = CollageErrorHandler(this@CollageViewModel, 3),
                    onStart = LoadingStateUpdater(this@CollageViewModel, 2))
            } else {
                flow<List<StickerModel>> { }
            }
        )
    }

    /**
     * Selection is decided by id. Items that share the chosen id are all marked, and stickers
     * takes the first of them.
     */
    fun chooseCategory(category: CategorySticker) {
        _categoriesSticker.value = _categoriesSticker.value.map { item ->
            item.copy(isSelected = category.id == item.id)
        }
    }


    internal val listFrameMLD = MutableLiveData<List<FrameModel>?>()
    internal val frameResponseMLD = MutableLiveData<FrameResponse?>(null)
    internal val pathFrameMutableLiveData = MutableLiveData<String>()
    internal val saveFileMutableLiveData = MutableLiveData<String>()

    /**
     * These getters hand out the same mutable LiveData objects that the fetches and save post to.
     */
    val listFrameLiveData: MutableLiveData<List<FrameModel>?> get() = listFrameMLD

    val frameResponseLiveData: MutableLiveData<FrameResponse?> get() = frameResponseMLD

    val pathFrameLiveData: MutableLiveData<String> get() = pathFrameMutableLiveData

    val saveFileLiveData: MutableLiveData<String> get() = saveFileMutableLiveData

    /**
     * Zero-sized views return null, because createBitmap rejects a zero dimension. view.draw
     * paints the content in the view's own coordinates, without its scale or translation, which
     * drawLayer in saveFile applies.
     */
    private fun getBitmapFromView(view: View): Bitmap? {
        if (view.width <= 0 || view.height <= 0) {
            return null
        }
        val returnedBitmap =
            Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(returnedBitmap)
        view.draw(canvas)
        return returnedBitmap
    }

    /**
     * The file name comes from System.nanoTime(). PNG is lossless, so the quality value 100 has no
     * effect. On IOException the partial file is deleted and an empty path is returned.
     */
    private fun onSaveGallery(bitmapInput: Bitmap): String {
        val timeFile = "CollageMaker_" + System.nanoTime()
        if (!AppConstants.folderSave.exists()) {
            AppConstants.folderSave.mkdirs()
        }
        val f = File(AppConstants.folderSave, "$timeFile.png")
        return try {
            FileOutputStream(f).use { fileOutputStream ->
                bitmapInput.compress(Bitmap.CompressFormat.PNG, 100, fileOutputStream)
                fileOutputStream.flush()
            }
            f.absolutePath
        } catch (e: IOException) {
            e.printStackTrace()
            f.delete()
            ""
        }
    }

    fun fetchFrames() {
        viewModelScope.launch(ioDispatchers) {
            // Every emission is posted: the frames to listFrameLiveData, the raw response to
            // frameResponseLiveData (kept as the cache); a failure posts null frames.
            CollageFrameCollector(this@CollageViewModel).collectFrames()
        }
    }


    /**
     * Walks the folder tree and takes the first file whose name contains the ratio text. If none
     * matches, nothing is posted and the LiveData keeps its previous path.
     */
    fun getFramePath(folderPath: String, ratio: String) {
        viewModelScope.launch(Dispatchers.IO) {
            val file = File(folderPath)
            file.walk().firstOrNull { it.isFile && it.name.contains(ratio) }?.let {
                pathFrameMutableLiveData.postValue(it.absolutePath)
            }
        }
    }

    fun saveFile(
        background: View,
        collageView: View,
        frameView: View,
        stickerView: View,
        textStickerView: View,
        drawView: View
    ) {
        viewModelScope.launch(Dispatchers.IO) {
            // The output covers every layer's place in the screen: from the leftmost and topmost
            // edge to the rightmost and lowest of the background, frame, sticker and drawing
            // views. For example, a 1080x1080 background with a 1080x1350 frame at the same place
            // gives 1080x1350. The collage and text views are not counted; larger content is
            // cropped. A view not laid out (a hidden frame) has no place and is left out.
            val sized = listOf(background, frameView, stickerView, drawView)
                .filter { it.width > 0 && it.height > 0 }.ifEmpty { listOf(background) }
            // All offsets are measured from the smallest left and top among the counted views,
            // which become the origin of the output.
            val left = sized.minOf { it.left }
            val top = sized.minOf { it.top }
            val maxHeight = sized.maxOf { it.bottom } - top
            val maxWidth = sized.maxOf { it.right } - left
            val bitmapViewFrame = getBitmapFromView(frameView)
            val bitmapViewCollage = getBitmapFromView(collageView)
            val bitmapViewSticker = getBitmapFromView(stickerView)
            val bitmapViewText = getBitmapFromView(textStickerView)
            val bitmapViewDraw = getBitmapFromView(drawView)
            val bitmapBG = getBitmapFromView(background)
            try {
                // If the allocation or drawing runs out of memory, the error is printed and no
                // path is posted.
                val bitmapOut = Bitmap.createBitmap(maxWidth, maxHeight, Bitmap.Config.ARGB_8888)
                val canvas = Canvas(bitmapOut)
                // Each layer is drawn at its view's place, then the view's matrix carries its
                // scale and translation into the output.
                val drawLayer = { bitmap: Bitmap, view: View ->
                    canvas.save()
                    canvas.translate((view.left - left).toFloat(), (view.top - top).toFloat())
                    canvas.drawBitmap(bitmap, view.matrix, null)
                    canvas.restore()
                }
                // Layers are drawn bottom to top: background, collage, stickers, text, drawing,
                // and the frame last so it covers the rest. A null bitmap from a zero-sized view
                // is skipped.
                bitmapBG?.let {
                    drawLayer(it, background)
                }
                bitmapViewCollage?.let {
                    drawLayer(it, collageView)
                }
                bitmapViewSticker?.let {
                    drawLayer(it, stickerView)
                }
                bitmapViewText?.let {
                    drawLayer(it, textStickerView)
                }
                bitmapViewDraw?.let {
                    drawLayer(it, drawView)
                }
                bitmapViewFrame?.let {
                    drawLayer(it, frameView)
                }
                // When the write fails, the posted path is the empty string returned by
                // onSaveGallery.
                val path = onSaveGallery(bitmapOut)
                saveFileMutableLiveData.postValue(path)
            } catch (e: OutOfMemoryError) {
                e.printStackTrace()
            }

        }

    }


    /**
     * The photos are set before processBitmap runs, so each one without map entries receives the
     * live selection.
     */
    fun initOriginalBitmap(bitmaps: List<Bitmap>) {
        viewModelScope.launch {
            _originalBitmap.value = bitmaps
            processBitmap()
        }
    }

    //endregion
}
