/*
 * Defines the data source the main screen collects slider items and templates from, as Flows that
 * report their request phases through callback lambdas.
 */
package com.minebex.collagemaker.aiphoto.data.repository.main

import androidx.annotation.WorkerThread
import com.minebex.collagemaker.aiphoto.models.SliderModel
import com.minebex.collagemaker.aiphoto.ui.component.stickers.model.TemplateModel
import kotlinx.coroutines.flow.Flow

interface MainRepository {
    @WorkerThread
    fun getAllSliderModels(): Flow<List<SliderModel>>

    /**
     * page selects which template page to load, and onLastPage is an extra callback that only this
     * method takes.
     */
    @WorkerThread
    fun getTemplates(
        page: Int,
        onStart: () -> Unit,
        onComplete: () -> Unit,
        onError: (String) -> Unit,
        onLastPage: () -> Unit
    ): Flow<List<TemplateModel>>

    @WorkerThread
    fun getTemplateHomes(
        onStart: () -> Unit,
        onComplete: () -> Unit,
        onError: (String) -> Unit,
    ): Flow<List<TemplateModel>>

}
