/*
 * Lays out one masked photo view per PhotoItem over a full-size background view, and can render
 * them all into one bitmap. init stores the items, the background bitmap and the size, then build
 * adds the child views; init must run before the other methods because it creates the list of item
 * views. Item callbacks arrive through OnImageClickListener: selection toggling, double-tap change
 * requests, and long-press drags, where a drop swaps two items' images. The results go on to the
 * OnTemplateActionClickListener.
 */
package com.ralrito.collage.template.widget;

import android.content.ClipData;
import android.content.ClipDescription;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.util.AttributeSet;
import android.view.DragEvent;
import android.view.View;
import android.widget.RelativeLayout;

import com.ralrito.collage.template.model.PhotoItem;

import java.util.ArrayList;
import java.util.List;

public class TemplateLayout extends RelativeLayout implements ItemTemplateLayout.OnImageClickListener {

    private List<PhotoItem> listPhotoItem;
    /**
     * Parallel to listPhotoItem: an entry is null where addPhotoItemView skipped an item, so the
     * same index means the same photo in both lists.
     */
    private List<ItemTemplateLayout> listItemTemplateLayout;
    private BackgroundImageView backgroundImageView;
    private Bitmap bitmapBackground;
    private OnTemplateActionClickListener templateListener;
    private int imageWidth;
    private int imageHeight;
    /**
     * Multiplies the layout size and each item's bounds to get output pixel sizes in createImage.
     */
    private float outputScaleRatio = 1.0f;
    private final View.OnDragListener dragListener = TemplateLayout::handleDragEvent;

    public TemplateLayout(final Context context) {
        this(context, null);
    }

