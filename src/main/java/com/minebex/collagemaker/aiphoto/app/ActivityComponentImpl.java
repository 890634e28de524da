/*
 * Activity-level node of the dependency graph: it keeps references to its singleton and retained
 * parents and creates child builders and view-model factories from them. Fragment and view
 * builders receive this instance as their activity parent, so components made below it share the
 * same singleton and retained parents. View-model lookup runs through
 * getHiltInternalFactoryFactory, which pairs the set of view-model keys with a new view-model
 * component builder tied to the same retained component.
 */
package com.minebex.collagemaker.aiphoto.app;

import com.google.common.collect.ImmutableSet;
import com.minebex.collagemaker.aiphoto.ui.component.camera.CameraSreenActivity;
import com.minebex.collagemaker.aiphoto.ui.component.camera.CameraViewModel_HiltModules_KeyModule_ProvideFactory;
import com.minebex.collagemaker.aiphoto.ui.component.collage.CollageScreenActivity;
import com.minebex.collagemaker.aiphoto.ui.component.collage.CollageViewModel_HiltModules_KeyModule_ProvideFactory;
import com.minebex.collagemaker.aiphoto.ui.component.editimage.EditImageActivity;
import com.minebex.collagemaker.aiphoto.ui.component.editimage.EditImageViewModel_HiltModules_KeyModule_ProvideFactory;
import com.minebex.collagemaker.aiphoto.ui.component.gallery.GalleryViewModel_HiltModules_KeyModule_ProvideFactory;
import com.minebex.collagemaker.aiphoto.ui.component.gallery.PhotoActivity;
import com.minebex.collagemaker.aiphoto.ui.component.language.LanguageActivity;
import com.minebex.collagemaker.aiphoto.ui.component.main.MainActivity;
import com.minebex.collagemaker.aiphoto.ui.component.main.MainViewModel_HiltModules_KeyModule_ProvideFactory;
import com.minebex.collagemaker.aiphoto.ui.component.save.SaveActivity;
import com.minebex.collagemaker.aiphoto.ui.component.splash.SplashActivity;
import com.minebex.collagemaker.aiphoto.ui.component.splash.SplashViewModel_HiltModules_KeyModule_ProvideFactory;
import com.minebex.collagemaker.aiphoto.ui.component.stickers.viewmodel.StickersViewModel_HiltModules_KeyModule_ProvideFactory;
import com.minebex.collagemaker.aiphoto.ui.component.template.TemplateActivity;
import com.minebex.collagemaker.aiphoto.ui.component.template.TemplateViewModel_HiltModules_KeyModule_ProvideFactory;

import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;

import java.util.Set;

/**
 * Extends the activity component type declared in GlobalApp_HiltComponents; the overriding methods
 * below fill in that type's abstract contract.
 */
public final class ActivityComponentImpl extends GlobalApp_HiltComponents.ActivityC {
    public final SingletonComponentImpl singletonComponentImpl;

    public final ActivityRetainedComponentImpl activityRetainedComponentImpl;

    /**
     * Self reference handed to child builders, so each one receives this exact component as its
     * activity parent.
     */
    public final ActivityComponentImpl activityComponentImpl = this;

    public ActivityComponentImpl(
            SingletonComponentImpl singletonComponentImpl,
            ActivityRetainedComponentImpl activityRetainedComponentImpl) {
        this.singletonComponentImpl = singletonComponentImpl;
        this.activityRetainedComponentImpl = activityRetainedComponentImpl;
    }

    @Override
    public void injectMainActivity(MainActivity activity) {
    }

    @Override
    public void injectEditImageActivity(EditImageActivity activity) {
    }

    @Override
    public void injectPhotoActivity(PhotoActivity activity) {
    }

    @Override
    public void injectSaveActivity(SaveActivity activity) {
    }

    @Override
    public void injectLanguageActivity(LanguageActivity activity) {
    }

    @Override
    public void injectSplashActivity(SplashActivity activity) {
    }

    @Override
    public void injectCameraSreenActivity(CameraSreenActivity activity) {
    }

    @Override
    public void injectTemplateActivity(TemplateActivity activity) {
    }

    @Override
    public void injectCollageScreenActivity(CollageScreenActivity activity) {
    }

    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
        // Each call returns a new builder; the caller must still supply a non-null fragment
        // through fragment() before that builder's build() succeeds.
        return new FragmentComponentBuilderImpl(singletonComponentImpl,
                activityRetainedComponentImpl, activityComponentImpl);
    }

    @Override
    public ViewComponentBuilder viewComponentBuilder() {
        // Each call returns a new builder whose build() throws IllegalStateException unless a view
        // has been set first.
        return new ViewComponentBuilderImpl(singletonComponentImpl, activityRetainedComponentImpl,
                activityComponentImpl);
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        // Pairs a freshly built key set with a view-model component builder bound to the singleton
        // and retained parents, not to this activity component, so every call yields a separate
        // factory.
        return DefaultViewModelFactories_InternalFactoryFactory_Factory
                .newInstance(getViewModelKeys(), new ViewModelComponentBuilderImpl(
                        singletonComponentImpl, activityRetainedComponentImpl));
    }

    @Override
    public Set<String> getViewModelKeys() {
        // Builds an immutable set from eight key strings, one from each view-model key factory;
        // ImmutableSet.of drops duplicates, so the set would hold fewer than eight entries if two
        // factories returned the same string.
        return ImmutableSet.<String>of(CameraViewModel_HiltModules_KeyModule_ProvideFactory.provide(), CollageViewModel_HiltModules_KeyModule_ProvideFactory.provide(), EditImageViewModel_HiltModules_KeyModule_ProvideFactory.provide(), GalleryViewModel_HiltModules_KeyModule_ProvideFactory.provide(), MainViewModel_HiltModules_KeyModule_ProvideFactory.provide(), SplashViewModel_HiltModules_KeyModule_ProvideFactory.provide(), StickersViewModel_HiltModules_KeyModule_ProvideFactory.provide(), TemplateViewModel_HiltModules_KeyModule_ProvideFactory.provide());
    }

    @Override
    public ViewModelComponentBuilder getViewModelComponentBuilder() {
        // Same construction as the builder inside getHiltInternalFactoryFactory, returned on its
        // own; each call yields a separate builder that still needs a saved-state handle and a
        // lifecycle before build().
        return new ViewModelComponentBuilderImpl(singletonComponentImpl, activityRetainedComponentImpl);
    }
}
