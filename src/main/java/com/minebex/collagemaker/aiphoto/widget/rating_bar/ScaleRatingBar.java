/*
 * Uses the onStarsUpdated hook, which BaseRatingBar calls after each real rating change, to
 * animate the inherited star views.
 */
package com.minebex.collagemaker.aiphoto.widget.rating_bar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.OvershootInterpolator;
import android.widget.ImageView;

/**
 * A rating bar whose stars pop (grow and settle back) as they become filled.
 */
public class ScaleRatingBar extends BaseRatingBar {
    /**
     * Stars jump to this scale at once, then animate back to 1, overshooting slightly before they
     * settle.
     */
    private static final float POP_SCALE = 1.2f;
    private static final long POP_DURATION_MS = 200L;
    private static final long POP_STAGGER_MS = 40L;

    public ScaleRatingBar(Context context) {
        super(context);
    }

    public ScaleRatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ScaleRatingBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onStarsUpdated(float previousRating, float newRating) {
        // Only the stars that gained fill pop, one after another from the left.
        int from = (int) Math.floor(previousRating);
        // Example: going from 1.5 to 3.5 pops stars 1, 2 and 3, after 0, 40 and 80 ms. A lower
        // rating gives from >= to, so nothing pops.
        int to = (int) Math.ceil(newRating);
        for (int i = from; i < to && i < starViews.size(); i++) {
            ImageView star = starViews.get(i);
            // Cancelling first stops a running pop, so the new one starts from POP_SCALE.
            star.animate().cancel();
            star.setScaleX(POP_SCALE);
            star.setScaleY(POP_SCALE);
            star.animate()
                    .scaleX(1f)
                    .scaleY(1f)
                    .setStartDelay((i - from) * POP_STAGGER_MS)
                    .setDuration(POP_DURATION_MS)
                    .setInterpolator(new OvershootInterpolator())
                    .start();
        }
    }
}
