/*
 * Declares the app's Hilt component tree as abstract classes that Dagger implements. SingletonC is
 * the root @Component and is built by DaggerGlobalApp_HiltComponents_SingletonC. Every other class
 * is a @Subcomponent, reached through a builder entry point that its parent implements. SingletonC
 * leads to ActivityRetainedC and ServiceC, ActivityRetainedC to ActivityC, ActivityC to FragmentC
 * and ViewC, and FragmentC to ViewWithFragmentC. ViewModelC comes from the builder that ActivityC
 * returns. Each component carries one scope annotation, so a binding with that scope gets one
 * instance per component instance.
 */
package com.minebex.collagemaker.aiphoto.app;

import com.minebex.collagemaker.aiphoto.di.DatabaseModule;
import com.minebex.collagemaker.aiphoto.di.HiltWrapper_DataModule;
import com.minebex.collagemaker.aiphoto.di.NetworkModule;
import com.minebex.collagemaker.aiphoto.ui.component.camera.CameraSreenActivity_GeneratedInjector;
import com.minebex.collagemaker.aiphoto.ui.component.camera.CameraViewModel_HiltModules;
import com.minebex.collagemaker.aiphoto.ui.component.collage.CollageScreenActivity_GeneratedInjector;
import com.minebex.collagemaker.aiphoto.ui.component.collage.CollageViewModel_HiltModules;
import com.minebex.collagemaker.aiphoto.ui.component.editimage.EditImageActivity_GeneratedInjector;
import com.minebex.collagemaker.aiphoto.ui.component.editimage.EditImageViewModel_HiltModules;
import com.minebex.collagemaker.aiphoto.ui.component.gallery.GalleryViewModel_HiltModules;
import com.minebex.collagemaker.aiphoto.ui.component.gallery.PhotoActivity_GeneratedInjector;
import com.minebex.collagemaker.aiphoto.ui.component.language.LanguageActivity_GeneratedInjector;
import com.minebex.collagemaker.aiphoto.ui.component.main.MainActivity_GeneratedInjector;
import com.minebex.collagemaker.aiphoto.ui.component.main.MainViewModel_HiltModules;
import com.minebex.collagemaker.aiphoto.ui.component.save.SaveActivity_GeneratedInjector;
import com.minebex.collagemaker.aiphoto.ui.component.splash.SplashActivity_GeneratedInjector;
import com.minebex.collagemaker.aiphoto.ui.component.splash.SplashViewModel_HiltModules;
import com.minebex.collagemaker.aiphoto.ui.component.stickers.viewmodel.StickersViewModel_HiltModules;
import com.minebex.collagemaker.aiphoto.ui.component.template.TemplateActivity_GeneratedInjector;
import com.minebex.collagemaker.aiphoto.ui.component.template.TemplateViewModel_HiltModules;

import dagger.Component;
import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_DefaultViewModelFactories_ActivityModule;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ViewModelModule;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleModule;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule;
import dagger.hilt.android.scopes.ActivityRetainedScoped;
import dagger.hilt.android.scopes.ActivityScoped;
import dagger.hilt.android.scopes.FragmentScoped;
import dagger.hilt.android.scopes.ServiceScoped;
import dagger.hilt.android.scopes.ViewModelScoped;
import dagger.hilt.android.scopes.ViewScoped;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

import java.util.Set;

import javax.inject.Singleton;

public final class GlobalApp_HiltComponents {
  /**
   * Private constructor, because the class only groups the nested component types.
   */
  private GlobalApp_HiltComponents() {
  }

  @Subcomponent
  @ServiceScoped
  public abstract static class ServiceC implements ServiceComponent, GeneratedComponent {
  }

  /**
   * Holds one BindsModule for each of the eight ViewModels, and these supply the instances that
   * HiltViewModelFactory creates. A new ViewModel needs its BindsModule listed here and its
   * KeyModule listed in ActivityRetainedC. The factory offers a ViewModel only when its key
   * appears in the set that ActivityC returns.
   */
  @Subcomponent(
      modules = {
          CameraViewModel_HiltModules.BindsModule.class,
          CollageViewModel_HiltModules.BindsModule.class,
          EditImageViewModel_HiltModules.BindsModule.class,
          GalleryViewModel_HiltModules.BindsModule.class,
          HiltWrapper_HiltViewModelFactory_ViewModelModule.class,
          MainViewModel_HiltModules.BindsModule.class,
          SplashViewModel_HiltModules.BindsModule.class,
          StickersViewModel_HiltModules.BindsModule.class,
          TemplateViewModel_HiltModules.BindsModule.class
      }
  )
  @ViewModelScoped
  public abstract static class ViewModelC implements ViewModelComponent,
      HiltViewModelFactory.ViewModelFactoriesEntryPoint, GeneratedComponent {
  }

