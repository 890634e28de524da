package com.minebex.collagemaker.aiphoto.ui.component.save;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * The Hilt entry point that lets the activity component inject SaveActivity's members.
 */
@OriginatingElement(
    topLevelClass = SaveActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface SaveActivity_GeneratedInjector {
  void injectSaveActivity(SaveActivity saveActivity);
}
