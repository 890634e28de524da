/*
 * Fetches the home templates once via the repository's API service. On success the whole response
 * goes to onSuccess and its template list goes to the collector. On failure only a message goes to
 * onFailure. An instance serves directly as a suspend block over a collector of template lists.
 */
package app.flow

import com.minebex.collagemaker.aiphoto.data.network.model.response.TemplateResponse
import com.minebex.collagemaker.aiphoto.data.repository.collage.CollageRepositoryImpl
import com.minebex.collagemaker.aiphoto.ui.component.stickers.model.TemplateModel
import com.skydoves.sandwich.ApiResponse
import com.skydoves.sandwich.message
import kotlinx.coroutines.flow.FlowCollector

class FetchHomeTemplatesFlow constructor(
    private val repository: CollageRepositoryImpl,
    private val onSuccess: (TemplateResponse) -> Unit,
    private val onFailure: (String) -> Unit,
) : suspend (FlowCollector<List<TemplateModel>>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<List<TemplateModel>>) {
        val response = repository.apiService.getTemplatesHome()
        if (response is ApiResponse.Success) {
            // Called before emit, so this callback sees the full response before downstream
            // collectors get the list.
            onSuccess(response.data)
            collector.emit(response.data.data)
        }
        // An exception response is also a failure, so this one check reports it once.
        if (response is ApiResponse.Failure) {
            onFailure(response.message())
        }
    }
}
