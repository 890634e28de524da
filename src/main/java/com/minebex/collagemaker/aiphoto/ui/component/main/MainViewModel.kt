/*
 * Exposes the main screen's data as StateFlows, each rebuilt from a repository call whenever a
 * trigger flow changes. Home templates reload when retryHome bumps a counter and are cut to four
 * items. Sliders are recombined with the native home ad state. Paged templates reload from the
 * current page plus a refresh counter, with the loading, last-page and network-error flags set
 * through repository callbacks.
 */
package com.minebex.collagemaker.aiphoto.ui.component.main

import android.content.SharedPreferences
import androidx.lifecycle.viewModelScope
import com.minebex.collagemaker.aiphoto.ads.AdsManager
import com.minebex.collagemaker.aiphoto.data.repository.main.MainRepository
import com.minebex.collagemaker.aiphoto.models.AdsStateFunc
import com.minebex.collagemaker.aiphoto.models.SliderModel
import com.minebex.collagemaker.aiphoto.ui.bases.BaseViewModel
import com.minebex.collagemaker.aiphoto.ui.component.stickers.model.TemplateModel
import com.minebex.collagemaker.aiphoto.utils.EasyPreferences
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import timber.log.Timber

@HiltViewModel
class MainViewModel @Inject constructor(private val mainRepository: MainRepository) : BaseViewModel() {

    private val _isLoadingHome = MutableStateFlow(false)
    /**
     * Buffered, so messages queue until the screen collects them; receiveAsFlow hands each message
     * to one collector only.
     */
    internal val _errorChannel = Channel<String>(Channel.BUFFERED)
    private val homeRefresh = MutableStateFlow(0)

    val isLoadingHome = _isLoadingHome.asStateFlow()
    val errorMessage = _errorChannel.receiveAsFlow()

    fun retryHome() {
        // Each increment gives a new value, so flatMapLatest below runs getTemplateHomes again;
        // the initial 0 gives the first load.
        homeRefresh.value++
    }
    internal var adsIdItem = 10

    /**
     * Starts on first collection and stays active for the ViewModel's scope; a new refresh value
     * cancels any request still running.
     */
    val homeTemplatesFlow: StateFlow<List<TemplateModel>> = homeRefresh
        .flatMapLatest {
            mainRepository.getTemplateHomes(
                onStart = { _isLoadingHome.value = true },
                onComplete = { _isLoadingHome.value = false },
                onError = ErrorEventLambda(this, 0)
            ).map { list ->
                // Chỉ lấy 4 item
                list.take(4)
            }
        }
        .stateIn(viewModelScope, started = SharingStarted.Lazily, emptyList())

    /**
     * Recomputed whenever the ad state or the slider list emits; ads are inserted only when the
     * state is LOADED, otherwise the list passes through unchanged.
     */
    val slidersFlow: StateFlow<List<SliderModel>> = combine(
        AdsManager.nativeHomeStateFlow,
        mainRepository.getAllSliderModels()
    ) { adsState, filteredFeatures ->
        if (adsState.state == AdsStateFunc.LOADED) {
            insertAdsIntoSliderList(adsState, filteredFeatures, this)
        } else {
            filteredFeatures
        }
    }.flowOn(ioDispatchers).stateIn(viewModelScope, started = SharingStarted.Lazily, emptyList())


    private val currentPage = MutableStateFlow(1)
    private val refreshTrigger = MutableStateFlow(0)

    private val _isLoadingTemplate = MutableStateFlow(false)
    val isLoadingTemplate = _isLoadingTemplate.asStateFlow()
    private val _isLastPage = MutableStateFlow(false)
    val isLastPage = _isLastPage.asStateFlow()
    internal val _isNetworkError = MutableStateFlow(false)
    val isNetworkError = _isNetworkError.asStateFlow()

    /**
     * The refresh counter is needed because StateFlow drops equal values: setting the page to 1
     * when it is already 1 would not reload, but bumping the counter does.
     */
    val templatesFlow: StateFlow<List<TemplateModel>> = combine(
        currentPage,
        refreshTrigger
    ) { page, _ -> page }.flatMapLatest { page ->
        mainRepository.getTemplates(
            page = page,
            onStart = { _isNetworkError.value = false; _isLoadingTemplate.value = true },
            onComplete = { _isLoadingTemplate.value = false },
            onError = ErrorEventLambda(this, 1),
            onLastPage = { _isLastPage.value = true }
        )
    }.stateIn(viewModelScope, started = SharingStarted.Lazily, emptyList())


    fun fetchNextPage(page: Int) {
        // Calls made while a page loads are dropped, and the page already current emits nothing,
        // so calling with 2 twice loads page 2 once.
        if (_isLoadingTemplate.value) return
        Timber.tag("page").d(page.toString())
        currentPage.update { page }
    }

    fun refresh() {
        currentPage.update { 1 }
        _isLastPage.update { false }
        refreshTrigger.update { it + 1 }
    }

    fun initShared(prefs: SharedPreferences) {
        with(EasyPreferences) { prefs.set("KEY_FIRST_MAIN", false) }
    }
}
