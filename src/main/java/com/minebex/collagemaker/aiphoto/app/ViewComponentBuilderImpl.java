/*
 * Builder for a view-level component. view() must receive a non-null view before build(), which
 * otherwise throws IllegalStateException, and build() returns a component holding no references.
 */
package com.minebex.collagemaker.aiphoto.app;

import android.view.View;

import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.internal.Preconditions;

public final class ViewComponentBuilderImpl implements ViewComponentBuilder {
    public View view;

    public ViewComponentBuilderImpl(
            SingletonComponentImpl singletonComponentImpl,
            ActivityRetainedComponentImpl activityRetainedComponentImpl,
            ActivityComponentImpl activityComponentImpl) {
    }

    @Override
    public ViewComponentBuilder view(View view) {
        // Null is rejected at once with NullPointerException; a later call replaces the stored
        // view.
        this.view = Preconditions.checkNotNull(view);
        return this;
    }

    @Override
    public ViewComponent build() {
        Preconditions.checkBuilderRequirement(view, View.class);
        return new ViewComponentImpl();
    }
}
