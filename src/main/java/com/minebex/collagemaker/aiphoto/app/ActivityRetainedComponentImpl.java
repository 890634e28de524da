/*
 * Retained-scope node between the singleton component and activity components: it creates activity
 * builders that share this instance and holds one lifecycle object for its whole life.
 */
package com.minebex.collagemaker.aiphoto.app;

import app.filter.ActivityRetainedLifecycleFactory;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class ActivityRetainedComponentImpl extends GlobalApp_HiltComponents.ActivityRetainedC {
    public final SingletonComponentImpl singletonComponentImpl;

    public final ActivityRetainedComponentImpl activityRetainedComponentImpl = this;

    /**
     * Raw Provider, assigned in initialize during construction, so it is non-null once the
     * constructor returns.
     */
    public Provider activityRetainedLifecycleProvider;

    public ActivityRetainedComponentImpl(
            SingletonComponentImpl singletonComponentImpl) {
        this.singletonComponentImpl = singletonComponentImpl;

        initialize();
    }

    private void initialize() {
        // DoubleCheck caches the first value produced, so every getActivityRetainedLifecycle call
        // on this component returns the same object.
        this.activityRetainedLifecycleProvider = DoubleCheck.provider(new ActivityRetainedLifecycleFactory());
    }

    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
        return new ActivityComponentBuilderImpl(singletonComponentImpl, activityRetainedComponentImpl);
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
        return (ActivityRetainedLifecycle) activityRetainedLifecycleProvider.get();
    }
}