    public TemplateLayout(final Context context, final AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TemplateLayout(final Context context, final AttributeSet attrs,
                          final int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * Returns null, adding nothing, when the item or its mask is missing. The size comes from the
     * mask and the position from the item's x and y, each times scaleRatio; a 300x200 mask at (40,
     * 60) with ratio 1.0 gives a 300x200 view with margins 40 and 60.
     */
    private ItemTemplateLayout addPhotoItemView(PhotoItem it, float scaleRatio, float stretchRatio) {
        if (it == null || it.getMaskBitmap() == null) {
            return null;
        }
        ItemTemplateLayout item = new ItemTemplateLayout(getContext(), it);
        float finalWidth = scaleRatio * item.getMaskImage().getWidth();
        float finalHeight = scaleRatio * item.getMaskImage().getHeight();
        item.init(finalWidth, finalHeight, stretchRatio);
        item.setOnImageClickListener(this);
        // Drop targets are only set when there is another item to swap with.
        if (listPhotoItem.size() > 1) {
            item.setOnDragListener(dragListener);
        }
        LayoutParams layoutParams = new LayoutParams((int) finalWidth, (int) finalHeight);
        layoutParams.leftMargin = (int) (it.getX() * scaleRatio);
        layoutParams.topMargin = (int) (it.getY() * scaleRatio);
        item.setOriginalLayoutParams(layoutParams);
        addView(item, layoutParams);
        return item;
    }

    private void build() {
        // Without a positive size nothing is built, and backgroundImageView stays unset.
        if (this.imageWidth < 1 || this.imageHeight < 1) {
            return;
        }
        listItemTemplateLayout.clear();
        for (PhotoItem it : listPhotoItem) {
            // Null results are still added, which keeps the list positions aligned.
            listItemTemplateLayout.add(addPhotoItemView(it, 1.0f, 1.0f));
        }
        backgroundImageView = new BackgroundImageView(this.getContext());
        LayoutParams backgroundLayoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        // Index 0 puts the background behind all the item views added above.
        addView(backgroundImageView, 0, backgroundLayoutParams);
        backgroundImageView.init(bitmapBackground, imageWidth, imageHeight, outputScaleRatio);
    }

    /**
     * Runs on the item under the drop; the dragged item arrives as local state from startDrag in
     * onLongClickImage. Returns true for every action, so the view keeps getting drag events.
     */
    private static boolean handleDragEvent(View v, DragEvent event) {
        //1. Check the event if is an drop
        if (event.getAction() == DragEvent.ACTION_DROP) {
            //2. After checked then get the target view
            ItemTemplateLayout currentDragView = (ItemTemplateLayout) v;
            ItemTemplateLayout dragView = (ItemTemplateLayout) event.getLocalState();
            Bitmap currentBitmap = currentDragView.getPhotoItem() != null ? currentDragView.getPhotoItem().getBitmapImage() : null;
            Bitmap dragBitmap = dragView.getPhotoItem() != null ? dragView.getPhotoItem().getBitmapImage() : null;
            // Compares bitmap references, so a drop on the same item, or on an item with the same
            // bitmap, or with both empty, does nothing.
            if (currentBitmap != dragBitmap) {
                currentDragView.swapImage(dragView);
            }
        }
        return true;
    }

    /**
     * Clears each item's selected flag, then draws the background through its scale matrix and
     * each item's image cut to its mask; null or recycled images are skipped.
     */
    public Bitmap createImage() {
        for (int index = 0; index < listItemTemplateLayout.size(); index++) {
            if (listItemTemplateLayout.get(index) != null) {
                listItemTemplateLayout.get(index).setItemSelected(false);
            }
        }
        // With outputScaleRatio 1.5, a 600x400 layout gives a 900x600 bitmap.
        Bitmap image = Bitmap.createBitmap((int) (imageWidth * outputScaleRatio), (int) (imageHeight * outputScaleRatio), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(image);
        Paint paint = new Paint();
        paint.setAntiAlias(true);

        if (backgroundImageView.getImage() != null && !backgroundImageView.getImage().isRecycled()) {
            canvas.drawBitmap(backgroundImageView.getImage(), backgroundImageView.getScaleMatrix(), paint);
        }

        // Outer layer for all the items, merged onto the background by the final restore.
        canvas.saveLayer(0, 0, image.getWidth(), image.getHeight(), paint, Canvas.ALL_SAVE_FLAG);

        for (ItemTemplateLayout itemTemplateLayout : listItemTemplateLayout) {
            if (itemTemplateLayout == null || itemTemplateLayout.getImage() == null || itemTemplateLayout.getImage().isRecycled()) {
                continue;
            }
            // View bounds scaled to output pixels: an item at left 100 with ratio 1.5 starts at
            // 150.
            int currentLeft = (int) (outputScaleRatio * itemTemplateLayout.getLeft());
            int currentTop = (int) (outputScaleRatio * itemTemplateLayout.getTop());
            int currentWidth = (int) (outputScaleRatio * itemTemplateLayout.getWidth());
            int currentHeight = (int) (outputScaleRatio * itemTemplateLayout.getHeight());
            // One layer per item, so the DST_IN pass below touches only this item's pixels and not
            // the background.
            canvas.saveLayer(currentLeft, currentTop, currentLeft + currentWidth, currentTop + currentHeight, paint, Canvas.ALL_SAVE_FLAG);
            canvas.save();
            canvas.translate(currentLeft, currentTop);
            canvas.clipRect(0, 0, currentWidth, currentHeight);
            canvas.drawBitmap(itemTemplateLayout.getImage(), itemTemplateLayout.getScaleMatrix(), paint);
            canvas.restore();
            canvas.save();
            canvas.translate(currentLeft, currentTop);
            // DST_IN keeps the drawn image only where the mask is opaque, weighted by the mask's
            // alpha, which gives the item its shape.
            paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_IN));
            canvas.drawBitmap(itemTemplateLayout.getMaskImage(), itemTemplateLayout.getScaleMaskMatrix(), paint);
            paint.setXfermode(null);
            canvas.restore();
            // Pops the item layer and blends the masked image into the outer layer.
            canvas.restore();
        }
        canvas.restore();
        return image;
    }

    public Bitmap getBackgroundImage() {
        return backgroundImageView.getImage();
    }

    public BackgroundImageView getBackgroundImageView() {
        return backgroundImageView;
    }

