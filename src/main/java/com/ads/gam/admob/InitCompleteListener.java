/*
 * Adapts one initialization-complete callback to three static handlers, chosen by the kind given
 * at construction. Kinds 0 and 1 go to two Admob handlers, and any other value goes to the splash
 * screen's handler; each handler receives the status unchanged.
 */
package com.ads.gam.admob;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.minebex.collagemaker.aiphoto.ui.component.splash.SplashActivity;

public final class InitCompleteListener implements OnInitializationCompleteListener {
    public final int kind;

    public InitCompleteListener(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onInitializationComplete(InitializationStatus initializationStatus) {
        switch (this.kind) {
            case 0:
                Admob.handleInitStatus(initializationStatus);
                return;
            case 1:
                Admob.handleInitStatusAlt(initializationStatus);
                return;
            default:
                SplashActivity.handleInitStatus(initializationStatus);
                return;
        }
    }
}
