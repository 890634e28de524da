/*
 * Supplies the String key under which StickersViewModel joins Hilt's view-model key set, as the
 * qualifier on the class marks. Both get() and provide() return KeyModule.provide(), passed
 * through checkNotNullFromProvides so a null key fails at once. create() hands out the shared
 * instance held in StickersViewModelKeyFactories rather than allocating a new one.
 */
package com.minebex.collagemaker.aiphoto.ui.component.stickers.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class StickersViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static StickersViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return StickersViewModelKeyFactories.keySetFactory;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(StickersViewModel_HiltModules.KeyModule.provide()
        );
  }
}
