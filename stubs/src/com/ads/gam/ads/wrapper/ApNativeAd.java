// Stand-in for com.ads.gam.ads.wrapper.ApNativeAd of the com.ads.gam ad SDK wrapper (not served): a loaded
// native ad, as the view that shows it. The stand-in SDK never loads one, so no instance is ever made by it.
package com.ads.gam.ads.wrapper;

import android.view.View;

public class ApNativeAd {
    private final View nativeView;

    public ApNativeAd(View nativeView) {
        this.nativeView = nativeView;
    }

    public View getNativeView() {
        return nativeView;
    }
}
