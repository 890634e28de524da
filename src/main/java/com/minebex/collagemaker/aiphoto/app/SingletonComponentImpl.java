/*
 * Root component of the graph: it holds the application context module and six lazily created,
 * cached providers, and hands out retained and service builders that point back to it. Each
 * provider wraps a SingletonProviderFactory given this component and an integer selector.
 */
package com.minebex.collagemaker.aiphoto.app;

import com.google.common.collect.ImmutableSet;
import com.minebex.collagemaker.aiphoto.data.network.service.ApiService;
import com.minebex.collagemaker.aiphoto.data.repository.collage.CollageRepositoryImpl;

import app.filter.SingletonProviderFactory;

import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.internal.DoubleCheck;

import java.util.Set;

import javax.inject.Provider;

public final class SingletonComponentImpl extends GlobalApp_HiltComponents.SingletonC {
    public final ApplicationContextModule applicationContextModule;

    public final SingletonComponentImpl singletonComponentImpl = this;

    public Provider apiServiceProvider;

    public Provider retrofitProvider;

    public Provider okHttpClientProvider;

    public Provider cacheProvider;

    public Provider templateDaoProvider;

    public Provider collageDatabaseProvider;

    public SingletonComponentImpl(
            ApplicationContextModule applicationContextModuleParam) {
        this.applicationContextModule = applicationContextModuleParam;
        // initialize runs last in the constructor, after the module field is set, so every
        // provider field is non-null once construction ends.
        initialize();
    }

    private void initialize() {
        // DoubleCheck.provider makes each provider compute its value at most once and return that
        // same instance on every later get().
        this.cacheProvider = DoubleCheck.provider(new SingletonProviderFactory(singletonComponentImpl, 3));
        this.okHttpClientProvider = DoubleCheck.provider(new SingletonProviderFactory(singletonComponentImpl, 2));
        this.retrofitProvider = DoubleCheck.provider(new SingletonProviderFactory(singletonComponentImpl, 1));
        this.apiServiceProvider = DoubleCheck.provider(new SingletonProviderFactory(singletonComponentImpl, 0));
        this.collageDatabaseProvider = DoubleCheck.provider(new SingletonProviderFactory(singletonComponentImpl, 5));
        this.templateDaoProvider = DoubleCheck.provider(new SingletonProviderFactory(singletonComponentImpl, 4));
    }

    /**
     * Builds a new repository on every call, but each one receives the single cached ApiService
     * from the component's provider; the component must be fully constructed first.
     */
    public static CollageRepositoryImpl collageRepository(SingletonComponentImpl component) {
        return new CollageRepositoryImpl((ApiService) component.apiServiceProvider.get());
    }

    @Override
    public void injectGlobalApp(GlobalApp globalApp) {
    }

    @Override
    public Set<Boolean> getDisableFragmentGetContextFix() {
        // Always an empty immutable set, so no flag values are contributed.
        return ImmutableSet.<Boolean>of();
    }

    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
        return new ActivityRetainedComponentBuilderImpl(singletonComponentImpl);
    }

    @Override
    public ServiceComponentBuilder serviceComponentBuilder() {
        return new ServiceComponentBuilderImpl(singletonComponentImpl);
    }
}
