/*
 * Holds the filter and adjustment editing state in StateFlows and renders the original bitmap
 * through CGEImageHandler whenever the selection changes. Two combine pipelines started in init
 * watch the drafted bitmap together with the selected filter or adjustment. On each change they
 * run DraftCombineCollector to store that choice and then call processBitmap, which writes the
 * result into currentDisplayBitmaps. Saved settings for each bitmap live in filterMap and
 * adjustmentMap. initOriginalBitmap has to run first, so that the original has map entries before
 * a render looks them up.
 */
package com.minebex.collagemaker.aiphoto.ui.component.editimage

import android.graphics.Bitmap
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.minebex.collagemaker.aiphoto.app.ResourceData
import com.minebex.collagemaker.aiphoto.ui.bases.ext.replaceKey
import com.minebex.collagemaker.aiphoto.ui.component.filter.CommandGenerator
import com.minebex.collagemaker.aiphoto.ui.component.filter.FilterMode
import com.minebex.collagemaker.aiphoto.ui.component.filter.adjust.AdjustConfig
import com.minebex.collagemaker.aiphoto.ui.component.filter.filters.FilterModel
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import org.wysaid.nativePort.CGEImageHandler

class FilterViewModel : ViewModel() {
    private val _selectedFilter = MutableStateFlow(ResourceData.defaultSelectedFilter)
    val selectedFilter = _selectedFilter.asStateFlow()
    internal val _currentAdjustmentSet = MutableStateFlow(
        ResourceData.defaultAdjustmentList
    )
    val currentAdjustmentSet = _currentAdjustmentSet.asStateFlow()
    private val _selectedTab = MutableStateFlow(FilterMode.FILTER)
    /**
     * Unlike the other flows, this exposes the mutable flow itself, so outside code can write the
     * tab directly.
     */
    val selectedTab = _selectedTab
    private val _draftingBitmap = MutableStateFlow<Bitmap?>(null)
    val draftingBitmap = _draftingBitmap.asStateFlow()
    internal val _currentDisplayBitmaps = MutableStateFlow<Bitmap?>(null)
    val currentDisplayBitmaps = _currentDisplayBitmaps.asStateFlow()
    internal val _originalBitmap = MutableStateFlow<Bitmap?>(null)
    val originalBitmap = _originalBitmap.asStateFlow()
    private val _selectedAdjustMode = MutableStateFlow(
        ResourceData.defaultSelectedAdjustment
    )
    val selectedAdjustMode = _selectedAdjustMode.asStateFlow()
    /**
     * These are the shared settings restored by draftingBitmap(null).
     */
    internal var latestAdjustmentSetForAll = ResourceData.defaultAdjustmentList
    internal var latestFilterForAll = ResourceData.defaultSelectedFilter

    private val _currentFilterSet = MutableStateFlow(
        ResourceData.defaultFilterList
    )
    val currentFilterSet = _currentFilterSet.asStateFlow()
    /**
     * Entries are keyed by Bitmap object. replaceBimap moves them when one bitmap replaces
     * another.
     */
    internal val filterMap = HashMap<Bitmap, FilterModel>()
    internal val adjustmentMap = HashMap<Bitmap, List<AdjustConfig>>()

    /**
     * Only prints the error, so a failed render leaves the displayed bitmap as it was.
     */
    internal val errorHandler = CoroutineExceptionHandler { _, err ->
        err.printStackTrace()
    }

    /**
     * Set to true by both intensity updates. The adjustment one does this only while no bitmap is
     * drafted.
     */
    internal var shouldUpdateMap = true

    /**
     * Both pipelines combine StateFlows, so each emits at once and renders at start. Before
     * initOriginalBitmap, those renders set the display to null.
     */
    init {
        setupAdjustmentFlow()
        setUpFilterFlow()
    }

    /**
     * Creates a new handler for every call, so no native state is carried between renders. also
     * returns the result bitmap after release has been called.
     */
    internal fun applyFilterToBitmap(bm: Bitmap): Bitmap {
        return CGEImageHandler().run {
            initWithBitmap(bm)
            setFilterWithConfig(
                CommandGenerator.generateCommand(
                    _currentAdjustmentSet.value,
                    _selectedFilter.value
                ), true, false
            )
            setFilterIntensity(_selectedFilter.value.intensity, true)
            resultBitmap.also { release() }
        }
    }

    /**
     * Uses the settings saved for bm instead of the live selection. Both filterMap and
     * adjustmentMap must hold bm, or !! throws.
     */
    internal fun applyFilterToUnmodifiedBitmap(bm: Bitmap): Bitmap {
        return CGEImageHandler().run {
            initWithBitmap(bm)
            setFilterWithConfig(
                CommandGenerator.generateCommand(adjustmentMap[bm]!!, filterMap[bm]!!), true, false
            )
            setFilterIntensity(filterMap[bm]!!.intensity, true)
            resultBitmap.also { release() }
        }
    }

    /**
     * Runs asynchronously, and with no original bitmap the display becomes null. While another
     * bitmap is drafted the original renders with its own saved settings; otherwise with the
     * current selection. That branch also requires an adjustment entry for the original, or the
     * !! throws and errorHandler only prints it.
     */
    private fun processBitmap() {
        // viewModelScope runs on the main dispatcher, so the CGE render runs there too.
        viewModelScope.launch(errorHandler){
            _currentDisplayBitmaps.update {
                _originalBitmap.value?.let { bitmap ->
                    if (_draftingBitmap.value != null && _draftingBitmap.value != bitmap)
                        applyFilterToUnmodifiedBitmap(bitmap)
                    else adjustmentMap[bitmap]!!.run {
                        applyFilterToBitmap(bitmap)
                    }
                }
            }
        }

    }

