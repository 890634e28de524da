/*
 * Acts as a three-argument suspend callback whose arguments are a bitmap (or null), a FilterModel
 * or AdjustConfig, and a continuation. invoke copies these into a fresh instance and runs its
 * invokeSuspend at once, so the instance the caller holds never keeps per-call state. The body
 * writes into state owned by FilterViewModel: filterMap and latestFilterForAll for filters, and
 * adjustmentMap, latestAdjustmentSetForAll and the _currentAdjustmentSet flow for adjustments.
 * shouldUpdateMap decides whether an apply-to-all change also overwrites every entry already in
 * the maps.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package com.minebex.collagemaker.aiphoto.ui.component.editimage

import android.graphics.Bitmap
import com.minebex.collagemaker.aiphoto.ui.component.filter.adjust.AdjustConfig
import com.minebex.collagemaker.aiphoto.ui.component.filter.filters.FilterModel
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.flow.update

// Combines the current bitmap with a filter (mode 0) or an adjustment (other modes)
// and stores the result for that bitmap, or for all bitmaps when there is none.
// SuspendLambda is internal to the standard library, hence the file-level suppression.
class DraftCombineCollector(
    private val viewModel: FilterViewModel,
    continuation: Continuation<Any?>?,
    private val mode: Int,
) : SuspendLambda(3, continuation), Function3<Any?, Any?, Any?, Any?> {

    /**
     * Set only on the per-call copy built in invoke; on the caller's instance both stay null.
     */
    private var bitmap: Bitmap? = null
    private var state: Any? = null

    /**
     * The result of invokeSuspend is returned directly, so the copy runs synchronously and never
     * suspends.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        return when (mode) {
            0 -> {
                val collector = DraftCombineCollector(viewModel, p3 as Continuation<Any?>, 0).apply {
                    bitmap = p1 as Bitmap?
                    state = p2 as FilterModel
                }
                collector.invokeSuspend(Result.success(Unit))
            }

            else -> {
                // Any mode other than 0 makes a copy with mode 1, so only 0 and 1 reach
                // invokeSuspend through invoke.
                val collector = DraftCombineCollector(viewModel, p3 as Continuation<Any?>, 1).apply {
                    bitmap = p1 as Bitmap?
                    state = p2 as AdjustConfig
                }
                collector.invokeSuspend(Result.success(Unit))
            }
        }
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        return when (mode) {
            0 -> {
                val currentBitmap = bitmap
                val filter = state as FilterModel

                // A null bitmap selects the apply-to-all path.
                if (currentBitmap != null) {
                    viewModel.filterMap[currentBitmap] = filter
                } else {
                    viewModel.latestFilterForAll = filter
                    // Without shouldUpdateMap, only latestFilterForAll changes and bitmaps that
                    // already have an entry keep their own filter.
                    if (viewModel.shouldUpdateMap) {
                        viewModel.filterMap.keys.forEach { key ->
                            viewModel.filterMap[key] = filter
                        }
                    }
                }
                // The bitmap, possibly null, becomes the value the lambda returns.
                currentBitmap
            }

            else -> {
                val currentBitmap = bitmap
                val config = state as AdjustConfig

                if (currentBitmap != null) {
                    // Only the entry whose type equals config.type is marked selected and gets the
                    // new intensity. For example, [A selected 0.3, B 0.5] with config B 0.8 gives
                    // [A 0.3, B selected 0.8]. If the bitmap has no entry, the chain stops at null
                    // and neither the map nor the flow changes.
                    viewModel.adjustmentMap[currentBitmap]
                        ?.mapTo(mutableListOf()) { adj ->
                            adj.copy(
                                isSelected = adj.type == config.type,
                                intensity = if (adj.type == config.type) config.intensity else adj.intensity
                            )
                        }
                        ?.also {
                            viewModel.adjustmentMap[currentBitmap] = it
                            viewModel._currentAdjustmentSet.value = it
                        }
                } else {
                    // MutableStateFlow.update may run this lambda more than once if the value
                    // changes concurrently, so the writes inside can repeat; each pass computes
                    // the list from the value it sees.
                    viewModel._currentAdjustmentSet.update { list ->
                        val updated = list.map { adj ->
                            adj.copy(
                                isSelected = adj.type == config.type,
                                intensity = if (adj.type == config.type) config.intensity else adj.intensity
                            )
                        }
                        viewModel.latestAdjustmentSetForAll = updated
                        if (viewModel.shouldUpdateMap) {
                            viewModel.adjustmentMap.keys.forEach { key ->
                                viewModel.adjustmentMap[key] = updated
                            }
                        }
                        // This list becomes the flow's new value.
                        updated
                    }
                }
            }
        }
    }


}
