/*
 * Holds the one shared key-set factory that the stickers key factory's create() returns each time.
 */
package com.minebex.collagemaker.aiphoto.ui.component.stickers.viewmodel;

public abstract class StickersViewModelKeyFactories {
  public static final StickersViewModel_HiltModules_KeyModule_ProvideFactory keySetFactory =
      new StickersViewModel_HiltModules_KeyModule_ProvideFactory();
}
