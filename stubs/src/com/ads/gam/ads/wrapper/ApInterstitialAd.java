// Stand-in for com.ads.gam.ads.wrapper.ApInterstitialAd of the com.ads.gam ad SDK wrapper (not served): a
// loaded interstitial ad. The stand-in SDK never loads one, so no instance is ever made by it.
package com.ads.gam.ads.wrapper;

public class ApInterstitialAd {
}
