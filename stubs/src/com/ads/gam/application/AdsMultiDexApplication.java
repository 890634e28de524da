// Stand-in for com.ads.gam.application.AdsMultiDexApplication of the com.ads.gam ad SDK wrapper (not served):
// the Application base that holds the ad configuration the app builds in onCreate.
package com.ads.gam.application;

import android.app.Application;

import com.ads.gam.config.GamAdConfig;

public class AdsMultiDexApplication extends Application {
    protected GamAdConfig mGamAdConfig;
}
