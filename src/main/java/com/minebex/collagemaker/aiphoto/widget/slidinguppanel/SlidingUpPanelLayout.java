/*
 * Lays out two children and moves the second between four states. The main view is sized to the
 * layout's height minus panelHeight, and the panel is placed by a float slideOffset. That offset
 * alone fixes the panel's position: onLayout and setSlideOffset both turn it into a top edge
 * through panelTopFor. setPanelState records the new state first and then animates the offset
 * toward it. Touch handling feeds drags into the same offset, and on release settleAfterDrag picks
 * a state and goes through setPanelState. Listeners hear offset steps from animation and drags,
 * and each state change.
 */
package com.minebex.collagemaker.aiphoto.widget.slidinguppanel;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;

import com.minebex.collagemaker.aiphoto.R;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * A layout of two children: the first is the main content, the second a panel that slides up over
 * it from the bottom edge. Collapsed, only slidingPanel_panelHeight of the panel shows (0 by
 * default); expanded, all of it; anchored, the share slidingPanel_anchorPoint (0..1) of its travel;
 * hidden, none of it. Setting panelState slides the panel there and tells the listeners at once.
 * While drag is enabled the panel can also be dragged and settles at the nearest state; a list in
 * the panel still scrolls, and the panel is dragged down only once the list is at its top.
 */
public class SlidingUpPanelLayout extends ViewGroup {

    public enum PanelState {
        EXPANDED,
        COLLAPSED,
        ANCHORED,
        HIDDEN
    }

    public interface PanelSlideListener {
        /** slideOffset: 0 collapsed, 1 expanded, below 0 on the way to hidden. */
        void onPanelSlide(View panel, float slideOffset);

        void onPanelStateChanged(View panel, PanelState previousState, PanelState newState);
    }

    private static final long SETTLE_DURATION_MS = 250L;
    /**
     * In dp per second, converted to pixels in the constructor. Releases slower than this settle
     * to the nearest state.
     */
    private static final float FLING_VELOCITY_DP = 400f;

    /**
     * Copy-on-write, so a listener may add listeners inside a callback without breaking the loops
     * over this list.
     */
    private final List<PanelSlideListener> listeners = new CopyOnWriteArrayList<>();
    private int panelHeight;
    /**
     * 1 by default, which puts ANCHORED at the expanded offset and leaves it out of
     * settleAfterDrag's stops.
     */
    private float anchorPoint = 1f;
    private boolean dragEnabled = true;
    private PanelState panelState = PanelState.COLLAPSED;
    /**
     * In units of slideRange, so the panel's top is the layout's height minus panelHeight minus
     * slideOffset times slideRange.
     */
    private float slideOffset = 0f;
    private ValueAnimator settleAnimator;

    private final int touchSlop;
    private final float flingVelocity;
    private VelocityTracker velocityTracker;
    private float downX;
    private float downY;
    private float lastY;
    private boolean dragging;

    public SlidingUpPanelLayout(Context context) {
        this(context, null);
    }

