/*
 * Hilt entry point installed in ActivityComponent, through which the component injects
 * dependencies into a PhotoActivity instance.
 */
package com.minebex.collagemaker.aiphoto.ui.component.gallery;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = PhotoActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface PhotoActivity_GeneratedInjector {
  /**
   * Hilt calls this to populate the activity's injected fields.
   */
  void injectPhotoActivity(PhotoActivity photoActivity);
}
