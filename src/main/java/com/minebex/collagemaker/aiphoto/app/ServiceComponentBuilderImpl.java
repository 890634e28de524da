/*
 * Builder for service-level components. It requires a non-null service through service() before
 * build(), which otherwise throws IllegalStateException, and it returns a component with no parent
 * references.
 */
package com.minebex.collagemaker.aiphoto.app;

import android.app.Service;

import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.internal.Preconditions;

public final class ServiceComponentBuilderImpl implements ServiceComponentBuilder {
    public Service service;

    public ServiceComponentBuilderImpl(
            SingletonComponentImpl singletonComponentImpl) {
    }

    @Override
    public ServiceComponentBuilder service(Service service) {
        // Null throws NullPointerException here, before build() is reached.
        this.service = Preconditions.checkNotNull(service);
        return this;
    }

    @Override
    public ServiceComponent build() {
        Preconditions.checkBuilderRequirement(service, Service.class);
        return new ServiceComponentImpl();
    }
}
