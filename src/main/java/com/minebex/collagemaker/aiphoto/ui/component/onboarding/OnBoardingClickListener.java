/*
 * Forwards a click to one of three OnBoardingActivity static handlers, chosen by an integer code
 * set at construction, and passes the clicked view along.
 */
package com.minebex.collagemaker.aiphoto.ui.component.onboarding;

import android.view.View;

public final class OnBoardingClickListener implements View.OnClickListener {
    // Selects which OnBoardingActivity handler this listener forwards to
    public final int action;

    public final OnBoardingActivity activity;

    public OnBoardingClickListener(OnBoardingActivity onBoardingActivity, int i) {
        this.action = i;
        this.activity = onBoardingActivity;
    }

    @Override
    public final void onClick(View view) {
        int i = this.action;
        OnBoardingActivity onBoardingActivity = this.activity;
        // Code 0 is the get-start handler and 1 advances from the button. Every other value,
        // including negatives, advances from the icon.
        switch (i) {
            case 0:
                OnBoardingActivity.handleGetStartClick(onBoardingActivity, view);
                return;
            case 1:
                OnBoardingActivity.advancePageFromButton(onBoardingActivity, view);
                return;
            default:
                OnBoardingActivity.advancePageFromIcon(onBoardingActivity, view);
                return;
        }
    }
}
