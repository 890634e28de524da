/*
 * Wraps one of two static HomeMainFragment actions in a Runnable. Kind 0 runs
 * setUpRecyclerviews$lambda$2, and any other kind runs setUpRecyclerview$lambda$26.
 */
package com.minebex.collagemaker.aiphoto.ui.component.home;

public final class HomeMainFragmentTaskRunnable implements Runnable {
    public final int kind;
    public final HomeMainFragment fragment;

    /**
     * Unlike HomeMainFragmentIntRunnable, this constructor takes kind first and carries no item
     * value.
     */
    public HomeMainFragmentTaskRunnable(int i, HomeMainFragment homeMainFragment) {
        this.kind = i;
        this.fragment = homeMainFragment;
    }

    @Override
    public final void run() {
        int i = this.kind;
        HomeMainFragment homeMainFragment = this.fragment;
        switch (i) {
            case 0:
                HomeMainFragment.setUpRecyclerviews$lambda$2(homeMainFragment);
                return;
            default:
                HomeMainFragment.setUpRecyclerview$lambda$26(homeMainFragment);
                return;
        }
    }
}
