/*
 * Chains splash show fallbacks. Each instance wraps either a PriorityAdCallback or another
 * NestedAdCallback, and its index fixes how many layers it unwraps to reach that
 * PriorityAdCallback's inner callback, Admob and activity. Indices 2 and 4 wrap it directly, 1 and
 * 3 wrap one NestedAdCallback, and 0 wraps two, matching how onAdFailedToShow builds them. A show
 * failure at 2 starts High3 with index 1, a failure at 1 starts Normal with index 0, and a failure
 * at 4 starts Normal with index 3. Click, close, impression and next-action events are relayed to
 * the innermost callback, and a different nesting shape throws ClassCastException.
 */
package com.ads.gam.admob;

import com.ads.gam.funtion.AdCallback;
import com.google.android.gms.ads.AdError;

public final class NestedAdCallback extends AdCallback{
    public final AdCallback callback;
    public final int index;

    public NestedAdCallback(AdCallback callback, int index){
        this.index= index;
        this.callback = callback;
    }

    @Override
    public void onAdClicked() {
        // The default branch comes first but only catches indices outside 0 to 4, which are
        // treated as wrapping the PriorityAdCallback directly.
        switch (index){
            default:
                super.onAdClicked();
                ((PriorityAdCallback)callback).callback.onAdClicked();
                break;
            case 3:
                super.onAdClicked();
                ((PriorityAdCallback)((NestedAdCallback)callback).callback).callback.onAdClicked();
                break;
            case 2:
                super.onAdClicked();
                ((PriorityAdCallback)callback).callback.onAdClicked();
                break;
            case 4:
                super.onAdClicked();
                ((PriorityAdCallback)callback).callback.onAdClicked();
                break;
            case 1:
                super.onAdClicked();
                ((PriorityAdCallback) (((NestedAdCallback)callback).callback)).callback.onAdClicked();
                break;
            case 0:
                super.onAdClicked();
                ((PriorityAdCallback)(((NestedAdCallback) ((NestedAdCallback)callback).callback).callback)).callback.onAdClicked();
                break;
        }
    }

    @Override
    public void onAdClosed() {
        switch (index){
            default:
                super.onAdClosed();
                ((PriorityAdCallback)callback).callback.onAdClosed();
                break;
            case 3:
                super.onAdClosed();
                ((PriorityAdCallback)((NestedAdCallback)callback).callback).callback.onAdClosed();
                break;
            case 2:
                super.onAdClosed();
                ((PriorityAdCallback)callback).callback.onAdClosed();
                break;
            case 4:
                super.onAdClosed();
                ((PriorityAdCallback)callback).callback.onAdClosed();
                break;
            case 1:
                super.onAdClosed();
                ((PriorityAdCallback) (((NestedAdCallback)callback).callback)).callback.onAdClosed();
                break;
            case 0:
                super.onAdClosed();
                ((PriorityAdCallback)(((NestedAdCallback) ((NestedAdCallback)callback).callback).callback)).callback.onAdClosed();
                break;
        }

    }

