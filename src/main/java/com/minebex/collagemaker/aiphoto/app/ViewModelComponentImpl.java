/*
 * Per-view-model component that maps each view-model class name to a factory built from the
 * singleton component. The constructor fills the eight factory fields through initialize, and
 * getHiltViewModelMap then exposes them keyed by fully qualified class name.
 */
package com.minebex.collagemaker.aiphoto.app;

import com.google.common.collect.ImmutableMap;

import app.filter.ViewModelFactory;

import java.util.Map;

public final class ViewModelComponentImpl extends GlobalApp_HiltComponents.ViewModelC {
    /**
     * Set once in initialize and read by getHiltViewModelMap; the other seven factory fields
     * follow the same pattern.
     */
    public ViewModelFactory cameraViewModelProvider;

    public ViewModelFactory collageViewModelProvider;

    public ViewModelFactory editImageViewModelProvider;

    public ViewModelFactory galleryViewModelProvider;

    public ViewModelFactory mainViewModelProvider;

    public ViewModelFactory splashViewModelProvider;

    public ViewModelFactory stickersViewModelProvider;

    public ViewModelFactory templateViewModelProvider;

    public ViewModelComponentImpl(
            SingletonComponentImpl singletonComponentImpl,
            ActivityRetainedComponentImpl activityRetainedComponentImpl) {

        initialize(singletonComponentImpl);

    }

    @Override
    public Map getHiltViewModelMap() {
        // Builds a new immutable map on each call but reuses the factory objects from initialize;
        // builderWithExpectedSize(8) presizes for the eight entries, and build() throws
        // IllegalArgumentException if a key were repeated.
        return ImmutableMap.builderWithExpectedSize(8)
                .put("com.minebex.collagemaker.aiphoto.ui.component.camera.CameraViewModel", cameraViewModelProvider)
                .put("com.minebex.collagemaker.aiphoto.ui.component.collage.CollageViewModel", collageViewModelProvider)
                .put("com.minebex.collagemaker.aiphoto.ui.component.editimage.EditImageViewModel", editImageViewModelProvider)
                .put("com.minebex.collagemaker.aiphoto.ui.component.gallery.GalleryViewModel", galleryViewModelProvider)
                .put("com.minebex.collagemaker.aiphoto.ui.component.main.MainViewModel", mainViewModelProvider)
                .put("com.minebex.collagemaker.aiphoto.ui.component.splash.SplashViewModel", splashViewModelProvider)
                .put("com.minebex.collagemaker.aiphoto.ui.component.stickers.viewmodel.StickersViewModel", stickersViewModelProvider)
                .put("com.minebex.collagemaker.aiphoto.ui.component.template.TemplateViewModel", templateViewModelProvider)
                .build();
    }

    /**
     * Each factory gets the same singleton component and a distinct index from 0 to 7, in the
     * alphabetical order of the map keys: camera is 0 and template is 7.
     */
    private void initialize(final SingletonComponentImpl singletonComponentImpl) {
        this.cameraViewModelProvider = new ViewModelFactory(singletonComponentImpl, 0);
        this.collageViewModelProvider = new ViewModelFactory(singletonComponentImpl, 1);
        this.editImageViewModelProvider = new ViewModelFactory(singletonComponentImpl, 2);
        this.galleryViewModelProvider = new ViewModelFactory(singletonComponentImpl, 3);
        this.mainViewModelProvider = new ViewModelFactory(singletonComponentImpl, 4);
        this.splashViewModelProvider = new ViewModelFactory(singletonComponentImpl, 5);
        this.stickersViewModelProvider = new ViewModelFactory(singletonComponentImpl, 6);
        this.templateViewModelProvider = new ViewModelFactory(singletonComponentImpl, 7);
    }
}
