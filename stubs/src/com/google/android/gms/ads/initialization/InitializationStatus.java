// Stand-in for com.google.android.gms.ads.initialization.InitializationStatus of Google Mobile Ads (not
// served): the result of the ads SDK's start-up, which the splash screen receives. The app reads none of it.
package com.google.android.gms.ads.initialization;

public interface InitializationStatus {
}
