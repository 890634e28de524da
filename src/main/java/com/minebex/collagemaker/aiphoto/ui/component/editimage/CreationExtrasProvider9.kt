package com.minebex.collagemaker.aiphoto.ui.component.editimage

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

public class CreationExtrasProvider9(
    private val extrasProducer: kotlin.jvm.functions.Function0<CreationExtras?>?,
    private val activity: ComponentActivity,
) : kotlin.jvm.functions.Function0<CreationExtras> {
    /**
     * @return the extras from [extrasProducer], or the default [androidx.lifecycle.viewmodel.CreationExtras] of [activity] when there are none
     */
    public override operator fun invoke(): CreationExtras {
        // A missing producer and a producer returning null both fall back to the activity
        // defaults; nothing is merged.
        return extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
    }
}
