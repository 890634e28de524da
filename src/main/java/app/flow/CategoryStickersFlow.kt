package app.flow

import com.minebex.collagemaker.aiphoto.data.repository.collage.CollageRepositoryImpl
import com.minebex.collagemaker.aiphoto.ui.component.stickers.model.CategorySticker
import com.skydoves.sandwich.ApiResponse
import com.skydoves.sandwich.message
import kotlinx.coroutines.flow.FlowCollector

/**
 * Wraps one sticker-categories request. On success the collector gets the categories; on failure
 * only onFailure runs and nothing is emitted.
 */
class CategoryStickersFlow constructor(
    private val repository: CollageRepositoryImpl,
    private val onFailure: (String) -> Unit,
) : suspend (FlowCollector<List<CategorySticker>>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<List<CategorySticker>>) {
        val response = repository.apiService.fetchStickerCategories()
        if (response is ApiResponse.Success) {
            collector.emit(response.data.data)
        }
        if (response is ApiResponse.Failure) {
            onFailure(response.message())
        }
    }
}
