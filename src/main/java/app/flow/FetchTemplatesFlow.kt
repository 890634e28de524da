/*
 * Fetches templates once from the repository's API service and splits the outcome. A success hands
 * the full response to onSuccess and then emits its template list. A failure emits nothing and
 * passes the message to onFailure. Being a suspend function type, an instance can be handed
 * straight to a flow builder.
 */
package app.flow

import com.minebex.collagemaker.aiphoto.data.network.model.response.TemplateResponse
import com.minebex.collagemaker.aiphoto.data.repository.collage.CollageRepositoryImpl
import com.minebex.collagemaker.aiphoto.ui.component.stickers.model.TemplateModel
import com.skydoves.sandwich.ApiResponse
import com.skydoves.sandwich.message
import kotlinx.coroutines.flow.FlowCollector

class FetchTemplatesFlow constructor(
    private val repository: CollageRepositoryImpl,
    private val onSuccess: (TemplateResponse) -> Unit,
    private val onFailure: (String) -> Unit,
) : suspend (FlowCollector<List<TemplateModel>>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<List<TemplateModel>>) {
        // Uses the service's default paging arguments.
        val response = repository.apiService.getTemplates()
        if (response is ApiResponse.Success) {
            onSuccess(response.data)
            // This is the single emission, so a failed call leaves the flow complete but empty.
            collector.emit(response.data.data)
        }
        // An exception response is also a failure, so this one check reports it once.
        if (response is ApiResponse.Failure) {
            onFailure(response.message())
        }
    }
}
