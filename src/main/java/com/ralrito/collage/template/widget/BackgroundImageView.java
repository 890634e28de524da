package com.ralrito.collage.template.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.widget.ImageView;

import com.ralrito.collage.template.utils.ImageUtils;

/**
 * The template's background picture, drawn centre-cropped under the photo cells. Like a cell it
 * keeps a second matrix for the output image, which is outputScale times the view's size.
 */
public class BackgroundImageView extends ImageView {

    OnImageClickListener onImageClickListener;

    private final GestureDetector gestureDetector;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
    private final Matrix imageMatrix = new Matrix();
    private final Matrix scaleMatrix = new Matrix();
    private Bitmap image;

    public BackgroundImageView(Context context) {
        super(context);
        setScaleType(ScaleType.MATRIX);
        gestureDetector = new GestureDetector(context, new BackgroundImageGestureListener(this));
    }

    /**
     * Fits the image to a viewWidth x viewHeight view and to the output at outputScale times that
     * size. A null image draws nothing.
     */
    public void init(Bitmap image, int viewWidth, int viewHeight, float outputScale) {
        this.image = image;
        if (image != null) {
            imageMatrix.set(ImageUtils.createMatrixToDrawImageInCenterView(viewWidth, viewHeight, image.getWidth(), image.getHeight()));
            scaleMatrix.set(ImageUtils.createMatrixToDrawImageInCenterView(viewWidth * outputScale, viewHeight * outputScale, image.getWidth(), image.getHeight()));
        }
        invalidate();
    }

    public Bitmap getImage() {
        return image;
    }

    public Matrix getScaleMatrix() {
        return scaleMatrix;
    }

    public void recycleImages() {
        if (image != null && !image.isRecycled()) {
            image.recycle();
        }
        image = null;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (image != null && !image.isRecycled()) {
            canvas.drawBitmap(image, imageMatrix, paint);
        }
    }

    /**
     * Only double taps and long presses mean something here; they go to the listener.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        gestureDetector.onTouchEvent(event);
        return true;
    }

    public interface OnImageClickListener {
        void onDoubleClickImage(BackgroundImageView backgroundImageView);

        void onLongClickImage(BackgroundImageView backgroundImageView);
    }
}
