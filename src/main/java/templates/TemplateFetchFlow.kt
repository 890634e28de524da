/*
 * Fetches the home templates from the API and emits the response list as is, without touching the
 * database; on failure it logs the message and passes it to onError, emitting nothing.
 */
package templates

import com.minebex.collagemaker.aiphoto.data.repository.main.MainRepositoryImpl
import com.minebex.collagemaker.aiphoto.ui.component.stickers.model.TemplateModel
import com.skydoves.sandwich.ApiResponse
import com.skydoves.sandwich.message
import kotlinx.coroutines.flow.FlowCollector
import timber.log.Timber

internal suspend fun FlowCollector<List<TemplateModel>>.fetchTemplates(
    repo: MainRepositoryImpl,
    onError: (String) -> Unit,
) {
    when (val res = repo.apiService.getTemplatesHome()) {
        is ApiResponse.Success -> emit(res.data.data)
        is ApiResponse.Failure -> {
            Timber.tag("APIResponse").d(res.message())
            onError(res.message())
        }
        else -> Unit
    }
}
