/*
 * Supplies the four onboarding pages to a ViewPager2. The constructor builds them once from
 * drawable and string resources, with pages 1 and 3 flagged for ads. createFragment then hands
 * back those same instances by position instead of creating new ones. getListFragment returns the
 * list itself, so callers reach the live page objects.
 */
package com.minebex.collagemaker.aiphoto.ui.component.onboarding.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.minebex.collagemaker.aiphoto.R;
import com.minebex.collagemaker.aiphoto.ui.bases.BaseFragment;

import java.util.ArrayList;

public class OnboardingViewPagerAdapterNew extends FragmentStateAdapter {

    /**
     * Each page is also held in onBoardingFragments, in page order.
     */
    private OnboardingFragmentItem intro1, intro2, intro3, intro4;
    private ArrayList<BaseFragment> onBoardingFragments = new ArrayList<>();

    public OnboardingViewPagerAdapterNew(@NonNull FragmentManager fragmentManager, @NonNull Lifecycle lifecycle, OnboardingActivityFirstOpen nativeMain) {
        super(fragmentManager, lifecycle);
        // Arguments are image, title, description, isSwipe false, isAd, host activity and the
        // one-based page number that initViews reads.
        intro1 = OnboardingFragmentItem.newInstant(R.drawable.img_ob_1, nativeMain.getResources().getString(R.string.onboard_title_1), nativeMain.getResources().getString(R.string.onboard_des_1), false, true, nativeMain,1);
        intro2 = OnboardingFragmentItem.newInstant(R.drawable.img_ob_2, nativeMain.getResources().getString(R.string.onboard_title_2), nativeMain.getResources().getString(R.string.onboard_des_2), false, false, nativeMain,2);
        intro3 = OnboardingFragmentItem.newInstant(R.drawable.img_ob_3, nativeMain.getResources().getString(R.string.onboard_title_3), nativeMain.getResources().getString(R.string.onboard_des_3), false, true, nativeMain,3);
        intro4 = OnboardingFragmentItem.newInstant(R.drawable.img_ob_4, nativeMain.getResources().getString(R.string.onboard_title_4), nativeMain.getResources().getString(R.string.onboard_des_4), false, false, nativeMain,4);

        onBoardingFragments.add(intro1);
        onBoardingFragments.add(intro2);
        onBoardingFragments.add(intro3);
        onBoardingFragments.add(intro4);
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        // Positions are zero-based, so position 0 is page 1; a position of 4 or more makes the
        // list throw.
        return onBoardingFragments.get(position);
    }

    @Override
    public int getItemCount() {
        return onBoardingFragments.size();
    }

    /**
     * Returns the adapter's own list rather than a copy.
     */
    public ArrayList<BaseFragment> getListFragment() {
        return onBoardingFragments;
    }

}
