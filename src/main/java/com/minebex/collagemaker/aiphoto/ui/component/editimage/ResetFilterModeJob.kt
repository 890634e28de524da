/*
 * Resets the adjustment state in FilterViewModel to ResourceData defaults and then asks it to
 * process the bitmap again. invoke receives a coroutine scope and a continuation, creates a fresh
 * job through create and runs the body synchronously.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.minebex.collagemaker.aiphoto.ui.component.editimage

import com.minebex.collagemaker.aiphoto.app.ResourceData
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope

// Restores the default adjustment set for the original bitmap and reprocesses it.
// SuspendLambda is internal to the standard library, hence the file-level suppression.
class ResetFilterModeJob(
    private val viewModel: FilterViewModel,
    continuation: Continuation<Any?>?
) : SuspendLambda(2, continuation), Function2<Any?, Any?, Any?> {

    override fun invoke(first: Any?, second: Any?): Any? {
        // The scope argument is only cast; create ignores it and keeps only the continuation.
        return (create(first as CoroutineScope, second as Continuation<*>) as ResetFilterModeJob)
            .invokeSuspend(Result.success(Unit))
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        // With no original bitmap, the map is left alone but both flows are still reset.
        viewModel._originalBitmap.value?.let { bitmap ->
            viewModel.adjustmentMap[bitmap] = ResourceData.defaultAdjustmentList
        }

        viewModel._currentAdjustmentSet.value = ResourceData.defaultAdjustmentList
        viewModel._selectedAdjustMode.value = ResourceData.defaultSelectedAdjustment
        // Called last, after the map and both flows hold the defaults.
        viewModel.processBitmap()
        return Unit
    }

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return ResetFilterModeJob(viewModel, completion as Continuation<Any?>)
    }
}
