/*
 * Holds the single shared EditImageViewModel key factory that its create method returns on every
 * call.
 */
package com.minebex.collagemaker.aiphoto.ui.component.editimage;

public abstract class EditImageKeyFactoryHolder {
    public static final EditImageViewModel_HiltModules_KeyModule_ProvideFactory factory = new EditImageViewModel_HiltModules_KeyModule_ProvideFactory();
}
