// Stand-in for the flask colour-picker library's ColorPickerView (com.github.QuadFlask, not served
// here): a colour wheel of dots, hue around the centre and saturation growing outwards, in
// `density` rings, at the lightness set below it. Touching a dot selects its colour.
package com.flask.colorpicker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class ColorPickerView extends View {

    public enum WHEEL_TYPE {
        FLOWER,
        CIRCLE
    }

    private static final class Dot {
        final float hue;
        final float saturation;
        float x;
        float y;

        Dot(float hue, float saturation) {
            this.hue = hue;
            this.saturation = saturation;
        }
    }

    private final List<Dot> dots = new ArrayList<>();
    private final Paint dotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint ringPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private WHEEL_TYPE wheelType = WHEEL_TYPE.FLOWER;
    private int density = 10;
    private float lightness = 1f;
    private Dot selected;
    private float dotRadius;

    public ColorPickerView(Context context) {
        super(context);
        ringPaint.setStyle(Paint.Style.STROKE);
        ringPaint.setStrokeWidth(2f * context.getResources().getDisplayMetrics().density);
        buildDots();
    }

    public void setWheelType(WHEEL_TYPE type) {
        wheelType = type;
        invalidate();
    }

    public void setDensity(int density) {
        this.density = Math.max(2, density);
        buildDots();
        requestLayout();
    }

    /** 0 black .. 1 full colour. */
    public void setLightness(float lightness) {
        this.lightness = Math.max(0f, Math.min(1f, lightness));
        invalidate();
    }

    public int getSelectedColor() {
        return selected == null ? Color.WHITE : colorOf(selected);
    }

    private int colorOf(Dot dot) {
        return Color.HSVToColor(new float[]{dot.hue, dot.saturation, lightness});
    }

    /** Ring i (0 the centre) holds 6 * i dots, so the dots keep about the same spacing. */
    private void buildDots() {
        dots.clear();
        dots.add(new Dot(0f, 0f));
        for (int ring = 1; ring < density; ring++) {
            int count = 6 * ring;
            for (int k = 0; k < count; k++) {
                dots.add(new Dot(360f * k / count, (float) ring / (density - 1)));
            }
        }
        selected = dots.get(0);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        setMeasuredDimension(width, width);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        float cx = w / 2f;
        float cy = h / 2f;
        float step = Math.min(w, h) / 2f / density;
        dotRadius = step * (wheelType == WHEEL_TYPE.FLOWER ? 0.45f : 0.5f);
        for (Dot dot : dots) {
            float r = dot.saturation * (density - 1) * step;
            double angle = Math.toRadians(dot.hue);
            dot.x = cx + (float) (r * Math.cos(angle));
            dot.y = cy - (float) (r * Math.sin(angle));
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        for (Dot dot : dots) {
            // Flower dots grow towards the rim; circle dots are all one size.
            float radius = wheelType == WHEEL_TYPE.FLOWER
                    ? dotRadius * (0.5f + 0.5f * dot.saturation) : dotRadius;
            dotPaint.setColor(colorOf(dot));
            canvas.drawCircle(dot.x, dot.y, radius, dotPaint);
        }
        if (selected != null) {
            ringPaint.setColor(lightness > 0.5f ? Color.BLACK : Color.WHITE);
            canvas.drawCircle(selected.x, selected.y, dotRadius * 1.2f, ringPaint);
        }
    }

    /**
     * Touching only moves the selection and redraws in this stub; the library also notifies its
     * colour listeners.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_MOVE
                || action == MotionEvent.ACTION_UP) {
            Dot nearest = null;
            float best = Float.MAX_VALUE;
            for (Dot dot : dots) {
                float dx = dot.x - event.getX();
                float dy = dot.y - event.getY();
                float d = dx * dx + dy * dy;
                if (d < best) {
                    best = d;
                    nearest = dot;
                }
            }
            if (nearest != null) {
                selected = nearest;
                invalidate();
            }
            return true;
        }
        return super.onTouchEvent(event);
    }
}
