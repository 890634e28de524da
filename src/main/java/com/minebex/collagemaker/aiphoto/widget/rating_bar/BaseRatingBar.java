/*
 * Turns touches into a rating and the rating into a fill level on each star. Each star is an
 * ImageView holding a two-layer drawable, whose filled layer is clipped across by the level. The
 * constructor reads the attributes, builds the stars, then applies the initial rating, so the
 * stars exist before any level is set. Every change, from layout or touch, passes through
 * applyRating. It snaps the value to a step, clamps it, sets each star's level, and only on a real
 * change calls the subclass hook and then the listener.
 */
package com.minebex.collagemaker.aiphoto.widget.rating_bar;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.ClipDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;

import com.minebex.collagemaker.aiphoto.R;

import java.util.ArrayList;
import java.util.List;

/**
 * A row of stars that shows a rating from 0 to numStars in steps of stepSize, and that the user
 * sets by tapping or dragging across the stars. Layout attributes: ratingBar_numStars,
 * ratingBar_rating, ratingBar_stepSize, ratingBar_starSize, ratingBar_starPadding,
 * ratingBar_drawableFilled, ratingBar_drawableEmpty, ratingBar_isIndicator. Without drawables the
 * stars are drawn as plain gold (filled) and grey (empty) star shapes.
 */
public class BaseRatingBar extends LinearLayout {

    public interface OnRatingChangeListener {
        void onRatingChange(BaseRatingBar ratingBar, float rating, boolean fromUser);
    }

    /**
     * Multiplied by screen density in the constructor: 32 dp at density 2 gives 64 px, used unless
     * ratingBar_starSize is set.
     */
    private static final int DEFAULT_STAR_SIZE_DP = 32;

    private int numStars = 5;
    private float rating = 0f;
    /**
     * Replaced by 1 in the constructor when zero or negative, since ratingAt and applyRating both
     * divide by it.
     */
    private float stepSize = 1f;
    private int starSize;
    private int starPadding;
    private boolean isIndicator;
    private Drawable filledDrawable;
    private Drawable emptyDrawable;
    private OnRatingChangeListener onRatingChangeListener;
    protected final List<ImageView> starViews = new ArrayList<>();

    public BaseRatingBar(Context context) {
        this(context, null);
    }

