/*
 * Holds the one shared key-set factory that the template key factory's create() returns each time.
 */
package com.minebex.collagemaker.aiphoto.ui.component.template;

public abstract class TemplateViewModelKeyFactories {
  public static final TemplateViewModel_HiltModules_KeyModule_ProvideFactory keySetFactory =
      new TemplateViewModel_HiltModules_KeyModule_ProvideFactory();
}
