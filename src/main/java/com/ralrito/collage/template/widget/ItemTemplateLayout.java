/*
 * Image view that draws one collage cell. It paints the photo, or the placeholder bitmap when
 * there is no photo, through a matrix, then trims it to a mask bitmap by DST_IN compositing, then
 * draws a stroke on top while the cell is selected. init must run before touch, replace, swap or
 * path changes, because it stores the cell size and output scale and creates the MultiTouchHandler
 * that those methods use. Two matrix pairs are kept in step: one fitted to the on-screen size, and
 * one fitted to that size times outputScale for output. Touch gestures update both pairs through
 * the handler.
 */
package com.ralrito.collage.template.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Xfermode;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.ralrito.collage.template.model.PhotoItem;
import com.ralrito.collage.template.utils.ImageDecoder;
import com.ralrito.collage.template.utils.ImageUtils;
import com.ralrito.collage.template.utils.MultiTouchHandler;
import com.ralrito.collage.template.utils.ResultContainer;

public class ItemTemplateLayout extends ImageView {

    private static final String TAG = "ItemTemplateLayout";

    /**
     * DST_IN keeps the pixels already drawn only where the mask is opaque and scales their alpha
     * by the mask's alpha.
     */
    private final Xfermode xfermode = new PorterDuffXfermode(PorterDuff.Mode.DST_IN);

    /**
     * imageMatrix and maskMatrix map the bitmaps into the viewWidth x viewHeight box; the "scale"
     * pair maps them into the same box multiplied by outputScale.
     */
    private Matrix imageMatrix;
    private Matrix scaleMatrix;
    private Matrix maskMatrix;
    private Matrix scaleMaskMatrix;
    private MultiTouchHandler touchHandler;
    OnImageClickListener onImageClickListener;

    private final GestureDetector gestureDetector;

    private float viewWidth;
    private float viewHeight;
    /**
     * For example, viewWidth 300 with outputScale 2 gives the scaled matrices a 600-wide target
     * box.
     */
    private float outputScale = 1.0f;
    private Bitmap bitmapImage;
    private Bitmap maskImage;
    private Paint paint;
    private boolean enableTouch = true;
    private PhotoItem photoItem;
    private boolean isItemSelected = false;
    private Bitmap bitmapStroke;
    private Bitmap addBitmap;
    /**
     * Detached copy that holds only width, height, leftMargin and topMargin.
     */
    private RelativeLayout.LayoutParams originalLayoutParams;

    public ItemTemplateLayout(Context context, PhotoItem photoItem) {
        super(context);

        this.photoItem = photoItem;

        bitmapImage = photoItem.getBitmapImage();
        addBitmap = photoItem.getBitmapAdd();
        bitmapStroke = photoItem.getStrokeBitmap();

        if (maskImage == null || maskImage.isRecycled()) {
            maskImage = photoItem.getMaskBitmap();
        }

        paint = new Paint();
        paint.setFilterBitmap(true);
        paint.setAntiAlias(true);

        setScaleType(ScaleType.MATRIX);
        // Drawing into the view's own hardware layer lets the DST_IN mask in onDraw clear pixels
        // of this view's content only, not of whatever lies behind the view.
        setLayerType(View.LAYER_TYPE_HARDWARE, paint);

        imageMatrix = new Matrix();
        scaleMatrix = new Matrix();
        maskMatrix = new Matrix();
        scaleMaskMatrix = new Matrix();

        gestureDetector = new GestureDetector(getContext(), new ItemTemplateGestureListener(this));

        // Clicks report the cell index only while the cell has no image, so tapping an empty cell
        // asks for a photo.
        setOnClickListener(v -> handleClick(v));
    }

    private void handleClick(View v) {
        if (onImageClickListener != null) {
            if (!photoItem.isHasImage()) {
                onImageClickListener.onImageClick(photoItem.getIndex());
            }
        }
    }

    /**
     * The field is nulled after recycling so that onDraw and the other null checks stop using the
     * dead bitmap.
     */
    private void recycleMainImage() {
        if (bitmapImage != null && !bitmapImage.isRecycled()) {
            bitmapImage.recycle();
            bitmapImage = null;
            System.gc();
        }
    }

    private void recycleMaskImage() {
        if (maskImage != null && !maskImage.isRecycled()) {
            maskImage.recycle();
            maskImage = null;
            System.gc();
        }
    }

    /**
     * With the bitmap gone, onDraw falls back to drawing addBitmap.
     */
    public void clearMainImage() {
        photoItem.setImagePath(null);
        recycleMainImage();
        invalidate();
    }

