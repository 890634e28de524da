/*
 * Tells Hilt which concrete classes to hand out wherever MainRepository or CollageRepository is
 * injected, across the application-wide singleton component.
 */
package com.minebex.collagemaker.aiphoto.di

import com.minebex.collagemaker.aiphoto.data.repository.collage.CollageRepository
import com.minebex.collagemaker.aiphoto.data.repository.collage.CollageRepositoryImpl
import com.minebex.collagemaker.aiphoto.data.repository.main.MainRepository
import com.minebex.collagemaker.aiphoto.data.repository.main.MainRepositoryImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
interface DataModule {

    @Binds
    fun bindsHomeRepository(homeRepositoryImpl: MainRepositoryImpl): MainRepository

    @Binds
    fun bindsCollageRepository(collageRepositoryImpl: CollageRepositoryImpl): CollageRepository


}
