/*
 * Declares the Retrofit endpoints for collage templates, frames, sticker categories and stickers.
 * Each call is a suspend function whose result comes back wrapped in Sandwich's ApiResponse, so
 * callers branch on success or failure instead of catching exceptions.
 */
package com.minebex.collagemaker.aiphoto.data.network.service

import com.minebex.collagemaker.aiphoto.data.network.model.response.FrameResponse
import com.minebex.collagemaker.aiphoto.data.network.model.response.ResponseCategorySticker
import com.minebex.collagemaker.aiphoto.data.network.model.response.ResponseStickers
import com.minebex.collagemaker.aiphoto.data.network.model.response.TemplateResponse
import com.skydoves.sandwich.ApiResponse
import retrofit2.http.GET
import retrofit2.http.Query

interface ApiService {
    /**
     * The home list fixes its size at 100 in the path itself, so this call takes no paging
     * arguments.
     */
    @GET("api/picture-fusion-templates?categoryCode=home&size=100")
    suspend fun getTemplatesHome(): ApiResponse<TemplateResponse>

    /**
     * The page number here defaults to 1 and the size to 20, while fetchStickers below defaults
     * its page to 0.
     */
    @GET("api/picture-fusion-templates?categoryCode=template")
    suspend fun getTemplates(
        @Query("page") page: Int = 1,
        @Query("size") size: Int = 20
    ): ApiResponse<TemplateResponse>

    @GET("api/picture-fusion-frames")
    suspend fun getFrames(): ApiResponse<FrameResponse>

    @GET("api/picture-fusion-sticker-categories")
    suspend fun fetchStickerCategories(): ApiResponse<ResponseCategorySticker>

    @GET("api/picture-fusion-stickers")
    suspend fun fetchStickers(
        @Query("categoryId") categoryId: Long,
        @Query("page") page: Int = 0,
        @Query("size") size: Int = 50
    ): ApiResponse<ResponseStickers>
}
