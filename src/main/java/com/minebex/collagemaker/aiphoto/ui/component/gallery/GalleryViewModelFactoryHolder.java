/*
 * Holds the single shared GalleryViewModel_Factory that GalleryViewModel_Factory.create returns.
 */
package com.minebex.collagemaker.aiphoto.ui.component.gallery;

public abstract class GalleryViewModelFactoryHolder {
    public static final GalleryViewModel_Factory factory = new GalleryViewModel_Factory();
}