  @Subcomponent
  @ViewScoped
  public abstract static class ViewC implements ViewComponent, GeneratedComponent {
  }

  /**
   * Component kept across an activity's configuration changes. It gathers the eight KeyModules,
   * whose keys form the set that ActivityC exposes from getViewModelKeys. Its builder entry point
   * is how each ActivityC instance is created.
   */
  @Subcomponent(
      modules = {
          CameraViewModel_HiltModules.KeyModule.class,
          CollageViewModel_HiltModules.KeyModule.class,
          EditImageViewModel_HiltModules.KeyModule.class,
          GalleryViewModel_HiltModules.KeyModule.class,
          ActivityRetainedScopeModule.class,
          ActivityRetainedBindingsModule.class,
          HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class,
          MainViewModel_HiltModules.KeyModule.class,
          SplashViewModel_HiltModules.KeyModule.class,
          StickersViewModel_HiltModules.KeyModule.class,
          TemplateViewModel_HiltModules.KeyModule.class
      }
  )
  @ActivityRetainedScoped
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent,
      ActivityComponentManager.ActivityComponentBuilderEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
      GeneratedComponent {
  }

  /**
   * Injects the nine activities listed through their GeneratedInjector methods. It also supplies
   * the default ViewModel factories and the builders for FragmentC and ViewC, so it must exist
   * before any of those.
   */
  @Subcomponent(
      modules = {
          ActivityScopeModule.class,
          ActivityBindingsModule.class,
          HiltWrapper_ActivityModule.class,
          HiltWrapper_DefaultViewModelFactories_ActivityModule.class
      }
  )
  @ActivityScoped
  public abstract static class ActivityC implements CameraSreenActivity_GeneratedInjector,
      CollageScreenActivity_GeneratedInjector, EditImageActivity_GeneratedInjector,
      PhotoActivity_GeneratedInjector, LanguageActivity_GeneratedInjector,
      MainActivity_GeneratedInjector, SaveActivity_GeneratedInjector,
      SplashActivity_GeneratedInjector, TemplateActivity_GeneratedInjector, ActivityComponent,
      DefaultViewModelFactories.ActivityEntryPoint,
      HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
      FragmentComponentManager.FragmentComponentBuilderEntryPoint,
      ViewComponentManager.ViewComponentBuilderEntryPoint, GeneratedComponent {
    // Builder for ViewModelC, used whenever a Hilt ViewModel is created for this activity.
    @Override
    public abstract ViewModelComponentBuilder getViewModelComponentBuilder();

    // Names of the ViewModels contributed by the KeyModules in ActivityRetainedC; the default
    // factory checks a requested class against this set.
    @Override
    @HiltViewModelMap.KeySet
    public abstract Set<String> getViewModelKeys();
  }

  /**
   * Fragment-level component. It provides the fragment's default ViewModel factories and builds
   * ViewWithFragmentC for views created inside the fragment.
   */
  @Subcomponent(
      modules = FragmentScopeModule.class
  )
  @FragmentScoped
  public abstract static class FragmentC implements FragmentComponent,
      DefaultViewModelFactories.FragmentEntryPoint,
      ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint,
      GeneratedComponent {
  }

  /**
   * Component for views created with a fragment context, built from FragmentC.
   */
  @Subcomponent
  @ViewScoped
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent,
      GeneratedComponent {
  }

  /**
   * Root component. Its builder needs only an ApplicationContextModule instance, because the
   * builder accepts and ignores instances of the other listed modules. It injects GlobalApp and
   * hands out the builders for ActivityRetainedC and ServiceC.
   */
  @Component(
      modules = {
          ApplicationContextModule.class,
          DatabaseModule.class,
          SingletonScopeModule.class,
          SingletonBindingsModule.class,
          HiltWrapper_DataModule.class,
          HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule.class,
          NetworkModule.class
      }
  )
  @Singleton
  public abstract static class SingletonC implements GlobalApp_GeneratedInjector,
      FragmentGetContextFix.FragmentGetContextFixEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
      ServiceComponentManager.ServiceComponentBuilderEntryPoint, SingletonComponent,
      GeneratedComponent {
  }
}