    public SlidingUpPanelLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SlidingUpPanelLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.SlidingUpPanelLayout);
            panelHeight = a.getDimensionPixelSize(
                    R.styleable.SlidingUpPanelLayout_slidingPanel_panelHeight, 0);
            anchorPoint = a.getFloat(R.styleable.SlidingUpPanelLayout_slidingPanel_anchorPoint, 1f);
            dragEnabled = a.getBoolean(R.styleable.SlidingUpPanelLayout_slidingPanel_dragEnabled, true);
            a.recycle();
        }
        // Clamped so an attribute outside 0..1 can't place the anchor beyond the expanded or
        // collapsed position.
        anchorPoint = Math.max(0f, Math.min(1f, anchorPoint));
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        flingVelocity = FLING_VELOCITY_DP * context.getResources().getDisplayMetrics().density;
    }

    public PanelState getPanelState() {
        return panelState;
    }

    /** Slides the panel to state; listeners hear of the change before the slide ends. */
    public void setPanelState(PanelState state) {
        if (state == null) {
            return;
        }
        // The state is set before the animation starts, so listeners and getPanelState report the
        // target while the panel is still moving.
        changeState(state);
        animateTo(offsetOf(state));
    }

    public boolean isDragEnabled() {
        return dragEnabled;
    }

    public void setDragEnabled(boolean enabled) {
        dragEnabled = enabled;
        if (!enabled) {
            dragging = false;
        }
    }

    public void addPanelSlideListener(PanelSlideListener listener) {
        listeners.add(listener);
    }

    // ---- measuring and layout ----

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        setMeasuredDimension(width, height);
        View main = getMainView();
        if (main != null) {
            main.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(Math.max(0, height - panelHeight), MeasureSpec.EXACTLY));
        }
        View panel = getPanel();
        if (panel != null) {
            LayoutParams lp = panel.getLayoutParams();
            int panelSpec;
            // A fixed height is capped at the layout's height, WRAP_CONTENT may use up to it, and
            // MATCH_PARENT or missing params get exactly it.
            if (lp != null && lp.height >= 0) {
                panelSpec = MeasureSpec.makeMeasureSpec(Math.min(lp.height, height), MeasureSpec.EXACTLY);
            } else if (lp != null && lp.height == LayoutParams.WRAP_CONTENT) {
                panelSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.AT_MOST);
            } else {
                panelSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
            }
            panel.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY), panelSpec);
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        View main = getMainView();
        if (main != null) {
            main.layout(0, 0, main.getMeasuredWidth(), main.getMeasuredHeight());
        }
        View panel = getPanel();
        if (panel != null) {
            // At rest while hidden, the offset is recomputed, because offsetOf(HIDDEN) depends on
            // the panel's measured height, which a new measure may have changed. A drag or a
            // running settle keeps its own offset.
            if (panelState == PanelState.HIDDEN && !dragging
                    && (settleAnimator == null || !settleAnimator.isRunning())) {
                slideOffset = offsetOf(panelState);
            }
            int top = panelTopFor(slideOffset);
            panel.layout(0, top, panel.getMeasuredWidth(), top + panel.getMeasuredHeight());
        }
    }

    private View getMainView() {
        return getChildCount() > 0 ? getChildAt(0) : null;
    }

    private View getPanel() {
        return getChildCount() > 1 ? getChildAt(1) : null;
    }

    /** How far the panel travels between collapsed and expanded. */
    private int slideRange() {
        View panel = getPanel();
        // At least 1, so the divisions in offsetOf and onTouchEvent never divide by zero, even
        // when the panel is no taller than panelHeight.
        return panel == null ? 0 : Math.max(1, panel.getMeasuredHeight() - panelHeight);
    }

    private int panelTopFor(float offset) {
        // Example: height 1000, panelHeight 100 and a panel 600 tall give a range of 500. Offset 0
        // puts the top at 900, 1 puts it at 400, and 0.5 at 650.
        return Math.round(getMeasuredHeight() - panelHeight - offset * slideRange());
    }

    private float offsetOf(PanelState state) {
        switch (state) {
            case EXPANDED:
                return 1f;
            case ANCHORED:
                return anchorPoint;
            case HIDDEN:
                // Sinks the top by panelHeight below the collapsed spot, onto the bottom edge.
                // With panelHeight 100 and range 500 this is -0.2, and the top lands at 900 + 100
                // = 1000.
                return -(float) panelHeight / slideRange();
            case COLLAPSED:
            default:
                return 0f;
        }
    }

    // ---- state and motion ----

    private void changeState(PanelState state) {
        PanelState previous = panelState;
        // A repeated state sends no callback.
        if (previous == state) {
            return;
        }
        panelState = state;
        View panel = getPanel();
        for (PanelSlideListener listener : listeners) {
            listener.onPanelStateChanged(panel, previous, state);
        }
    }

    private void setSlideOffset(float offset) {
        slideOffset = offset;
        View panel = getPanel();
        if (panel != null && getMeasuredHeight() > 0) {
            // Shifts the panel by the difference instead of laying it out again, so an animation
            // frame or drag step costs no layout pass. Before the first measure the offset is only
            // stored, and the next layout applies it.
            panel.offsetTopAndBottom(panelTopFor(offset) - panel.getTop());
            for (PanelSlideListener listener : listeners) {
                listener.onPanelSlide(panel, offset);
            }
        }
        invalidate();
    }

    private void animateTo(float target) {
        if (settleAnimator != null) {
            settleAnimator.cancel();
        }
        if (!isLaidOut() || getPanel() == null) {
            // Not on screen yet: the next layout places the panel there.
            slideOffset = target;
            requestLayout();
            return;
        }
        // Starts from the current offset, so an interrupted settle or a release mid-drag continues
        // from where the panel is.
        settleAnimator = ValueAnimator.ofFloat(slideOffset, target);
        settleAnimator.setDuration(SETTLE_DURATION_MS);
        settleAnimator.setInterpolator(new DecelerateInterpolator());
        settleAnimator.addUpdateListener(a -> setSlideOffset((float) a.getAnimatedValue()));
        settleAnimator.start();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (settleAnimator != null) {
            settleAnimator.cancel();
            // Cancelling leaves the offset partway, so it snaps to the state's offset and a later
            // layout puts the panel where its state says.
            slideOffset = offsetOf(panelState);
        }
    }

    // ---- dragging ----

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        View panel = getPanel();
        // A hidden panel can't be dragged back up; the gesture goes to the children instead.
        if (!dragEnabled || panel == null || panelState == PanelState.HIDDEN) {
            dragging = false;
            return false;
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                lastY = downY;
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE: {
                float dy = ev.getY() - downY;
                float dx = ev.getX() - downX;
                // A drag must pass the touch slop, be more vertical than horizontal, and have
                // started on the panel.
                if (Math.abs(dy) > touchSlop && Math.abs(dy) > Math.abs(dx)
                        && isOverPanel(downX, downY)) {
                    boolean down = dy > 0;
                    // Down drags go to a list in the panel until it is scrolled to its top;
                    // up drags go to the list once the panel is fully open.
                    boolean listTakesIt = down
                            ? canScrollUp(panel, downX, downY - panel.getTop())
                            : panelState == PanelState.EXPANDED;
                    if (!listTakesIt) {
                        startDrag(ev);
                        // Returning true takes the rest of the gesture from the child, which gets
                        // ACTION_CANCEL, and routes later events to onTouchEvent.
                        return true;
                    }
                }
                break;
            }
            default:
                // UP, CANCEL and any other action end the gesture's drag state.
                dragging = false;
                break;
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!dragEnabled || getPanel() == null) {
            return false;
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                lastY = downY;
                // Reached when no child took the down. The gesture is claimed only if it starts on
                // the panel, so touches on the main view pass through.
                return isOverPanel(downX, downY);
            case MotionEvent.ACTION_MOVE:
                if (!dragging) {
                    // Movement within the slop is consumed but doesn't move the panel.
                    if (Math.abs(ev.getY() - downY) <= touchSlop) {
                        return true;
                    }
                    startDrag(ev);
                }
                velocityTracker.addMovement(ev);
                // The finger's travel becomes an offset change: moving up 50px with a range of 500
                // adds 0.1.
                float offset = slideOffset + (lastY - ev.getY()) / slideRange();
                lastY = ev.getY();
                // Clamped between hidden and expanded, so a drag can push the panel below
                // collapsed toward hidden.
                setSlideOffset(Math.max(offsetOf(PanelState.HIDDEN), Math.min(1f, offset)));
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragging) {
                    velocityTracker.addMovement(ev);
                    velocityTracker.computeCurrentVelocity(1000);
                    // Negated because Android's y velocity is positive downward, while
                    // settleAfterDrag takes upward as positive.
                    settleAfterDrag(-velocityTracker.getYVelocity());
                    velocityTracker.recycle();
                    velocityTracker = null;
                    dragging = false;
                }
                return true;
            default:
                return true;
        }
    }

    private void startDrag(MotionEvent ev) {
        dragging = true;
        lastY = ev.getY();
        if (settleAnimator != null) {
            settleAnimator.cancel();
        }
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain();
        }
        velocityTracker.addMovement(ev);
        if (getParent() != null) {
            getParent().requestDisallowInterceptTouchEvent(true);
        }
    }

    /** A fling goes to the next state its way; a slow release to the nearest. upVelocity in px/s. */
    private void settleAfterDrag(float upVelocity) {
        // The anchored stop counts only when it lies strictly between collapsed and expanded.
        // Hidden is never a stop here, so a release always lands on a visible state.
        PanelState[] order = anchorPoint > 0f && anchorPoint < 1f
                ? new PanelState[]{PanelState.COLLAPSED, PanelState.ANCHORED, PanelState.EXPANDED}
                : new PanelState[]{PanelState.COLLAPSED, PanelState.EXPANDED};
        PanelState target = order[0];
        // A fast upward release picks the first stop above the current offset, or expanded when
        // there is none. From 0.3 with anchor 0.5 that is ANCHORED.
        if (upVelocity > flingVelocity) {
            target = order[order.length - 1];
            for (PanelState s : order) {
                if (offsetOf(s) > slideOffset) {
                    target = s;
                    break;
                }
            }
        } else if (upVelocity < -flingVelocity) {
            // A fast downward release picks the last stop below the offset, or collapsed when
            // there is none. From 0.7 with anchor 0.5 that is ANCHORED.
            target = order[0];
            for (int i = order.length - 1; i >= 0; i--) {
                if (offsetOf(order[i]) < slideOffset) {
                    target = order[i];
                    break;
                }
            }
        } else {
            // Otherwise the nearest stop wins, and the earlier one on a tie: 0.25 with anchor 0.5
            // goes to COLLAPSED.
            float best = Float.MAX_VALUE;
            for (PanelState s : order) {
                float distance = Math.abs(offsetOf(s) - slideOffset);
                if (distance < best) {
                    best = distance;
                    target = s;
                }
            }
        }
        setPanelState(target);
    }

    private boolean isOverPanel(float x, float y) {
        View panel = getPanel();
        return panel != null && x >= panel.getLeft() && x < panel.getRight()
                && y >= panel.getTop() && y < panel.getBottom();
    }

    /** Whether a view under (x, y), in view's own coordinates, can still scroll up. */
    private static boolean canScrollUp(View view, float x, float y) {
        // -1 asks whether the view can scroll toward its content's top.
        if (view.canScrollVertically(-1)) {
            return true;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            // Children are checked last to first, the order in which they draw on top, and only
            // those under the point.
            for (int i = group.getChildCount() - 1; i >= 0; i--) {
                View child = group.getChildAt(i);
                if (child.getVisibility() == VISIBLE && x >= child.getLeft() && x < child.getRight()
                        && y >= child.getTop() && y < child.getBottom()
                        && canScrollUp(child, x - child.getLeft(), y - child.getTop())) {
                    return true;
                }
            }
        }
        return false;
    }
}
