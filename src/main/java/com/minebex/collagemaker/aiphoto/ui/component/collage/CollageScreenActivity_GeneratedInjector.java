package com.minebex.collagemaker.aiphoto.ui.component.collage;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * The Hilt entry point that lets the activity component inject CollageScreenActivity's members.
 */
@OriginatingElement(
    topLevelClass = CollageScreenActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface CollageScreenActivity_GeneratedInjector {
  void injectCollageScreenActivity(CollageScreenActivity collageScreenActivity);
}
