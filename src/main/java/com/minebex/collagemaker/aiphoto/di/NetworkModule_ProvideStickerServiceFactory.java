/*
 * Supplies ApiService. Each get() takes a Retrofit from its provider and lets
 * NetworkModule.provideStickerService create the service from it. The service therefore uses that
 * Retrofit's base URL, converter and call adapter.
 */
package com.minebex.collagemaker.aiphoto.di;

import com.minebex.collagemaker.aiphoto.data.network.service.ApiService;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

@DaggerGenerated
public final class NetworkModule_ProvideStickerServiceFactory implements Factory<ApiService> {
    private final Provider<Retrofit> retrofitProvider;

    public NetworkModule_ProvideStickerServiceFactory(Provider<Retrofit> retrofitProvider) {
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public ApiService get() {
        return provideStickerService(retrofitProvider.get());
    }

    public static NetworkModule_ProvideStickerServiceFactory create(Provider<Retrofit> retrofitProvider) {
        return new NetworkModule_ProvideStickerServiceFactory(retrofitProvider);
    }

    public static ApiService provideStickerService(Retrofit retrofit) {
        // Throws if the module yields null, so injection sites never receive a null ApiService.
        return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideStickerService(retrofit));
    }
}
