/*
 * Builder for a view component created inside a fragment. It takes all four parent components,
 * requires a non-null view through view(), and build() throws IllegalStateException if none was
 * set.
 */
package com.minebex.collagemaker.aiphoto.app;

import android.view.View;

import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.internal.Preconditions;

public final class ViewWithFragmentComponentBuilderImpl implements ViewWithFragmentComponentBuilder {
    public View view;

    public ViewWithFragmentComponentBuilderImpl(
            SingletonComponentImpl singletonComponentImpl,
            ActivityRetainedComponentImpl activityRetainedComponentImpl,
            ActivityComponentImpl activityComponentImpl,
            FragmentComponentImpl fragmentComponentImpl) {
    }

    @Override
    public ViewWithFragmentComponentBuilder view(View view) {
        // Null throws NullPointerException here, before build() is reached; a later call replaces
        // the view.
        this.view = Preconditions.checkNotNull(view);
        return this;
    }

    @Override
    public ViewWithFragmentComponent build() {
        Preconditions.checkBuilderRequirement(view, View.class);
        return new ViewWithFragmentComponentImpl();
    }
}