    private fun resetAdjustMode() {
        viewModelScope.launch {
            _currentAdjustmentSet.update {
                ResourceData.defaultAdjustmentList
            }
        }
    }
    /**
     * currentFilterSet is written only here.
     */
    private fun resetFilterMode() {
        viewModelScope.launch {
            _currentFilterSet.update {
                ResourceData.defaultFilterList
            }
        }
    }

    /**
     * StateFlows always hold a value, so this renders once at start and again on each change of
     * either flow. DraftCombineCollector first stores the filter or adjustment for the drafted
     * bitmap, or for all, so the render reads it.
     */
    private fun setUpFilterFlow() {
        combine(_draftingBitmap, _selectedFilter) { bitmap, filter ->
            (DraftCombineCollector(this, null, 0) as suspend (Bitmap?, FilterModel) -> Any?)(bitmap, filter)
            // Runs after the collector has stored the new choice, so the render reads the updated
            // maps or shared values.
            processBitmap()
        }.launchIn(viewModelScope)
    }

    private fun setupAdjustmentFlow() {
        // Same as the filter pipeline, but passes 1 to DraftCombineCollector and watches the
        // selected adjustment.
        combine(_draftingBitmap, _selectedAdjustMode) { bitmap, config ->
            (DraftCombineCollector(this, null, 1) as suspend (Bitmap?, AdjustConfig) -> Any?)(bitmap, config)
            processBitmap()
        }.launchIn(viewModelScope)
    }

    fun chooseTab(mode: FilterMode) {
        _selectedTab.value = mode
    }

    // Restores the saved adjustment and filter of the chosen bitmap, or the shared ones when no bitmap is chosen.
    fun draftingBitmap(bitmap: Bitmap?) {
        viewModelScope.launch {
            _draftingBitmap.value = bitmap
            if (bitmap != null) {
                // Keeps the currently chosen adjustment type and swaps in that bitmap's saved
                // value for it. If the saved list has no config of that type, first throws. If the
                // bitmap has no entry at all, the selection stays as it is.
                adjustmentMap[bitmap]?.let { adjustmentSet ->
                    _selectedAdjustMode.value =
                        adjustmentSet.first { it.type == _selectedAdjustMode.value.type }

                }
                filterMap[bitmap]?.let { filter ->
                    _selectedFilter.value = filter

                }
            } else {
                // When no bitmap is drafted, the shared values are restored, again keeping the
                // current adjustment type.
                _selectedAdjustMode.update { current ->
                    latestAdjustmentSetForAll.first { it.type == current.type }
                }
                _selectedFilter.value = latestFilterForAll

            }
        }
    }

    /**
     * The display shows the unfiltered bitmap right away. Default entries are stored so that later
     * renders find settings for it.
     */
    fun initOriginalBitmap(bitmap: Bitmap) {
        viewModelScope.launch {
            _originalBitmap.value = bitmap
            _currentDisplayBitmaps.value = bitmap
            _originalBitmap.value?.let {
                adjustmentMap[it] = ResourceData.defaultAdjustmentList
                filterMap[it] = ResourceData.defaultSelectedFilter
            }

        }
    }

    /**
     * Setting the drafted bitmap also triggers both combine pipelines, so the explicit render here
     * is followed by more renders.
     */
    fun replaceBimap(oldBitmap: Bitmap, newBitmap: Bitmap) {
        filterMap.replaceKey(oldBitmap, newBitmap)
        adjustmentMap.replaceKey(oldBitmap, newBitmap)
        _draftingBitmap.value = newBitmap
        processBitmap()
    }

    /**
     * Clears only the list of the active tab, but resets both selections. Those changes re-render
     * through the combine pipelines.
     */
    fun reset() {
        viewModelScope.launch {
            if (_selectedTab.value == FilterMode.ADJUST) resetAdjustMode() else resetFilterMode()
            _selectedAdjustMode.update {
                ResourceData.defaultSelectedAdjustment
            }
            _selectedFilter.update { _ ->
                ResourceData.defaultSelectedFilter
            }
        }
    }

    /**
     * Renders only through the adjustment pipeline, with no direct processBitmap call.
     */
    fun selectAdjustmentMode(adjustConfig: AdjustConfig) {
        _selectedAdjustMode.value = adjustConfig
    }

    /**
     * processBitmap runs here even when the same filter is chosen again. In that case the
     * StateFlow does not emit, so the pipeline stays idle.
     */
    fun selectFilter(filter: FilterModel) {
        _selectedFilter.value = filter
        processBitmap()
    }

    fun updateFilterIntensity(intensity: Float) {
        updateShouldUpdateMap(true)
        _selectedFilter.value = _selectedFilter.value.copy(intensity = intensity)
        processBitmap()

    }

    /**
     * Does not render and adds no map entries. A later render with another bitmap drafted then
     * needs entries for newBitmaps.
     */
    fun updateOriginalBitmap(newBitmaps: Bitmap) {
        _originalBitmap.value = newBitmaps
    }

    fun updateSelectedAdjustModeIntensity(intensity: Float) {
        if (_draftingBitmap.value == null) updateShouldUpdateMap(true)
        _selectedAdjustMode.value = _selectedAdjustMode.value.copy(intensity = intensity)
        processBitmap()
    }

    fun updateShouldUpdateMap(shouldUpdate: Boolean) {
        if (shouldUpdateMap != shouldUpdate)
            shouldUpdateMap = shouldUpdate
    }
}
