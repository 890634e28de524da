/*
 * Entry point through which the singleton component injects the application class.
 */
package com.minebex.collagemaker.aiphoto.app;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = GlobalApp.class
)
@GeneratedEntryPoint
@InstallIn(SingletonComponent.class)
public interface GlobalApp_GeneratedInjector {
  /**
   * Fills GlobalApp's injected members from SingletonC, which implements this interface.
   */
  void injectGlobalApp(GlobalApp globalApp);
}
