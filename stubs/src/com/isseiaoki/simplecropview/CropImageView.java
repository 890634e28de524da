// Stand-in for SimpleCropView's CropImageView (com.isseiaoki, not served here): shows a bitmap
// fitted in the view with a crop frame over it. The frame keeps the chosen ratio (or none, in
// FREE mode) and starts as the largest such frame centred on the image; dragging inside it moves
// it, dragging a corner resizes it. getCroppedBitmap returns the part of the bitmap under the frame.
package com.isseiaoki.simplecropview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ImageView;

public class CropImageView extends ImageView {

    /**
     * Only three modes exist in this stub. SimpleCropView's CropMode also has others, such as
     * FIT_IMAGE, RATIO_16_9, CUSTOM and CIRCLE.
     */
    public enum CropMode {
        FREE,
        SQUARE,
        RATIO_9_16
    }

    private static final float MIN_FRAME_DP = 48f;
    private static final float HANDLE_DP = 24f;
    private static final float MARGIN_DP = 16f;

    private Bitmap bitmap;
    /** The crop frame in bitmap pixels. */
    private final RectF frame = new RectF();
    /** Width / height the frame keeps, or 0 for none. */
    private float ratio;

    private final Matrix imageToView = new Matrix();
    private final Paint bitmapPaint = new Paint(Paint.FILTER_BITMAP_FLAG);
    private final Paint dimPaint = new Paint();
    private final Paint framePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float density;

    private static final int NONE = -1;
    private static final int MOVE = 4;
    /** NONE, MOVE, or the corner being dragged: 0 top-left, 1 top-right, 2 bottom-right, 3 bottom-left. */
    private int touchTarget = NONE;
    private float lastX;
    private float lastY;

    public CropImageView(Context context) {
        this(context, null);
    }