    @Override
    public void onAdFailedToShow(AdError adError) {
        switch (index) {
            default:
                // Any unlisted index is treated as a final attempt: it clears the loading flag and
                // forwards a plain show failure.
                super.onAdFailedToShow(adError);
                ((PriorityAdCallback) callback).admob.isShowLoadingSplash = false;
                ((PriorityAdCallback)callback).callback.onAdFailedToShow(adError);
                break;
            case 4:
                super.onAdFailedToShow(adError);
                // Index 4 is not the last attempt. It reports a priority show failure, sets the
                // shared isFailedPriority flag, and hands over to the Normal splash with an index
                // 3 wrapper around itself.
                PriorityAdCallback p = (PriorityAdCallback) callback;
                p.admob.isShowLoadingSplash = false;
                p.callback.onAdPriorityFailedToShow(adError);
                p.admob.isFailedPriority = true;
                p.admob.onShowSplashNormal(p.activity, new NestedAdCallback(this, 3));
                break;
            case 3:
                // Index 3 ends the chain started at 4: it clears the loading flag through the
                // PriorityAdCallback one layer down and forwards a plain show failure.
                super.onAdFailedToShow(adError);
                NestedAdCallback n = (NestedAdCallback) callback;
                ((PriorityAdCallback) n.callback).admob.isShowLoadingSplash = false;
                ((PriorityAdCallback) n.callback).callback.onAdFailedToShow(adError);
                break;
            case 2:
                super.onAdFailedToShow(adError);
                // Example: index 2 fails, so High3 is shown under index 1. If that fails, Normal
                // is shown under index 0, and index 0's failure is final.
                PriorityAdCallback p2 = (PriorityAdCallback) callback;
                p2.admob.isShowLoadingSplash = false;
                p2.callback.onAdPriorityFailedToShow(adError);
                p2.admob.isFailedPriority = true;
                p2.admob.onShowSplashHigh3(p2.activity, new NestedAdCallback(this, 1));
                break;
            case 1:
                super.onAdFailedToShow(adError);
                NestedAdCallback n2 = (NestedAdCallback) callback;
                ((PriorityAdCallback) n2.callback).admob.isShowLoadingSplash = false;
                ((PriorityAdCallback) n2.callback).callback.onAdPriorityFailedToShow(adError);
                ((PriorityAdCallback) n2.callback).admob.isFailedPriority = true;
                ((PriorityAdCallback) n2.callback).admob.onShowSplashNormal(
                        ((PriorityAdCallback) n2.callback).activity, new NestedAdCallback(this, 0));
                break;
            case 0:
                // Index 0 ends the 2, 1, 0 chain, reaching the PriorityAdCallback two layers down
                // to clear the loading flag and forward a plain show failure.
                super.onAdFailedToShow(adError);
                NestedAdCallback n3 = ((NestedAdCallback) callback);
                ((PriorityAdCallback) ((NestedAdCallback) n3.callback).callback).admob.isShowLoadingSplash = false;
                ((PriorityAdCallback) ((NestedAdCallback) n3.callback).callback).callback.onAdFailedToShow(adError);
                break;
        }
    }

    @Override
    public void onAdImpression() {
        switch (index){
            default:
                super.onAdImpression();
                ((PriorityAdCallback)callback).callback.onAdImpression();
                break;
            case 3:
                super.onAdImpression();
                ((PriorityAdCallback)((NestedAdCallback)callback).callback).callback.onAdImpression();
                break;
            case 2:
                super.onAdImpression();
                ((PriorityAdCallback)callback).callback.onAdImpression();
                break;
            case 4:
                super.onAdImpression();
                ((PriorityAdCallback)callback).callback.onAdImpression();
                break;
            case 1:
                super.onAdImpression();
                ((PriorityAdCallback)(((NestedAdCallback)callback).callback)).callback.onAdImpression();
                break;
            case 0:
                super.onAdImpression();
                ((PriorityAdCallback)(((NestedAdCallback) ((NestedAdCallback)callback).callback).callback)).callback.onAdImpression();
                break;
        }
    }

    @Override
    public void onNextAction() {
        switch (index){
            default:
                super.onNextAction();
                ((PriorityAdCallback)callback).callback.onNextAction();
                break;
            case 3:
                super.onNextAction();
                ((PriorityAdCallback)((NestedAdCallback)callback).callback).callback.onNextAction();
                break;
            case 2:
                super.onNextAction();
                // After a show failure at this step has set isFailedPriority and started a
                // fallback, the next action is not forwarded here. The fallback's wrapper (3, 1 or
                // 0) forwards it instead.
                if (!((PriorityAdCallback)callback).admob.isFailedPriority){
                    ((PriorityAdCallback)callback).callback.onNextAction();
                }
                break;
            case 4:
                super.onNextAction();
                if (!((PriorityAdCallback)callback).admob.isFailedPriority){
                    ((PriorityAdCallback)callback).callback.onNextAction();
                }
                break;
            case 1:
                super.onNextAction();
                // This checks the same shared isFailedPriority flag, which index 2's failure sets
                // before this wrapper is created.
                if (!((PriorityAdCallback)(((NestedAdCallback)callback).callback)).admob.isFailedPriority){
                    ((PriorityAdCallback)(((NestedAdCallback)callback).callback)).callback.onNextAction();
                }
                break;
            case 0:
                // Indices 0 and 3 end their chains, so they forward the next action without
                // checking isFailedPriority.
                super.onNextAction();
                ((PriorityAdCallback)(((NestedAdCallback) ((NestedAdCallback)callback).callback).callback)).callback.onNextAction();
                break;
        }
    }
}
