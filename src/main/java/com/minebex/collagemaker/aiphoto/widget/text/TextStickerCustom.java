/*
 * Works out a text sticker's paints, wrapped layouts and box size once, in the constructor, from
 * one AddTextProperties, so that drawing only replays them. The constructor sets up the text paint
 * first and derives the outline paint from it, then measures the text to choose a wrap width, and
 * adds padding and outline margin to get the sticker's width and height. drawContent centres both
 * layouts in that box, and copy rebuilds from cloned properties, keeping visibility and placement.
 */
package com.minebex.collagemaker.aiphoto.widget.text;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;

/**
 * A text sticker drawn from its AddTextProperties: the label box (when shown) behind, then the
 * outline (when its width is above 0), then the text with its colour, alpha, shader and shadow.
 * The text wraps at the properties' textWidth (or the screen's width) and is centred. The look is
 * fixed when the sticker is built: an edit builds a new sticker and StickerViewCustom.replace swaps
 * it in.
 */
public class TextStickerCustom extends StickerCustom {
    /**
     * Every text starts at this size in dp, scaled by the screen density, e.g. 96 px at density 3.
     */
    private static final int TEXT_SIZE_DP = 32;

    private final Context context;
    private final AddTextProperties addTextProperties;
    private final int screenWidth;
    private final int screenHeight;

    private final TextPaint textPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
    private final TextPaint outlinePaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
    private final Paint labelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final StaticLayout textLayout;
    private final StaticLayout outlineLayout;
    private final int paddingX;
    private final int paddingY;
    private final float labelRadius;
    private final int width;
    private final int height;

    public TextStickerCustom(Context context, AddTextProperties addTextProperties, int screenWidth, int screenHeight) {
        this.context = context;
        // Null properties fall back to the defaults, so the later getters never run on null.
        this.addTextProperties = addTextProperties != null ? addTextProperties : AddTextProperties.getDefaultProperties();
        this.screenWidth = screenWidth;
        this.screenHeight = screenHeight;
        AddTextProperties p = this.addTextProperties;
        float density = context.getResources().getDisplayMetrics().density;

        textPaint.setTextSize(TEXT_SIZE_DP * density);
        textPaint.setTypeface(p.resolveTypeface(context));
        textPaint.setColor(p.getTextColor());
        textPaint.setAlpha(clampAlpha(p.getTextAlpha()));
        if (p.getTextShader() != null) {
            textPaint.setShader(p.getTextShader());
        }
        AddTextProperties.TextShadow shadow = p.getTextShadow();
        if (shadow != null) {
            textPaint.setShadowLayer(shadow.getRadius(), shadow.getDx(), shadow.getDy(), shadow.getColorShadow());
        }

        // The outline paint takes the text paint's size and typeface so its stroke traces the same
        // glyphs; shader and shadow are then cleared so only the filled text gets them.
        outlinePaint.set(textPaint);
        outlinePaint.setShader(null);
        outlinePaint.clearShadowLayer();
        outlinePaint.setStyle(Paint.Style.STROKE);
        outlinePaint.setStrokeJoin(Paint.Join.ROUND);
        outlinePaint.setStrokeWidth(p.getWidthBorder() * density);
        outlinePaint.setColor(p.getOutlineColor());
        // The outline uses the text's alpha, so fading the text fades its outline too.
        outlinePaint.setAlpha(clampAlpha(p.getTextAlpha()));

        int backgroundColor = p.getBackgroundColor();
        // backgroundAlpha replaces whatever alpha the background colour carried.
        labelPaint.setColor(Color.argb(clampAlpha(p.getBackgroundAlpha()),
                Color.red(backgroundColor), Color.green(backgroundColor), Color.blue(backgroundColor)));
        labelRadius = p.getBackgroundBorder() * density;

        paddingX = Math.round(p.getPaddingWidth() * density);
        // Vertical padding is half the horizontal: the default 12 dp at density 2 gives paddingX
        // 24 and paddingY 12.
        paddingY = paddingX / 2;
        // The outline grows half its width outside the glyphs, so the box grows with it.
        int outlineMargin = (int) Math.ceil(p.getWidthBorder() * density / 2f);

        String text = p.getText() != null ? p.getText() : "";
        // With textWidth 0 and a 1080 px screen, maxWidth is 1080; with paddingX 24 and a 4 px
        // outline (margin 2), maxTextWidth is 1080 - 2 * 26 = 1028.
        int maxWidth = p.getTextWidth() > 0 ? p.getTextWidth() : screenWidth;
        if (screenWidth > 0) {
            maxWidth = Math.min(maxWidth, screenWidth);
        }
        int maxTextWidth = Math.max(1, maxWidth - 2 * (paddingX + outlineMargin));
        // Outside full screen the box hugs the text's one-line width, capped at maxTextWidth so
        // longer text wraps; Math.max keeps at least 1 px for empty text.
        int textWidth = p.isFullScreen()
                ? maxTextWidth
                : Math.max(1, Math.min(maxTextWidth, (int) Math.ceil(Layout.getDesiredWidth(text, textPaint))));
        textLayout = buildLayout(text, textPaint, textWidth);
        // Same text and width as textLayout, so both break lines at the same places and the stroke
        // lies over the glyphs.
        outlineLayout = buildLayout(text, outlinePaint, textWidth);

        width = textWidth + 2 * (paddingX + outlineMargin);
        height = textLayout.getHeight() + 2 * (paddingY + outlineMargin);
    }

    private static StaticLayout buildLayout(String text, TextPaint paint, int width) {
        return StaticLayout.Builder.obtain(text, 0, text.length(), paint, width)
                .setAlignment(Layout.Alignment.ALIGN_CENTER)
                .setIncludePad(true)
                .build();
    }

    private static int clampAlpha(int alpha) {
        return Math.max(0, Math.min(255, alpha));
    }

    public AddTextProperties getAddTextProperties() {
        return addTextProperties;
    }

    @Override
    public int getWidth() {
        return width;
    }

    @Override
    public int getHeight() {
        return height;
    }

    @Override
    protected void drawContent(Canvas canvas) {
        if (addTextProperties.isShowBackground()) {
            canvas.drawRoundRect(new RectF(0f, 0f, width, height), labelRadius, labelRadius, labelPaint);
        }
        canvas.save();
        // Both layouts are textWidth wide, so this shifts them by paddingX plus outlineMargin on
        // each axis' side, centring them in the box.
        canvas.translate((width - textLayout.getWidth()) / 2f, (height - textLayout.getHeight()) / 2f);
        if (addTextProperties.getWidthBorder() > 0f) {
            // The outline goes first so the filled text covers the stroke's inner half.
            outlineLayout.draw(canvas);
        }
        textLayout.draw(canvas);
        canvas.restore();
    }

    @Override
    public TextStickerCustom copy() {
        // The cloned properties let the copy be edited without changing this sticker's look.
        TextStickerCustom copy = new TextStickerCustom(context, AddTextProperties.clone(addTextProperties), screenWidth, screenHeight);
        copy.setShow(isShow());
        return copyPlacementTo(copy);
    }
}
