/*
 * Empty Dagger module that declares no bindings and adds nothing to the graph.
 */
package com.minebex.collagemaker.aiphoto.app;

import dagger.Module;

@Module
public interface ActivityRetainedBindingsModule {
}
