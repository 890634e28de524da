/*
 * Fetches frames once through the repository's API service and routes the result. A success goes
 * to onSuccess, and its inner list goes to the collector. A failure goes only to onFailure, as a
 * message. Because the class is itself a suspend function over a FlowCollector, an instance can be
 * passed to a flow builder.
 */
package app.flow

import com.minebex.collagemaker.aiphoto.data.network.model.response.FrameResponse
import com.minebex.collagemaker.aiphoto.data.repository.collage.CollageRepositoryImpl
import com.minebex.collagemaker.aiphoto.ui.component.stickers.model.FrameModel
import com.skydoves.sandwich.ApiResponse
import com.skydoves.sandwich.message
import kotlinx.coroutines.flow.FlowCollector

class FetchFramesFlow constructor(
    private val repository: CollageRepositoryImpl,
    private val onSuccess: (FrameResponse) -> Unit,
    private val onFailure: (String) -> Unit,
) : suspend (FlowCollector<List<FrameModel>>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<List<FrameModel>>) {
        val response = repository.apiService.getFrames()
        if (response is ApiResponse.Success) {
            onSuccess(response.data)
            // This is the only emission and it comes after onSuccess, so a failed call leaves the
            // flow empty.
            collector.emit(response.data.data)
        }
        // An exception response is also a failure, so this one check reports it once.
        if (response is ApiResponse.Failure) {
            onFailure(response.message())
        }
    }
}
