/*
 * Serves one page of templates cache-first: if the database has none for the page, the API page is
 * fetched, stored under that page number and re-read from the database before being emitted. A
 * failed request is logged and reported through onError, and nothing is emitted.
 */
package templates

import com.minebex.collagemaker.aiphoto.data.database.entity.mapper.asDomain
import com.minebex.collagemaker.aiphoto.data.database.entity.mapper.asEntity
import com.minebex.collagemaker.aiphoto.data.repository.main.MainRepositoryImpl
import com.minebex.collagemaker.aiphoto.ui.component.stickers.model.TemplateModel
import com.skydoves.sandwich.ApiResponse
import com.skydoves.sandwich.message
import kotlinx.coroutines.flow.FlowCollector
import timber.log.Timber

internal suspend fun FlowCollector<List<TemplateModel>>.fetchPagedTemplates(
    repo: MainRepositoryImpl,
    page: Int,
    onImagesLoaded: () -> Unit,
    onError: (String) -> Unit,
) {
    val dao = repo.templateDao
    val fromDb = dao.getTemplatesAtPages(page)
    if (fromDb.isEmpty()) {
        when (val res = repo.apiService.getTemplates(page)) {
            is ApiResponse.Success -> {
                dao.clearPhotosAtPage(page)
                // Tags every entity with page so later page queries find them.
                val entities = res.data.data.asEntity().map { it.apply { this.page = page } }
                dao.insertTemplates(entities)
                emit(dao.getPhotosToPage(page).asDomain())
                // Fires once the last page is reached, e.g. page 3 with pageCount 3, but not for
                // page 2.
                if (page >= res.data.meta.pagination.pageCount) onImagesLoaded()
            }
            is ApiResponse.Failure -> {
                Timber.tag("APIResponse").d(res.message())
                onError(res.message())
            }
            else -> Unit
        }
    } else {
        emit(dao.getPhotosToPage(page).asDomain())
    }
}
