/*
 * Runs one of six OnBoardingActivity static tasks picked by an integer code fixed at construction,
 * so one Runnable class can stand in for several posted callbacks, each bound to the same activity
 * instance.
 */
package com.minebex.collagemaker.aiphoto.ui.component.onboarding;

public final class OnBoardingActionRunnable implements Runnable {
    // Selects which OnBoardingActivity task this runnable executes
    public final int action;

    /**
     * The activity handed to whichever static task the code selects.
     */
    public final OnBoardingActivity activity;

    public OnBoardingActionRunnable(OnBoardingActivity onBoardingActivity, int i) {
        this.action = i;
        this.activity = onBoardingActivity;
    }

    @Override
    public final void run() {
        int i = this.action;
        OnBoardingActivity onBoardingActivity = this.activity;
        // Codes 0 to 4 each map to one task. Any other value, including negatives, reaches the
        // default branch, which refreshes ads after a no-show.
        switch (i) {
            case 0:
                OnBoardingActivity.populateNativeAdPage4(onBoardingActivity);
                return;
            case 1:
                OnBoardingActivity.refreshNativeAdsFull23(onBoardingActivity);
                return;
            case 2:
                OnBoardingActivity.refreshNativeAdsFull34(onBoardingActivity);
                return;
            case 3:
                OnBoardingActivity.refreshNativeOnBoardingAds(onBoardingActivity);
                return;
            case 4:
                OnBoardingActivity.enableUserInputDelayed(onBoardingActivity);
                return;
            default:
                OnBoardingActivity.refreshNativeAdsAfterNoShow(onBoardingActivity);
                return;
        }
    }
}
