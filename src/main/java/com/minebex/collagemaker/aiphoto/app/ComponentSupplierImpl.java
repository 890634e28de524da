/*
 * Supplies the root component for the application: each get() builds a new singleton component
 * whose application context module wraps the given app.
 */
package com.minebex.collagemaker.aiphoto.app;

import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;

public final class ComponentSupplierImpl implements ComponentSupplier {
    public final Hilt_GlobalApp hiltApp;

    public ComponentSupplierImpl(Hilt_GlobalApp hiltApp) {
        this.hiltApp = hiltApp;
    }

    @Override
    public Object get() {
        return DaggerGlobalApp_HiltComponents_SingletonC.builder()
                .applicationContextModule(new ApplicationContextModule(hiltApp)).build();
    }
}