    public void init(List<PhotoItem> listPhotoItem, Bitmap bitmap, int imageWidth, int imageHeight) {
        this.listPhotoItem = listPhotoItem;
        this.imageWidth = imageWidth;
        this.imageHeight = imageHeight;
        listItemTemplateLayout = new ArrayList<>();
        setLayerType(View.LAYER_TYPE_HARDWARE, null);
        this.bitmapBackground = bitmap;
        build();
    }

    @Override
    public void onDoubleClickImage(ItemTemplateLayout itemImageView) {
        // Only an item with no usable image asks the listener for a change; double taps on filled
        // items are ignored.
        if (itemImageView.getImage() == null || itemImageView.getImage().isRecycled()) {
            if (templateListener != null) {
                templateListener.onChangeActionClick(itemImageView);
            }
        }
    }

    @Override
    public void onImageClick(int index) {
        templateListener.onImageClick(index);
    }

    @Override
    public void onItemSelected(int index) {
        // Tapping the selected item deselects it. Tapping another item selects it alone and
        // deselects the rest. Either way the index is passed on.
        if (listItemTemplateLayout.get(index).isItemSelected()) {
            listItemTemplateLayout.get(index).setItemSelected(false);
            listItemTemplateLayout.get(index).invalidate();
        } else {
            for (int i = 0; i < listItemTemplateLayout.size(); i++) {
                if (listItemTemplateLayout.get(i) == null) {
                    continue;
                }
                listItemTemplateLayout.get(i).setItemSelected(i == index);
                listItemTemplateLayout.get(i).invalidate();
            }
        }
        templateListener.onItemSelected(index);
    }

    @Override
    public void onLongClickImage(ItemTemplateLayout itemImageView) {
        // Dragging needs at least two items, which matches the drag listener rule in
        // addPhotoItemView.
        if (listPhotoItem.size() <= 1) {
            return;
        }
        // The tag, such as x=10,y=20,path=3, becomes both the clip label and its plain-text item.
        itemImageView.setTag(
                "x=" + itemImageView.getPhotoItem().getX()
                        + ","
                        + "y=" + itemImageView.getPhotoItem().getY()
                        + ","
                        + "path=" + itemImageView.getPhotoItem().getIndex());

        ClipData.Item item = new ClipData.Item((CharSequence) itemImageView.getTag());
        String[] clipDescription = {ClipDescription.MIMETYPE_TEXT_PLAIN};
        ClipData dragData = new ClipData(itemImageView.getTag().toString(), clipDescription, item);

        View.DragShadowBuilder myShadow = new View.DragShadowBuilder(itemImageView);
        // The item is passed as local state so handleDragEvent can find the dragged view on drop.
        itemImageView.startDrag(dragData, myShadow, itemImageView, 0);
    }

    /**
     * With full set, the background is recycled as well; the flag is passed to each item, then
     * garbage collection is requested.
     */
    public void recycleImages(boolean full) {
        if (full) {
            backgroundImageView.recycleImages();
        }
        for (ItemTemplateLayout item : listItemTemplateLayout) {
            if (item != null) {
                item.recycleImages(full);
            }
        }
        System.gc();
    }

    /**
     * Updates the model and the view at the same index, which relies on the two lists staying
     * aligned.
     */
    public void replaceImage(Bitmap bitmap, int index) {
        listPhotoItem.get(index).setBitmapImage(bitmap);
        listItemTemplateLayout.get(index).replace(bitmap);
    }

    /**
     * Reuses the existing background view, so build must have run. The new size goes only to the
     * background view; createImage still uses imageWidth and imageHeight.
     */
    public void setBackgroundImage(Bitmap bitmap, int imageWidth, int imageHeight) {
        this.bitmapBackground = bitmap;
        backgroundImageView.init(bitmap, imageWidth, imageHeight, outputScaleRatio);
    }

    public void setQuickActionClickListener(OnTemplateActionClickListener listener) {
        templateListener = listener;
    }
}
