/*
 * Implements CollageRepository by building one cold Flow per request. The emitting code comes from
 * builder objects in app.flow that are passed as the flow block, and each builder receives this
 * repository and the callbacks it needs. flowOn(Dispatchers.IO) sits before onStart and
 * onCompletion, so the emitting block runs on IO while the start and completion wrappers run in
 * the collector's context. Nothing runs until the returned Flow is collected, and each new
 * collection runs the block again.
 */
package com.minebex.collagemaker.aiphoto.data.repository.collage

import androidx.annotation.WorkerThread
import app.flow.CategoryStickersFlow
import app.flow.CategoryStickersOnStart
import app.flow.FetchFramesFlow
import app.flow.FetchHomeTemplatesFlow
import app.flow.FetchTemplatesFlow
import app.flow.FinishCallback
import app.flow.OnCompleteHandler
import app.flow.StartCallback
import app.flow.StickersByCategoryFlow
import app.flow.StickersByCategoryOnStart
import app.flow.StopCallback
import com.minebex.collagemaker.aiphoto.data.network.model.response.FrameResponse
import com.minebex.collagemaker.aiphoto.data.network.model.response.TemplateResponse
import com.minebex.collagemaker.aiphoto.data.network.service.ApiService
import com.minebex.collagemaker.aiphoto.ui.component.stickers.model.CategorySticker
import com.minebex.collagemaker.aiphoto.ui.component.stickers.model.FrameModel
import com.minebex.collagemaker.aiphoto.ui.component.stickers.model.StickerModel
import com.minebex.collagemaker.aiphoto.ui.component.stickers.model.TemplateModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

/**
 * Holds no state besides the injected apiService.
 */
class CollageRepositoryImpl @Inject constructor(val apiService: ApiService) :
    CollageRepository {
    /**
     * onGetFrameResponse and onError go to the emitting block. onStart and onComplete are wrapped
     * and attached to the start and completion of the flow.
     */
    @WorkerThread
    override suspend fun getFrames(
        onStart: () -> Unit,
        onComplete: () -> Unit,
        onError: (String) -> Unit,
        onGetFrameResponse: (FrameResponse) -> Unit
    ): Flow<List<FrameModel>> =
        flow(FetchFramesFlow(this, onGetFrameResponse, onError)).flowOn(Dispatchers.IO)
            .onStart(StartCallback(onStart))
            .onCompletion(OnCompleteHandler(onComplete))

    /**
     * Same pipeline as getFrames but built on FetchTemplatesFlow. Here the onStart lambda is
     * wrapped by FinishCallback rather than StartCallback.
     */
    override suspend fun getTemplate(
        onStart: () -> Unit,
        onComplete: () -> Unit,
        onError: (String) -> Unit,
        onGetTemplateResponse: (TemplateResponse) -> Unit
    ): Flow<List<TemplateModel>> =
        flow(FetchTemplatesFlow(this, onGetTemplateResponse, onError))
            .flowOn(Dispatchers.IO).onStart(FinishCallback(onStart))
            .onCompletion(OnCompleteHandler(onComplete))

    /**
     * Same pipeline as getTemplate but built on FetchHomeTemplatesFlow, with onStart wrapped by
     * StopCallback.
     */
    override suspend fun getTemplateHome(
        onStart: () -> Unit,
        onComplete: () -> Unit,
        onError: (String) -> Unit,
        onGetTemplateResponse: (TemplateResponse) -> Unit
    ): Flow<List<TemplateModel>> =
        flow(FetchHomeTemplatesFlow(this, onGetTemplateResponse, onError))
            .flowOn(Dispatchers.IO).onStart(StopCallback(onStart))
            .onCompletion(
                OnCompleteHandler(onComplete)
            )

    /**
     * Only onError reaches the emitting block, because this call has no raw-response callback.
     */
    @WorkerThread
    override suspend fun fetchStickerCategories(
        onStart: () -> Unit,
        onComplete: () -> Unit,
        onError: (String) -> Unit
    ): Flow<List<CategorySticker>> =
        flow(CategoryStickersFlow(this, onError))
            .flowOn(Dispatchers.IO).onStart(CategoryStickersOnStart(onStart))
            .onCompletion(
                OnCompleteHandler(onComplete)
            )

    /**
     * Unlike the other methods, there is no onCompletion stage. onComplete is handed to the
     * emitting block together with categoryId, page, size and onError. When onComplete fires is
     * therefore decided by that block, not by the termination of the flow.
     */
    @WorkerThread
    override suspend fun fetchStickersByCategory(
        categoryId: Long,
        page: Int,
        size: Int,
        onStart: () -> Unit,
        onComplete: () -> Unit,
        onError: (String) -> Unit
    ): Flow<List<StickerModel>> =
        flow(
            StickersByCategoryFlow(
                categoryId, this,
                page, size, onComplete, onError
            )
        ).flowOn(
            Dispatchers.IO
        ).onStart(
            StickersByCategoryOnStart(onStart)
        )
}
