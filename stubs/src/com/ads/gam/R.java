// Stand-in for the R class of the com.ads.gam ad SDK wrapper (not served): the SDK's resources that app code
// takes from com.ads.gam.R. The resources themselves are defined in the app's res/values/ads.xml, so each
// field points at the app's R (build/prepare.py writes R classes only for AAR packages).
package com.ads.gam;

public final class R {
    private R() {
    }

    public static final class dimen {
        private dimen() {
        }

        public static int _1sdp = com.minebex.collagemaker.aiphoto.R.dimen._1sdp;
    }
}