    public Bitmap getImage() {
        return bitmapImage;
    }

    @Override
    public Matrix getImageMatrix() {
        return imageMatrix;
    }

    public Bitmap getMaskImage() {
        return maskImage;
    }

    public Matrix getMaskMatrix() {
        return maskMatrix;
    }

    /**
     * Returns a fresh copy so callers can edit it without changing the stored params. With none
     * stored, it casts the current params, which throws ClassCastException if they are not
     * RelativeLayout params.
     */
    public RelativeLayout.LayoutParams getOriginalLayoutParams() {
        if (originalLayoutParams != null) {
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                    originalLayoutParams.width, originalLayoutParams.height
            );
            layoutParams.leftMargin = originalLayoutParams.leftMargin;
            layoutParams.topMargin = originalLayoutParams.topMargin;
            return layoutParams;
        } else {
            return (RelativeLayout.LayoutParams) getLayoutParams();
        }
    }

    public PhotoItem getPhotoItem() {
        return photoItem;
    }

    public Matrix getScaleMaskMatrix() {
        return scaleMaskMatrix;
    }

    public Matrix getScaleMatrix() {
        return scaleMatrix;
    }

    public float getViewHeight() {
        return viewHeight;
    }

    public float getViewWidth() {
        return viewWidth;
    }

    /**
     * Fits each available bitmap into both target boxes through the ImageUtils helper. A missing
     * photo or mask leaves its matrices unchanged.
     */
    public void init(float viewWidth, float viewHeight, float outputScale) {
        this.viewWidth = viewWidth;
        this.viewHeight = viewHeight;
        this.outputScale = outputScale;

        if (bitmapImage != null) {
            imageMatrix.set(ImageUtils.createMatrixToDrawImageInCenterView(viewWidth, viewHeight, bitmapImage.getWidth(), bitmapImage.getHeight()));
            scaleMatrix.set(ImageUtils.createMatrixToDrawImageInCenterView(viewWidth * outputScale, viewHeight * outputScale, bitmapImage.getWidth(), bitmapImage.getHeight()));
        }

        if (maskImage != null) {
            maskMatrix.set(ImageUtils.createMatrixToDrawImageInCenterView(viewWidth, viewHeight, maskImage.getWidth(), maskImage.getHeight()));
            scaleMaskMatrix.set(ImageUtils.createMatrixToDrawImageInCenterView(viewWidth * outputScale, viewHeight * outputScale, maskImage.getWidth(), maskImage.getHeight()));
        }

        // A new handler is made on every call, so gesture state from before is dropped; it edits
        // copies seeded from the two fitted matrices.
        touchHandler = new MultiTouchHandler();
        touchHandler.setMatrices(imageMatrix, scaleMatrix);
        touchHandler.setScale(outputScale);
        touchHandler.setEnableRotation(true);

        invalidate();
    }

    public boolean isItemSelected() {
        return isItemSelected;
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // The photo is shown only when both the photo and the mask are live; otherwise the
        // placeholder is drawn with the photo's matrix.
        if (bitmapImage != null && !bitmapImage.isRecycled() && maskImage != null && !maskImage.isRecycled()) {
            canvas.drawBitmap(bitmapImage, imageMatrix, paint);
        } else {
            canvas.drawBitmap(addBitmap, imageMatrix, paint);
        }

        // Order matters: the mask must come after the content it trims. The xfermode is then
        // cleared so the stroke draws normally. With no live mask, the content stays untrimmed.
        paint.setXfermode(xfermode);
        if (maskImage != null && !maskImage.isRecycled()) {
            canvas.drawBitmap(maskImage, maskMatrix, paint);
        }
        paint.setXfermode(null);

        if (isItemSelected) {
            if (bitmapStroke != null) {
                // The stroke uses the mask matrix so that it lines up with the mask outline.
                canvas.drawBitmap(bitmapStroke, maskMatrix, paint);
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Only cells that have an image and allow touch consume events. Empty cells fall through
        // to super, which fires the click listener and handleClick.
        if (enableTouch && photoItem.isHasImage()) {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                // Selection is reported on finger down, before the gesture detector and the
                // handler see the event.
                onImageClickListener.onItemSelected(photoItem.getIndex());
            }

            gestureDetector.onTouchEvent(event);

            if (touchHandler != null && bitmapImage != null && !bitmapImage.isRecycled()) {
                // The handler's results are copied into both matrix pairs so that screen drawing
                // and scaled output stay in step.
                touchHandler.touch(event);
                imageMatrix.set(touchHandler.getMatrix());
                scaleMatrix.set(touchHandler.getScaleMatrix());
                invalidate();
            }
            // Returning true keeps the rest of the gesture coming to this view.
            return true;
        }
        return super.onTouchEvent(event);
    }

    /**
     * The mask is recycled on every call; the photo is recycled only when the flag asks for it.
     */
    public void recycleImages(boolean isRecycleInputImage) {
        if (isRecycleInputImage && bitmapImage != null) {
            recycleMainImage();
        }
        if (maskImage != null) {
            recycleMaskImage();
        }
    }

    /**
     * Keeps the given bitmap as is, refits it to the cell and marks the cell as filled. The
     * previous bitmap is not recycled here.
     */
    public void replace(Bitmap replacementImage) {
        bitmapImage = replacementImage;
        resetImageMatrix();
        photoItem.setHasImage(true);
        invalidate();
    }

    /**
     * Needs a non-null bitmapImage and a prior init call, since it reads the bitmap's size and
     * uses the touch handler. It undoes any pan, zoom or rotation.
     */
    public void resetImageMatrix() {
        imageMatrix.set(ImageUtils.createMatrixToDrawImageInCenterView(viewWidth, viewHeight, bitmapImage.getWidth(), bitmapImage.getHeight()));
        scaleMatrix.set(ImageUtils.createMatrixToDrawImageInCenterView(viewWidth * outputScale, viewHeight * outputScale, bitmapImage.getWidth(), bitmapImage.getHeight()));
        touchHandler.setMatrices(imageMatrix, scaleMatrix);
        invalidate();
    }

    public void setEnableTouch(boolean enableTouch) {
        this.enableTouch = enableTouch;
    }

    /**
     * Changes only the reference, with no refit or redraw. swapImage calls resetImageMatrix
     * afterwards to do that.
     */
    public void setImage(Bitmap image) {
        this.bitmapImage = image;
    }

    /**
     * The old bitmap is recycled before decoding the new file. The decoded bitmap is then fitted,
     * handed to the touch handler and registered in ResultContainer under the same path.
     */
    public void setImagePath(String path) {
        photoItem.setImagePath(path);
        recycleMainImage();
        Bitmap bitmap = ImageDecoder.decodeFileToBitmap(path);
        this.bitmapImage = bitmap;
        imageMatrix.set(ImageUtils.createMatrixToDrawImageInCenterView(viewWidth, viewHeight, bitmap.getWidth(), bitmapImage.getHeight()));
        scaleMatrix.set(ImageUtils.createMatrixToDrawImageInCenterView(viewWidth * outputScale, viewHeight * outputScale, bitmapImage.getWidth(), bitmapImage.getHeight()));
        touchHandler.setMatrices(imageMatrix, scaleMatrix);
        invalidate();

        ResultContainer.getInstance().putImage(photoItem.getImagePath(), bitmap);
    }

    public void setItemSelected(boolean isItemSelected) {
        this.isItemSelected = isItemSelected;
    }

    public void setOnImageClickListener(OnImageClickListener mOnImageClickListener) {
        this.onImageClickListener = mOnImageClickListener;
    }

    /**
     * Copies only the size and the left and top margins; other layout rules are not kept.
     */
    public void setOriginalLayoutParams(RelativeLayout.LayoutParams originalLayoutParams) {
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(originalLayoutParams.width, originalLayoutParams.height);
        layoutParams.leftMargin = originalLayoutParams.leftMargin;
        layoutParams.topMargin = originalLayoutParams.topMargin;
        this.originalLayoutParams = layoutParams;
    }

    /**
     * Exchanges the bitmaps of two cells. The other cell takes this cell's has-image flag, and
     * this cell is marked filled. Both cells are then refitted, so each must hold a bitmap and
     * have run init.
     */
    public void swapImage(ItemTemplateLayout itemTemplateLayout) {
        Bitmap input = itemTemplateLayout.getImage();
        itemTemplateLayout.setImage(bitmapImage);
        bitmapImage = input;

        itemTemplateLayout.getPhotoItem().setHasImage(getPhotoItem().isHasImage());
        getPhotoItem().setHasImage(true);
        resetImageMatrix();
        itemTemplateLayout.resetImageMatrix();
    }

    /**
     * Callbacks for cell events: double and long presses pass the cell itself, while taps and
     * selection pass the photo item's index.
     */
    public interface OnImageClickListener {
        void onDoubleClickImage(ItemTemplateLayout itemTemplateLayout);

        void onImageClick(int position);

        void onItemSelected(int position);

        void onLongClickImage(ItemTemplateLayout itemTemplateLayout);
    }
}
