/*
 * Implements a no-argument function that returns the activity's default ViewModelProvider.Factory,
 * so it can be passed wherever a () -> ViewModelProvider.Factory is expected.
 */
package com.minebex.collagemaker.aiphoto.ui.component.editimage

import androidx.activity.ComponentActivity

public class ViewModelFactoryProvider4(
    private val activity: ComponentActivity,
) : kotlin.jvm.functions.Function0<androidx.lifecycle.ViewModelProvider.Factory> {
    /**
     * @return The default [androidx.lifecycle.ViewModelProvider.Factory] of [activity].
     */
    public override operator fun invoke(): androidx.lifecycle.ViewModelProvider.Factory {
        // The factory is read from the activity on every call, not captured at construction.
        return activity.defaultViewModelProviderFactory
    }
}
