/*
 * The singleton providers form a chain: the Cache feeds the OkHttpClient, which feeds Retrofit,
 * which creates ApiService. Each is marked @Singleton, so each is built once per application
 * component.
 */
package com.minebex.collagemaker.aiphoto.di

import android.content.Context
import com.minebex.collagemaker.aiphoto.BuildConfig
import com.minebex.collagemaker.aiphoto.data.network.service.ApiService
import com.skydoves.sandwich.retrofit.ApiResponseCallAdapterFactory
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import java.io.File
import java.util.concurrent.TimeUnit
import javax.inject.Singleton
import okhttp3.Cache
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

/**
 * The content server's client: OkHttp with a disk cache, Retrofit over BuildConfig.BASE_URL with
 * Moshi, and Sandwich's call adapter so that every ApiService call returns an ApiResponse.
 */
@Module
@InstallIn(SingletonComponent::class)
object NetworkModule {

    /**
     * Stored in the app's cache directory under http_cache and capped at 10 × 1024 × 1024 =
     * 10,485,760 bytes. OkHttp evicts older entries once that size is reached.
     */
    @Provides
    @Singleton
    fun provideCache(@ApplicationContext context: Context): Cache =
        Cache(File(context.cacheDir, "http_cache"), 10L * 1024 * 1024)

    /**
     * Connecting and each read may take up to 30 seconds before the call fails.
     */
    @Provides
    @Singleton
    fun provideOkHttpClient(@ApplicationContext context: Context, cache: Cache): OkHttpClient =
        OkHttpClient.Builder()
            .cache(cache)
            .connectTimeout(30, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .build()

    /**
     * Retrofit requires BASE_URL to end with a slash. KotlinJsonAdapterFactory lets Moshi map
     * Kotlin classes by reflection, keeping their default values and nullability.
     */
    @Provides
    @Singleton
    fun provideRetrofit(okHttpClient: OkHttpClient): Retrofit =
        Retrofit.Builder()
            .baseUrl(BuildConfig.BASE_URL)
            .client(okHttpClient)
            .addConverterFactory(
                MoshiConverterFactory.create(Moshi.Builder().add(KotlinJsonAdapterFactory()).build())
            )
            .addCallAdapterFactory(ApiResponseCallAdapterFactory.create())
            .build()

    /**
     * Retrofit implements ApiService's annotated methods, and this single instance serves every
     * injection.
     */
    @Provides
    @Singleton
    fun provideStickerService(retrofit: Retrofit): ApiService = retrofit.create(ApiService::class.java)
}