    public BaseRatingBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BaseRatingBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(HORIZONTAL);
        float density = context.getResources().getDisplayMetrics().density;
        starSize = Math.round(DEFAULT_STAR_SIZE_DP * density);
        float initialRating = 0f;
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.BaseRatingBar);
            numStars = a.getInt(R.styleable.BaseRatingBar_ratingBar_numStars, numStars);
            // Kept in a local and applied only after buildStars, because applyRating sets levels
            // on the star drawables and clamps to numStars.
            initialRating = a.getFloat(R.styleable.BaseRatingBar_ratingBar_rating, 0f);
            stepSize = a.getFloat(R.styleable.BaseRatingBar_ratingBar_stepSize, stepSize);
            starSize = a.getDimensionPixelSize(R.styleable.BaseRatingBar_ratingBar_starSize, starSize);
            starPadding = a.getDimensionPixelSize(R.styleable.BaseRatingBar_ratingBar_starPadding, 0);
            isIndicator = a.getBoolean(R.styleable.BaseRatingBar_ratingBar_isIndicator, false);
            int filledRes = a.getResourceId(R.styleable.BaseRatingBar_ratingBar_drawableFilled, 0);
            int emptyRes = a.getResourceId(R.styleable.BaseRatingBar_ratingBar_drawableEmpty, 0);
            if (filledRes != 0) {
                filledDrawable = ContextCompat.getDrawable(context, filledRes);
            }
            if (emptyRes != 0) {
                emptyDrawable = ContextCompat.getDrawable(context, emptyRes);
            }
            a.recycle();
        }
        if (stepSize <= 0f) {
            stepSize = 1f;
        }
        buildStars();
        applyRating(initialRating, false);
    }

    public void setOnRatingChangeListener(OnRatingChangeListener listener) {
        onRatingChangeListener = listener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (isIndicator || !isEnabled()) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
            case MotionEvent.ACTION_UP:
                // While the finger is down the parent is asked not to intercept, so a sideways
                // drag keeps changing the rating; UP releases the request.
                if (getParent() != null) {
                    getParent().requestDisallowInterceptTouchEvent(
                            event.getActionMasked() != MotionEvent.ACTION_UP);
                }
                // DOWN, MOVE and UP each set the rating, so a drag updates it continuously and the
                // listener gets fromUser true.
                applyRating(ratingAt(event.getX()), true);
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    /**
     * Called after the stars show a new rating; ScaleRatingBar animates the stars here.
     */
    protected void onStarsUpdated(float previousRating, float newRating) {
    }

    /** The rating a touch at x gives: the stars up to x, rounded up to a step, at least 1 step. */
    private float ratingAt(float x) {
        float starsTouched = 0f;
        for (int i = 0; i < starViews.size(); i++) {
            ImageView star = starViews.get(i);
            // Stars wholly left of x count in full, and the star under x counts by the fraction of
            // its width passed; the loop stops at the first star not wholly passed.
            if (x >= star.getRight()) {
                starsTouched = i + 1;
            } else if (x > star.getLeft()) {
                starsTouched = i + (x - star.getLeft()) / Math.max(1, star.getWidth());
                break;
            } else {
                break;
            }
        }
        // Example with five 100 px stars: x = 250 touches 2.5 stars, giving 3 with step 1 and 2.5
        // with step 0.5. A touch left of every star gives one step. With step 2, five touched
        // stars give 6, which applyRating clamps to 5.
        float stepped = (float) Math.ceil(starsTouched / stepSize) * stepSize;
        return Math.max(stepSize, stepped);
    }

    private void applyRating(float newRating, boolean fromUser) {
        // Round to the nearest step, then clamp: with step 0.5, 3.3 becomes 3.5; 7 on five stars
        // becomes 5; negatives become 0.
        float stepped = Math.round(newRating / stepSize) * stepSize;
        float clamped = Math.max(0f, Math.min(numStars, stepped));
        float previous = rating;
        rating = clamped;
        for (int i = 0; i < starViews.size(); i++) {
            // Each star's fill is the part of the rating past its index, kept in 0..1. With rating
            // 2.5, stars 0 and 1 get 1, star 2 gets 0.5 and the rest 0. Levels run 0 to 10000, so
            // 0.5 becomes 5000.
            float fill = Math.max(0f, Math.min(1f, rating - i));
            starViews.get(i).getDrawable().setLevel(Math.round(fill * 10000));
            starViews.get(i).invalidate();
        }
        // Repeated MOVE events within one step change nothing, so neither the hook nor the
        // listener fires for them.
        if (previous != rating) {
            onStarsUpdated(previous, rating);
            if (onRatingChangeListener != null) {
                onRatingChangeListener.onRatingChange(this, rating, fromUser);
            }
        }
    }

    private void buildStars() {
        removeAllViews();
        starViews.clear();
        for (int i = 0; i < numStars; i++) {
            ImageView star = new ImageView(getContext());
            LayoutParams params = new LayoutParams(starSize, starSize);
            star.setLayoutParams(params);
            star.setPadding(starPadding, starPadding, starPadding, starPadding);
            // A fresh drawable per star, because each star holds its own level.
            star.setImageDrawable(starDrawable());
            addView(star);
            starViews.add(star);
        }
    }

    /** The empty star with the filled star over it, clipped to the drawable's level. */
    private Drawable starDrawable() {
        Drawable empty = emptyDrawable != null
                ? copyOf(emptyDrawable) : new StarShape(Color.parseColor("#D6D6D6"));
        Drawable filled = filledDrawable != null
                ? copyOf(filledDrawable) : new StarShape(Color.parseColor("#FFC107"));
        ClipDrawable clip = new ClipDrawable(filled, Gravity.START, ClipDrawable.HORIZONTAL);
        // Only the clip layer takes the level, leaving the empty star whole; returning true marks
        // the star for redrawing.
        return new LayerDrawable(new Drawable[]{empty, clip}) {
            @Override
            protected boolean onLevelChange(int level) {
                clip.setLevel(level);
                invalidateSelf();
                return true;
            }
        };
    }

    /** Each star needs its own drawable, since each has its own level. */
    private static Drawable copyOf(Drawable drawable) {
        // mutate() gives the copy its own state apart from the other stars; without a constant
        // state the same drawable goes to every star.
        Drawable.ConstantState state = drawable.getConstantState();
        return state != null ? state.newDrawable().mutate() : drawable;
    }

    /** A five-pointed star filling its bounds, in one colour. */
    private static final class StarShape extends Drawable {
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final Path path = new Path();

        StarShape(int color) {
            paint.setColor(color);
            paint.setStyle(Paint.Style.FILL);
        }

        @Override
        protected void onBoundsChange(Rect bounds) {
            // Ten points 36 degrees apart alternate between the outer radius (even i) and 0.4 of
            // it. They start at -90 degrees, straight up on screen; a 64 px square gives radii 32
            // and 12.8.
            path.reset();
            float cx = bounds.exactCenterX();
            float cy = bounds.exactCenterY();
            float outer = Math.min(bounds.width(), bounds.height()) / 2f;
            float inner = outer * 0.4f;
            for (int i = 0; i < 10; i++) {
                double angle = Math.PI / 5 * i - Math.PI / 2;
                float r = i % 2 == 0 ? outer : inner;
                float x = cx + (float) (r * Math.cos(angle));
                float y = cy + (float) (r * Math.sin(angle));
                if (i == 0) {
                    path.moveTo(x, y);
                } else {
                    path.lineTo(x, y);
                }
            }
            path.close();
        }

        @Override
        public void draw(Canvas canvas) {
            canvas.drawPath(path, paint);
        }

        @Override
        public void setAlpha(int alpha) {
            paint.setAlpha(alpha);
        }

        @Override
        public void setColorFilter(ColorFilter colorFilter) {
            paint.setColorFilter(colorFilter);
        }

        @Override
        public int getOpacity() {
            return PixelFormat.TRANSLUCENT;
        }
    }
}
