/*
 * Acts as one Provider for six singleton bindings and picks which one to build by an integer id
 * fixed at construction. get gathers each value's inputs from the shared component's other
 * providers. The network chain runs cache (3), OkHttp client (2), Retrofit (1) and then the
 * sticker service (0). The database chain runs database (5) and then the template DAO (4). Ids 3
 * and 5 need only the application context.
 */
package app.filter;

import com.minebex.collagemaker.aiphoto.app.SingletonComponentImpl;
import com.minebex.collagemaker.aiphoto.data.database.CollageDatabase;
import com.minebex.collagemaker.aiphoto.di.DatabaseModule_ProvideAppDatabaseFactory;
import com.minebex.collagemaker.aiphoto.di.DatabaseModule_ProvideTemplateDaoFactory;
import com.minebex.collagemaker.aiphoto.di.NetworkModule_ProvideCacheFactory;
import com.minebex.collagemaker.aiphoto.di.NetworkModule_ProvideOkHttpClientFactory;
import com.minebex.collagemaker.aiphoto.di.NetworkModule_ProvideRetrofitFactory;
import com.minebex.collagemaker.aiphoto.di.NetworkModule_ProvideStickerServiceFactory;

import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;

import javax.inject.Provider;

import okhttp3.Cache;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class SingletonProviderFactory implements Provider {
    public final SingletonComponentImpl component;
    /**
     * Selects the switch case in get, so valid values are 0 to 5; any other value makes get throw
     * an AssertionError carrying the id.
     */
    public final int providerId;

    public SingletonProviderFactory(SingletonComponentImpl singletonComponentImpl, int i) {
        this.component = singletonComponentImpl;
        this.providerId = i;
    }

    @Override
    public final Object get() {
        SingletonComponentImpl singletonComponentImpl = this.component;
        int i = this.providerId;
        // For example, id 1 asks okHttpClientProvider for a client and passes it to the Retrofit
        // module; each cast assumes the component provider yields the type named.
        switch (i) {
            case 0:
                return NetworkModule_ProvideStickerServiceFactory.provideStickerService((Retrofit) singletonComponentImpl.retrofitProvider.get());
            case 1:
                return NetworkModule_ProvideRetrofitFactory.provideRetrofit((OkHttpClient) singletonComponentImpl.okHttpClientProvider.get());
            case 2:
                return NetworkModule_ProvideOkHttpClientFactory.provideOkHttpClient(ApplicationContextModule_ProvideContextFactory.provideContext(singletonComponentImpl.applicationContextModule), (Cache) singletonComponentImpl.cacheProvider.get());
            case 3:
                return NetworkModule_ProvideCacheFactory.provideCache(ApplicationContextModule_ProvideContextFactory.provideContext(singletonComponentImpl.applicationContextModule));
            case 4:
                return DatabaseModule_ProvideTemplateDaoFactory.provideTemplateDao((CollageDatabase) singletonComponentImpl.collageDatabaseProvider.get());
            case 5:
                return DatabaseModule_ProvideAppDatabaseFactory.provideAppDatabase(ApplicationContextModule_ProvideContextFactory.provideContext(singletonComponentImpl.applicationContextModule));
            default:
                throw new AssertionError(i);
        }
    }
}
