/*
 * Builder that the retained component hands out to create one activity-level component. The caller
 * must pass a non-null activity through activity() before build(), or build fails.
 */
package com.minebex.collagemaker.aiphoto.app;

import android.app.Activity;

import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.internal.Preconditions;

public final class ActivityComponentBuilderImpl implements ActivityComponentBuilder {
    public Activity activityInstance;

    public final SingletonComponentImpl singletonComponentImpl;

    public final ActivityRetainedComponentImpl activityRetainedComponentImpl;

    public ActivityComponentBuilderImpl(
            SingletonComponentImpl singletonComponentImpl,
            ActivityRetainedComponentImpl activityRetainedComponentImpl) {
        this.singletonComponentImpl = singletonComponentImpl;
        this.activityRetainedComponentImpl = activityRetainedComponentImpl;
    }

    @Override
    public ActivityComponentBuilder activity(Activity activity) {
        // checkNotNull throws NullPointerException right away on null, so a null activity never
        // reaches build(); a second call keeps only the last activity.
        this.activityInstance = Preconditions.checkNotNull(activity);
        return this;
    }

    @Override
    public ActivityComponent build() {
        // Throws IllegalStateException if activity() was never called; the new component shares
        // the same singleton and retained parents as this builder.
        Preconditions.checkBuilderRequirement(activityInstance, Activity.class);
        return new ActivityComponentImpl(singletonComponentImpl, activityRetainedComponentImpl);
    }
}
