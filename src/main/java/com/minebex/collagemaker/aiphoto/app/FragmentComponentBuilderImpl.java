/*
 * Builder for a fragment-level component beneath a given activity component. It carries the
 * singleton, retained and activity parents and requires a non-null fragment through fragment()
 * before build().
 */
package com.minebex.collagemaker.aiphoto.app;

import androidx.fragment.app.Fragment;

import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.internal.Preconditions;

public final class FragmentComponentBuilderImpl implements FragmentComponentBuilder {
    public final SingletonComponentImpl singletonComponentImpl;

    public final ActivityRetainedComponentImpl activityRetainedComponentImpl;

    public final ActivityComponentImpl activityComponentImpl;

    public Fragment fragmentInstance;

    public FragmentComponentBuilderImpl(
            SingletonComponentImpl singletonComponentImpl,
            ActivityRetainedComponentImpl activityRetainedComponentImpl,
            ActivityComponentImpl activityComponentImpl) {
        this.singletonComponentImpl = singletonComponentImpl;
        this.activityRetainedComponentImpl = activityRetainedComponentImpl;
        this.activityComponentImpl = activityComponentImpl;
    }

    @Override
    public FragmentComponentBuilder fragment(Fragment fragment) {
        // Rejects null immediately with NullPointerException; calling fragment() twice keeps only
        // the last fragment.
        this.fragmentInstance = Preconditions.checkNotNull(fragment);
        return this;
    }

    @Override
    public FragmentComponent build() {
        // Fails with IllegalStateException when fragment() was skipped; the new component gets the
        // same three parent references this builder was given.
        Preconditions.checkBuilderRequirement(fragmentInstance, Fragment.class);
        return new FragmentComponentImpl(singletonComponentImpl, activityRetainedComponentImpl,
                activityComponentImpl);
    }
}
