/*
 * Defers one of two static onItemReceiveClick handlers on HomeMainFragment, carrying the int item
 * and the fragment captured at construction.
 */
package com.minebex.collagemaker.aiphoto.ui.component.home;

public final class HomeMainFragmentIntRunnable implements Runnable {
    /**
     * Passed unchanged as the first argument to whichever handler kind selects.
     */
    public final int item;
    public final int kind;
    public final HomeMainFragment fragment;

    /**
     * The constructor takes item first and kind last.
     */
    public HomeMainFragmentIntRunnable(int i, HomeMainFragment homeMainFragment, int i2) {
        this.kind = i2;
        this.item = i;
        this.fragment = homeMainFragment;
    }

    @Override
    public final void run() {
        int i = this.kind;
        int i2 = this.item;
        HomeMainFragment homeMainFragment = this.fragment;
        // Kind 0 runs onItemReceiveClick$lambda$4, and every other value runs
        // onItemReceiveClick$lambda$9.
        switch (i) {
            case 0:
                HomeMainFragment.onItemReceiveClick$lambda$4(i2, homeMainFragment);
                return;
            default:
                HomeMainFragment.onItemReceiveClick$lambda$9(i2, homeMainFragment);
                return;
        }
    }
}
