/*
 * Defines the repository contract the collage screens use to load templates, home templates,
 * frames, sticker categories and stickers. Every method is a suspend function that returns a Flow
 * of UI models. Callers supply lambdas for the start, completion and error phases, and error text
 * arrives as a String. The template and frame calls also take a callback that receives the raw
 * network response alongside the mapped list.
 */
package com.minebex.collagemaker.aiphoto.data.repository.collage

import androidx.annotation.WorkerThread
import com.minebex.collagemaker.aiphoto.data.network.model.response.FrameResponse
import com.minebex.collagemaker.aiphoto.data.network.model.response.TemplateResponse
import com.minebex.collagemaker.aiphoto.ui.component.stickers.model.CategorySticker
import com.minebex.collagemaker.aiphoto.ui.component.stickers.model.FrameModel
import com.minebex.collagemaker.aiphoto.ui.component.stickers.model.StickerModel
import com.minebex.collagemaker.aiphoto.ui.component.stickers.model.TemplateModel
import kotlinx.coroutines.flow.Flow

interface CollageRepository {
    @WorkerThread
    suspend fun getTemplate(
        onStart: () -> Unit,
        onComplete: () -> Unit,
        onError: (String) -> Unit,
        onGetTemplateResponse: (TemplateResponse) -> Unit,
    ): Flow<List<TemplateModel>>
    @WorkerThread
    suspend fun getTemplateHome(
        onStart: () -> Unit,
        onComplete: () -> Unit,
        onError: (String) -> Unit,
        onGetTemplateResponse: (TemplateResponse) -> Unit,
    ): Flow<List<TemplateModel>>
    @WorkerThread
    suspend fun fetchStickerCategories(
        onStart: () -> Unit,
        onComplete: () -> Unit,
        onError: (String) -> Unit
    ): Flow<List<CategorySticker>>

    /**
     * The page and size defaults of 0 and 50 match those of ApiService.fetchStickers, so a caller
     * can pass only categoryId and the callbacks.
     */
    @WorkerThread
    suspend fun fetchStickersByCategory(
        categoryId: Long,
        page: Int = 0,
        size: Int = 50,
        onStart: () -> Unit,
        onComplete: () -> Unit,
        onError: (String) -> Unit
    ): Flow<List<StickerModel>>
    @WorkerThread
    suspend fun getFrames(
        onStart: () -> Unit,
        onComplete: () -> Unit,
        onError: (String) -> Unit,
        onGetFrameResponse: (FrameResponse) -> Unit,
    ): Flow<List<FrameModel>>
}
