/*
 * Fragment-level component that passes its parent chain down to view builders and hands view-model
 * lookup to its activity component.
 */
package com.minebex.collagemaker.aiphoto.app;

import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public final class FragmentComponentImpl extends GlobalApp_HiltComponents.FragmentC {
    public final SingletonComponentImpl singletonComponentImpl;

    public final ActivityRetainedComponentImpl activityRetainedComponentImpl;

    public final ActivityComponentImpl activityComponentImpl;

    public final FragmentComponentImpl fragmentComponentImpl = this;

    public FragmentComponentImpl(
            SingletonComponentImpl singletonComponentImpl,
            ActivityRetainedComponentImpl activityRetainedComponentImpl,
            ActivityComponentImpl activityComponentImpl) {
        this.singletonComponentImpl = singletonComponentImpl;
        this.activityRetainedComponentImpl = activityRetainedComponentImpl;
        this.activityComponentImpl = activityComponentImpl;
    }

    @Override
    public ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
        // Adds this fragment component as the fourth parent, so views created inside a fragment
        // sit below it in the chain.
        return new ViewWithFragmentComponentBuilderImpl(singletonComponentImpl,
                activityRetainedComponentImpl, activityComponentImpl, fragmentComponentImpl);
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        // Delegates instead of building its own factory, so a fragment sees the same view-model
        // keys and retained-bound builder as its host activity; each call still gets a new factory
        // from the activity.
        return activityComponentImpl.getHiltInternalFactoryFactory();
    }
}
