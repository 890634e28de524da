/*
 * Implements a no-argument function that returns the activity's ViewModelStore, so it can be
 * passed wherever a () -> ViewModelStore is expected.
 */
package com.minebex.collagemaker.aiphoto.ui.component.editimage

import androidx.activity.ComponentActivity

public class ViewModelStoreProvider2(
    private val activity: ComponentActivity,
) : kotlin.jvm.functions.Function0<androidx.lifecycle.ViewModelStore> {
    /**
     * @return The [androidx.lifecycle.ViewModelStore] from [activity].
     */
    public override operator fun invoke(): androidx.lifecycle.ViewModelStore {
        // The store is read from the activity on every call, not captured at construction.
        return activity.viewModelStore
    }
}
