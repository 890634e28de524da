/*
 * Keeps the sticker categories and the stickers of the selected category for a sticker picker. On
 * creation it loads categories from the repository on the IO dispatcher. The stickers flow fetches
 * again each time the category list changes, and flatMapLatest cancels the previous fetch.
 * chooseCategory changes the selection, which starts that new fetch.
 */
package com.minebex.collagemaker.aiphoto.ui.component.stickers.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.minebex.collagemaker.aiphoto.app.ResourceData
import com.minebex.collagemaker.aiphoto.data.repository.collage.CollageRepository
import com.minebex.collagemaker.aiphoto.ui.component.stickers.core.Sticker
import com.minebex.collagemaker.aiphoto.ui.component.stickers.model.CategorySticker
import com.minebex.collagemaker.aiphoto.ui.component.stickers.model.StickerModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch

@HiltViewModel
class StickersViewModel @Inject constructor(
    private val collageRepository: CollageRepository
) : ViewModel() {

    private val _categoriesSticker = MutableStateFlow<List<CategorySticker>>(emptyList())
    val categoriesSticker = _categoriesSticker.asStateFlow()

    /**
     * Starts true, so loading shows until the first sticker fetch calls onComplete.
     */
    private val _isStickerLoading = MutableStateFlow(true)
    val isStickerLoading = _isStickerLoading.asStateFlow()

    init {
        viewModelScope.launch(Dispatchers.IO) {
            // A failed request shows the fallback categories instead.
            collageRepository.fetchStickerCategories(
                {}, {}, { _categoriesSticker.value = ResourceData.fallbackStickerCategories }
            ).collect {
                // Each emission replaces the whole list, including the isSelected flags set by
                // chooseCategory; the first category starts selected.
                _categoriesSticker.value = it.mapIndexed { index, item -> item.copy(isSelected = index == 0) }
            }
        }
    }

    var stickerTest : Sticker? = null

    /**
     * Matches by id: with ids 1, 2, 3 and a chosen id of 2, only the second entry ends up
     * selected.
     */
    fun chooseCategory(category: CategorySticker) {
        _categoriesSticker.value = _categoriesSticker.value.map {
            it.copy(isSelected = it.id == category.id)
        }
    }


    val stickers: Flow<List<StickerModel>> = _categoriesSticker
        .flatMapLatest { list ->
            if (list.isNotEmpty()){
                // first needs at least one selected entry, or it throws. The init collector
                // selects index 0, and chooseCategory selects only an entry whose id is in the
                // list.
                val category = list.first { it.isSelected }
                collageRepository.fetchStickersByCategory(
                    categoryId = category.id,
                    onStart = { _isStickerLoading.value = true },
                    onComplete = { _isStickerLoading.value = false },
                    onError = {}
                )
            } else {
                // While no categories have arrived, loading stays true and collectors get an empty
                // sticker list.
                flow {
                    _isStickerLoading.value = true
                    emit(emptyList())
                }
            }
        }


}
