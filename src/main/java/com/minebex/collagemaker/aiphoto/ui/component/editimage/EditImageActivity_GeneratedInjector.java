/*
 * Hilt entry point installed in ActivityComponent, through which the component injects
 * dependencies into an EditImageActivity instance.
 */
package com.minebex.collagemaker.aiphoto.ui.component.editimage;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = EditImageActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface EditImageActivity_GeneratedInjector {
  /**
   * Hilt calls this to populate the activity's injected fields.
   */
  void injectEditImageActivity(EditImageActivity editImageActivity);
}
