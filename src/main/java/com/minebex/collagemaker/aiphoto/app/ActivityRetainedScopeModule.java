package com.minebex.collagemaker.aiphoto.app;

import dagger.Module;

/**
 * A builder module that GlobalApp_HiltComponents names; it declares no bindings of its own.
 */
@Module
public interface ActivityRetainedScopeModule {
}
