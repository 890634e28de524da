/*
 * Dagger factory supplying the String key that registers EditImageViewModel in Hilt's view model
 * key set, as its qualifier marks. create returns the one shared instance from
 * EditImageKeyFactoryHolder.
 */
package com.minebex.collagemaker.aiphoto.ui.component.editimage;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class EditImageViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static EditImageViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return EditImageKeyFactoryHolder.factory;
  }

  public static String provide() {
    // If KeyModule.provide returns null, checkNotNullFromProvides throws instead of letting a null
    // key into the set.
    return Preconditions.checkNotNullFromProvides(EditImageViewModel_HiltModules.KeyModule.provide());
  }
}