    public CropImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The attrs go only to ImageView. This stub reads none of the library's own XML attributes
     * (crop mode, colours, handle size), which SimpleCropView's CropImageView does apply.
     */
    public CropImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        density = context.getResources().getDisplayMetrics().density;
        dimPaint.setColor(0x99000000);
        framePaint.setColor(Color.WHITE);
        framePaint.setStyle(Paint.Style.STROKE);
        framePaint.setStrokeWidth(2f * density);
    }

    @Override
    public void setImageBitmap(Bitmap bm) {
        super.setImageBitmap(bm);
        synchronized (frame) {
            bitmap = bm;
            resetFrame();
        }
        invalidate();
    }

    public void setCropMode(CropMode mode) {
        switch (mode) {
            case SQUARE:
                setRatio(1f);
                break;
            case RATIO_9_16:
                setRatio(9f / 16f);
                break;
            case FREE:
            default:
                setRatio(0f);
                break;
        }
    }

    /** A frame of ratioX : ratioY (width : height). */
    public void setCustomRatio(int ratioX, int ratioY) {
        if (ratioX > 0 && ratioY > 0) {
            setRatio((float) ratioX / ratioY);
        }
    }

    /** The part of the bitmap under the frame, or null when there is no bitmap. */
    public Bitmap getCroppedBitmap() {
        synchronized (frame) {
            if (bitmap == null || bitmap.isRecycled()) {
                return null;
            }
            Rect r = new Rect();
            frame.round(r);
            if (!r.intersect(0, 0, bitmap.getWidth(), bitmap.getHeight()) || r.isEmpty()) {
                return null;
            }
            return Bitmap.createBitmap(bitmap, r.left, r.top, r.width(), r.height());
        }
    }

    private void setRatio(float newRatio) {
        synchronized (frame) {
            ratio = newRatio;
            resetFrame();
        }
        invalidate();
    }

    /** The largest frame of the ratio, centred on the bitmap; all of it with no ratio. */
    private void resetFrame() {
        if (bitmap == null) {
            frame.setEmpty();
            return;
        }
        float w = bitmap.getWidth();
        float h = bitmap.getHeight();
        float fw = w;
        float fh = h;
        if (ratio > 0f) {
            if (w / h > ratio) {
                fw = h * ratio;
            } else {
                fh = w / ratio;
            }
        }
        float left = (w - fw) / 2f;
        float top = (h - fh) / 2f;
        frame.set(left, top, left + fw, top + fh);
    }

    // ---- drawing ----

    private boolean updateMatrix() {
        if (bitmap == null || getWidth() == 0 || getHeight() == 0) {
            return false;
        }
        float margin = MARGIN_DP * density;
        RectF src = new RectF(0, 0, bitmap.getWidth(), bitmap.getHeight());
        RectF dst = new RectF(margin, margin, getWidth() - margin, getHeight() - margin);
        imageToView.setRectToRect(src, dst, Matrix.ScaleToFit.CENTER);
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Only the dimmed outside and the frame outline are drawn. By default, SimpleCropView also
        // draws guide lines and corner handles over the frame.
        if (!updateMatrix()) {
            return;
        }
        canvas.drawBitmap(bitmap, imageToView, bitmapPaint);
        RectF image = new RectF(0, 0, bitmap.getWidth(), bitmap.getHeight());
        imageToView.mapRect(image);
        RectF f = new RectF(frame);
        imageToView.mapRect(f);
        // Dim the image outside the frame, then outline the frame.
        canvas.drawRect(image.left, image.top, image.right, f.top, dimPaint);
        canvas.drawRect(image.left, f.bottom, image.right, image.bottom, dimPaint);
        canvas.drawRect(image.left, f.top, f.left, f.bottom, dimPaint);
        canvas.drawRect(f.right, f.top, image.right, f.bottom, dimPaint);
        canvas.drawRect(f, framePaint);
    }

    // ---- touch ----

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!updateMatrix()) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                touchTarget = targetAt(event.getX(), event.getY());
                lastX = event.getX();
                lastY = event.getY();
                if (touchTarget != NONE && getParent() != null) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                return touchTarget != NONE;
            case MotionEvent.ACTION_MOVE:
                if (touchTarget == NONE) {
                    return false;
                }
                Matrix viewToImage = new Matrix();
                imageToView.invert(viewToImage);
                float[] d = {event.getX() - lastX, event.getY() - lastY};
                viewToImage.mapVectors(d);
                lastX = event.getX();
                lastY = event.getY();
                synchronized (frame) {
                    if (touchTarget == MOVE) {
                        moveFrame(d[0], d[1]);
                    } else {
                        dragCorner(touchTarget, d[0], d[1]);
                    }
                }
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                touchTarget = NONE;
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    private int targetAt(float x, float y) {
        RectF f = new RectF(frame);
        imageToView.mapRect(f);
        float handle = HANDLE_DP * density;
        float[][] corners = {{f.left, f.top}, {f.right, f.top}, {f.right, f.bottom}, {f.left, f.bottom}};
        for (int i = 0; i < corners.length; i++) {
            if (Math.abs(x - corners[i][0]) <= handle && Math.abs(y - corners[i][1]) <= handle) {
                return i;
            }
        }
        return f.contains(x, y) ? MOVE : NONE;
    }

    private void moveFrame(float dx, float dy) {
        float w = bitmap.getWidth();
        float h = bitmap.getHeight();
        dx = Math.max(-frame.left, Math.min(w - frame.right, dx));
        dy = Math.max(-frame.top, Math.min(h - frame.bottom, dy));
        frame.offset(dx, dy);
    }

    /** Moves one corner, the opposite one staying put; with a ratio the frame keeps it. */
    private void dragCorner(int corner, float dx, float dy) {
        float anchorX = (corner == 0 || corner == 3) ? frame.right : frame.left;
        float anchorY = (corner == 0 || corner == 1) ? frame.bottom : frame.top;
        float x = ((corner == 0 || corner == 3) ? frame.left : frame.right) + dx;
        float y = ((corner == 0 || corner == 1) ? frame.top : frame.bottom) + dy;
        float maxW = (corner == 0 || corner == 3) ? anchorX : bitmap.getWidth() - anchorX;
        float maxH = (corner == 0 || corner == 1) ? anchorY : bitmap.getHeight() - anchorY;
        float[] scale = new float[9];
        imageToView.getValues(scale);
        float min = MIN_FRAME_DP * density / scale[Matrix.MSCALE_X];
        float fw = Math.max(Math.min(min, maxW), Math.min(maxW, Math.abs(x - anchorX)));
        float fh = Math.max(Math.min(min, maxH), Math.min(maxH, Math.abs(y - anchorY)));
        if (ratio > 0f) {
            // The side that overshoots the ratio is cut back, so the frame stays inside the image.
            if (fw / fh > ratio) {
                fw = fh * ratio;
            } else {
                fh = fw / ratio;
            }
        }
        float left = (corner == 0 || corner == 3) ? anchorX - fw : anchorX;
        float top = (corner == 0 || corner == 1) ? anchorY - fh : anchorY;
        frame.set(left, top, left + fw, top + fh);
    }
}
