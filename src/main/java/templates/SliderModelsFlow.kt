/*
 * Emits the fixed slider model list from ResourceData once, as a single value.
 */
package templates

import com.minebex.collagemaker.aiphoto.app.ResourceData
import com.minebex.collagemaker.aiphoto.models.SliderModel
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<List<SliderModel>>.emitSliderModels() = emit(ResourceData.allSliderModels)
