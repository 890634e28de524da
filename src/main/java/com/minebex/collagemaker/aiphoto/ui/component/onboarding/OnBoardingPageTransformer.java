/*
 * Hands each ViewPager2 page and its position offset to a static OnBoardingActivity method that
 * applies the transform.
 */
package com.minebex.collagemaker.aiphoto.ui.component.onboarding;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

public final class OnBoardingPageTransformer implements ViewPager2.PageTransformer {
    @Override
    public final void transformPage(View view, float f) {
        OnBoardingActivity.applyPageTransform(view, f);
    }
}
