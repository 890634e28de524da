/*
 * Implements MainRepository with flows whose bodies are extension functions imported from the
 * templates package, each given this repository and the relevant callbacks. The operator order
 * differs between methods. getTemplateHomes applies flowOn last, so its start and completion
 * callbacks also run on Dispatchers.IO. getTemplates applies flowOn first, which keeps those
 * callbacks in the collector's context.
 */
package com.minebex.collagemaker.aiphoto.data.repository.main

import androidx.annotation.WorkerThread
import app.flow.OnCompleteHandler
import com.minebex.collagemaker.aiphoto.data.database.dao.TemplateDao
import com.minebex.collagemaker.aiphoto.data.network.service.ApiService
import com.minebex.collagemaker.aiphoto.models.SliderModel
import com.minebex.collagemaker.aiphoto.ui.component.stickers.model.TemplateModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import templates.emitSliderModels
import templates.fetchPagedTemplates
import templates.fetchTemplates
import templates.runCallback
import templates.runCallbackAlt

class MainRepositoryImpl @Inject constructor(
    val apiService: ApiService,
    val templateDao: TemplateDao
) : MainRepository {

    /**
     * This flow takes no callbacks: the block emits the slider models and runs on IO.
     */
    @WorkerThread
    override fun getAllSliderModels(): Flow<List<SliderModel>> =
        flow { emitSliderModels() }
            .flowOn(Dispatchers.IO)

    @WorkerThread
    override fun getTemplateHomes(
        onStart: () -> Unit,
        onComplete: () -> Unit,
        onError: (String) -> Unit
    ): Flow<List<TemplateModel>> =
        flow { fetchTemplates(this@MainRepositoryImpl, onError) }
            .onStart { runCallback(onStart) }
            .onCompletion(OnCompleteHandler(onComplete))
            .flowOn(Dispatchers.IO)

    /**
     * page, onLastPage and onError all go to fetchPagedTemplates. onStart goes through
     * runCallbackAlt rather than the runCallback used by getTemplateHomes.
     */
    @WorkerThread
    override fun getTemplates(
        page: Int,
        onStart: () -> Unit,
        onComplete: () -> Unit,
        onError: (String) -> Unit,
        onLastPage: () -> Unit,
    ): Flow<List<TemplateModel>> =
        flow { fetchPagedTemplates(this@MainRepositoryImpl, page, onLastPage, onError) }
            .flowOn(Dispatchers.IO)
            .onStart { runCallbackAlt(onStart) }
            .onCompletion(OnCompleteHandler(onComplete))
}
