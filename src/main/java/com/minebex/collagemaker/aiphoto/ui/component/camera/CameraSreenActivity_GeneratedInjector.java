package com.minebex.collagemaker.aiphoto.ui.component.camera;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * The Hilt entry point that lets the activity component inject CameraSreenActivity's members.
 */
@OriginatingElement(
    topLevelClass = CameraSreenActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface CameraSreenActivity_GeneratedInjector {
  void injectCameraSreenActivity(CameraSreenActivity cameraSreenActivity);
}
