/*
 * Marker class whose @BindingBuildInfo annotation prompts the data-binding annotation processor to
 * run.
 */
package com.minebex.collagemaker.aiphoto;

import androidx.databinding.BindingBuildInfo;

@BindingBuildInfo
public class DataBindingTriggerClass {
}
