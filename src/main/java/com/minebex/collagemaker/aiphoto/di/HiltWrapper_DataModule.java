package com.minebex.collagemaker.aiphoto.di;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.components.SingletonComponent;

/**
 * Installs the interface module DataModule, whose @Binds methods the component uses.
 */
@Module(
    includes = DataModule.class
)
@InstallIn(SingletonComponent.class)
public final class HiltWrapper_DataModule {
}
