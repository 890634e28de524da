/*
 * Makes TemplateViewModel injectable through Hilt. BindsModule binds the instance into the
 * view-model map of the ViewModelComponent. KeyModule lists the same class name in the key set of
 * the ActivityRetainedComponent, which the activity's factory checks before building from the map.
 */
package com.minebex.collagemaker.aiphoto.ui.component.template;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

/**
 * The two Hilt modules of TemplateViewModel: its binding in the view-model map, and its key in the key set.
 */
@OriginatingElement(
    topLevelClass = TemplateViewModel.class
)
public final class TemplateViewModel_HiltModules {
  private TemplateViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The name here and the one KeyModule returns must stay identical, or the view model can no
     * longer be resolved by its key.
     */
    @Binds
    @IntoMap
    @StringKey("com.minebex.collagemaker.aiphoto.ui.component.template.TemplateViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(TemplateViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.minebex.collagemaker.aiphoto.ui.component.template.TemplateViewModel";
    }
  }
}
