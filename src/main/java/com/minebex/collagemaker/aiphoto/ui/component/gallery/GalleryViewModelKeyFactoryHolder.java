/*
 * Holds the single shared key factory that
 * GalleryViewModel_HiltModules_KeyModule_ProvideFactory.create returns on every call.
 */
package com.minebex.collagemaker.aiphoto.ui.component.gallery;

public abstract class GalleryViewModelKeyFactoryHolder {
    public static final GalleryViewModel_HiltModules_KeyModule_ProvideFactory factory = new GalleryViewModel_HiltModules_KeyModule_ProvideFactory();
}
