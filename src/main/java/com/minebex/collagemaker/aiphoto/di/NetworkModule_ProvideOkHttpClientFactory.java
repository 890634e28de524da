/*
 * Supplies OkHttpClient. Each get() pulls a Context and then a Cache from their providers and
 * passes both to NetworkModule.provideOkHttpClient.
 */
package com.minebex.collagemaker.aiphoto.di;

import android.content.Context;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import okhttp3.Cache;
import okhttp3.OkHttpClient;

@DaggerGenerated
public final class NetworkModule_ProvideOkHttpClientFactory implements Factory<OkHttpClient> {
    private final Provider<Context> contextProvider;

    /**
     * Provides the disk cache that the built client stores responses in.
     */
    private final Provider<Cache> cacheProvider;

    public NetworkModule_ProvideOkHttpClientFactory(Provider<Context> contextProvider, Provider<Cache> cacheProvider) {
        this.contextProvider = contextProvider;
        this.cacheProvider = cacheProvider;
    }

    @Override
    public OkHttpClient get() {
        return provideOkHttpClient(contextProvider.get(), cacheProvider.get());
    }

    public static NetworkModule_ProvideOkHttpClientFactory create(Provider<Context> contextProvider, Provider<Cache> cacheProvider) {
        return new NetworkModule_ProvideOkHttpClientFactory(contextProvider, cacheProvider);
    }

    public static OkHttpClient provideOkHttpClient(Context context, Cache cache) {
        // Rejects a null client from the module with an exception instead of returning it.
        return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideOkHttpClient(context, cache));
    }
}
