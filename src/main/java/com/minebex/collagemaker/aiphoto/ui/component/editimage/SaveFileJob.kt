/*
 * Resets the filter state in FilterViewModel to ResourceData.defaultSelectedFilter and then calls
 * processBitmap. Like the adjustment reset, invoke builds a new instance through create and runs
 * invokeSuspend at once, so each call works on its own copy.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.minebex.collagemaker.aiphoto.ui.component.editimage

import com.minebex.collagemaker.aiphoto.app.ResourceData
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope

// Restores the default filter for the original bitmap and reprocesses it.
// SuspendLambda is internal to the standard library, hence the file-level suppression.
 class SaveFileJob : SuspendLambda, Function2<Any?, Any?, Any?>    {
     private val viewModel : FilterViewModel
     /**
      * The arity 2 given to SuspendLambda matches the (scope, continuation) pair that invoke
      * receives.
      */
     constructor(viewModel: FilterViewModel, continuation: Continuation<Any?>?) : super(2, continuation){
         this.viewModel = viewModel
     }
    override fun invoke(first: Any?, second: Any?): Any? {

        return (create(first as CoroutineScope, second as Continuation<*>) as SaveFileJob)
            .invokeSuspend(Result.success(Unit))
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        // The map entry is written only when an original bitmap exists. The selected-filter flow
        // is reset either way.
        viewModel._originalBitmap.value?.let { bitmap ->
            viewModel.filterMap[bitmap] = ResourceData.defaultSelectedFilter
        }

        viewModel._selectedFilter.value = ResourceData.defaultSelectedFilter
        // Runs after both the map and the flow hold the default filter.
        viewModel.processBitmap()
        return Unit
    }

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return SaveFileJob(viewModel, completion as Continuation<Any?>)
    }
}
