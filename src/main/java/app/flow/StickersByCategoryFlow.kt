package app.flow

import com.minebex.collagemaker.aiphoto.data.repository.collage.CollageRepositoryImpl
import com.minebex.collagemaker.aiphoto.ui.component.stickers.model.StickerModel
import com.skydoves.sandwich.ApiResponse
import com.skydoves.sandwich.message
import kotlinx.coroutines.flow.FlowCollector

/**
 * Wraps one request for a category's stickers. The flow has no onCompletion step, so onComplete
 * runs here once the answer is handled, after a success or a failure alike.
 */
class StickersByCategoryFlow constructor(
    private val categoryId: Long,
    private val repository: CollageRepositoryImpl,
    private val page: Int,
    private val size: Int,
    private val onComplete: () -> Unit,
    private val onFailure: (String) -> Unit,
) : suspend (FlowCollector<List<StickerModel>>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<List<StickerModel>>) {
        val response = repository.apiService.fetchStickers(categoryId, page, size)
        if (response is ApiResponse.Success) {
            collector.emit(response.data.data)
        }
        if (response is ApiResponse.Failure) {
            onFailure(response.message())
        }
        onComplete()
    }
}
