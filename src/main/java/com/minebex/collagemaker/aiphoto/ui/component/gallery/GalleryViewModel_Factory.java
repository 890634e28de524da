/*
 * Dagger factory for GalleryViewModel, which takes no dependencies. create hands back one shared
 * factory, while each get builds a fresh view model through newInstance.
 */
package com.minebex.collagemaker.aiphoto.ui.component.gallery;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GalleryViewModel_Factory implements Factory<GalleryViewModel> {
  @Override
  public GalleryViewModel get() {
    return newInstance();
  }

  public static GalleryViewModel_Factory create() {
    return GalleryViewModelFactoryHolder.factory;
  }

  public static GalleryViewModel newInstance() {
    return new GalleryViewModel();
  }
}
