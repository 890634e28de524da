/*
 * Forwards an activity result, cast to Map, to one of two static intentPermissions handlers on
 * HomeMainFragment, chosen by the int kind given at construction.
 */
package com.minebex.collagemaker.aiphoto.ui.component.home;

import androidx.activity.result.ActivityResultCallback;

import java.util.Map;

public final class HomeMainFragmentResultCallback implements ActivityResultCallback {
    public final int kind;
    public final HomeMainFragment fragment;

    public HomeMainFragmentResultCallback(int i, HomeMainFragment homeMainFragment) {
        this.kind = i;
        this.fragment = homeMainFragment;
    }

    @Override
    public final void onActivityResult(Object obj) {
        int i = this.kind;
        HomeMainFragment homeMainFragment = this.fragment;
        switch (i) {
            case 0:
                // The cast requires a contract whose result is a Map. Kind 0 goes to
                // intentPermissions$lambda$0, and any other kind goes to
                // intentPermissions$lambda$7.
                HomeMainFragment.intentPermissions$lambda$0(homeMainFragment, (Map) obj);
                return;
            default:
                HomeMainFragment.intentPermissions$lambda$7(homeMainFragment, (Map) obj);
                return;
        }
    }
}
