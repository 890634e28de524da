/*
 * Runs a countdown with one-second ticks as the splash flow's fallback, with kind selecting how
 * the payload is read. Kinds 0 and 1 expect a FullScreenCallbackWrapper whose loadCallback is an
 * AppOpenAllLoadCallback or a SplashAdHolder. Any other kind expects a SplashAdHolder directly.
 * Each path that calls onNextAction or onShowSplash first sets the manager's isAppOpenShowed, the
 * flag the load callbacks and SplashTimeoutRunnable also check. For kinds other than 0, a tick can
 * end the wait early; onFinish moves on if nothing has yet.
 */
package com.ads.gam.admob;

import android.os.CountDownTimer;
import android.util.Log;

public final class AppOpenSplashTimer extends CountDownTimer {
    public final int kind;
    public final Object payload;

    public AppOpenSplashTimer(int kind, long millisInFuture, Object payload) {
        // onTick runs roughly once a second until millisInFuture has elapsed, then onFinish runs
        // once unless cancel() was called.
        super(millisInFuture, 1000L);
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public void onFinish() {
        // The casts depend on kind; a payload of another type fails with ClassCastException.
        switch (kind) {
            case 0: {
                FullScreenCallbackWrapper wrapper = (FullScreenCallbackWrapper) payload;
                AppOpenAllLoadCallback loadCallback = (AppOpenAllLoadCallback) wrapper.loadCallback;
                if (loadCallback.callback == null || loadCallback.mAppOpenManager.isAppOpenShowed) return;
                // Kind 0 advances only when the All ad has not loaded (statusAll other than 1) and
                // statusHigh is 2 or 4, the same statusHigh test AppOpenAllLoadCallback uses.
                boolean cond = loadCallback.mAppOpenManager.statusAll != 1
                        && (loadCallback.mAppOpenManager.statusHigh == 2
                        || loadCallback.mAppOpenManager.statusHigh == 4);
                if (!cond) return;
                // Set before onNextAction, so a late load callback or timeout sees the flag and
                // does not advance again.
                loadCallback.mAppOpenManager.isAppOpenShowed = true;
                loadCallback.callback.onNextAction();
                Log.d("AppOpenSplash", "onAdFailedToShowFullScreenContentAll: vao 2");
                break;
            }
            case 1: {
                FullScreenCallbackWrapper wrapper = (FullScreenCallbackWrapper) payload;
                SplashAdHolder holder = (SplashAdHolder) wrapper.loadCallback;
                // Kinds other than 0 advance on finish with no status checks, unless the flow
                // already moved on or there is no callback.
                if (holder.appOpenManager.isAppOpenShowed) return;
                if (holder.callback == null) return;
                holder.appOpenManager.isAppOpenShowed = true;
                holder.callback.onNextAction();
                break;
            }
            default: {
                SplashAdHolder holder = (SplashAdHolder) payload;
                if (holder.appOpenManager.isAppOpenShowed) return;
                if (holder.callback == null) return;
                holder.appOpenManager.isAppOpenShowed = true;
                holder.callback.onNextAction();
                break;
            }
        }
    }

    @Override
    public void onTick(long millisUntilFinished) {
        switch (kind) {
            case 0: {
                FullScreenCallbackWrapper wrapper = (FullScreenCallbackWrapper) payload;
                // Kind 0 never advances from a tick; it only stops the countdown once another path
                // has set the flag.
                if (((AppOpenAllLoadCallback) wrapper.loadCallback).mAppOpenManager.isAppOpenShowed) {
                    cancel();
                }
                break;
            }
            case 1: {
                FullScreenCallbackWrapper wrapper = (FullScreenCallbackWrapper) payload;
                SplashAdHolder holder = (SplashAdHolder) wrapper.loadCallback;
                // statusInter 1 shows the interstitial held in splashAdInter, and 2 moves straight
                // on. Any other value waits for the next tick or onFinish. For example, a load
                // that sets statusInter to 1 after three seconds is shown on the tick that
                // follows.
                if (holder.appOpenManager.statusInter == 1
                        && !holder.appOpenManager.isAppOpenShowed) {
                    holder.appOpenManager.isAppOpenShowed = true;
                    Admob.getInstance().onShowSplash(
                            holder.context,
                            holder.callback,
                            holder.appOpenManager.splashAdInter);
                } else if (holder.appOpenManager.statusInter == 2
                        && !holder.appOpenManager.isAppOpenShowed
                        && holder.callback != null) {
                    holder.appOpenManager.isAppOpenShowed = true;
                    holder.callback.onNextAction();
                }
                break;
            }
            default: {
                SplashAdHolder holder = (SplashAdHolder) payload;
                // Same steps as kind 1, but the holder is the payload itself rather than a
                // wrapper's loadCallback.
                if (holder.appOpenManager.statusInter == 1
                        && !holder.appOpenManager.isAppOpenShowed) {
                    holder.appOpenManager.isAppOpenShowed = true;
                    Admob.getInstance().onShowSplash(
                            holder.context, holder.callback, holder.appOpenManager.splashAdInter);
                } else if (holder.appOpenManager.statusInter == 2
                        && !holder.appOpenManager.isAppOpenShowed
                        && holder.callback != null) {
                    holder.appOpenManager.isAppOpenShowed = true;
                    holder.callback.onNextAction();
                }
                break;
            }
        }
    }
}
