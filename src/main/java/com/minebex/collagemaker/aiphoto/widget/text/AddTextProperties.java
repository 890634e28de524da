package com.minebex.collagemaker.aiphoto.widget.text;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Shader;
import android.graphics.Typeface;

import com.minebex.collagemaker.aiphoto.models.FontModel;

/**
 * How a text sticker looks: its text, fonts, colours and alphas of the text, the label (background
 * box) and the border (outline), the box's padding and corner radius, and the colour indices the
 * editors' palettes last picked (-1 when a colour came from the colour wheel).
 */
public class AddTextProperties {
    /** Fonts are assets under this folder, as FontModel.fontPath names them. */
    private static final String FONT_FOLDER = "fonts/";

    private String text;
    private int textWidth;
    private int textHeight;
    private int textColor = Color.WHITE;
    private int textAlpha = 255;
    private String fontName;
    private Typeface typeface;
    private Typeface labelTypeface;
    private Typeface borderTypeface;
    private int backgroundColor = Color.BLACK;
    private int backgroundAlpha = 255;
    /** The label's corner radius, in dp. */
    private int backgroundBorder = 8;
    /** The label's padding left and right of the text, in dp. */
    private int paddingWidth = 12;
    private boolean isShowBackground;
    private int outlineColor = Color.BLACK;
    /** The outline's width in dp; 0 draws no outline. */
    private float widthBorder;
    private boolean isHint = true;
    private boolean isFullScreen;
    private Shader textShader;
    private TextShadow textShadow;
    private int indexColor = -1;
    private int indexLabel = -1;
    private int indexBorderColor = -1;
    private int indexFont = 0;

    /** A shadow behind the text: blur radius, offset and colour. */
    public static class TextShadow {
        private final float radius;
        private final float dx;
        private final float dy;
        private final int colorShadow;

        public TextShadow(float radius, float dx, float dy, int colorShadow) {
            this.radius = radius;
            this.dx = dx;
            this.dy = dy;
            this.colorShadow = colorShadow;
        }

        public float getRadius() {
            return radius;
        }

        public float getDx() {
            return dx;
        }

        public float getDy() {
            return dy;
        }

        public int getColorShadow() {
            return colorShadow;
        }
    }

    /**
     * A new text sticker's look: white text in the default font, no label and no outline. It is a
     * hint (placeholder text) until the user types its text.
     */
    public static AddTextProperties getDefaultProperties() {
        return new AddTextProperties();
    }

    /** A copy to edit without touching the original; null gives null. */
    public static AddTextProperties clone(AddTextProperties p) {
        if (p == null) {
            return null;
        }
        AddTextProperties c = new AddTextProperties();
        c.text = p.text;
        c.textWidth = p.textWidth;
        c.textHeight = p.textHeight;
        c.textColor = p.textColor;
        c.textAlpha = p.textAlpha;
        c.fontName = p.fontName;
        c.typeface = p.typeface;
        c.labelTypeface = p.labelTypeface;
        c.borderTypeface = p.borderTypeface;
        c.backgroundColor = p.backgroundColor;
        c.backgroundAlpha = p.backgroundAlpha;
        c.backgroundBorder = p.backgroundBorder;
        c.paddingWidth = p.paddingWidth;
        c.isShowBackground = p.isShowBackground;
        c.outlineColor = p.outlineColor;
        c.widthBorder = p.widthBorder;
        c.isHint = p.isHint;
        c.isFullScreen = p.isFullScreen;
        c.textShader = p.textShader;
        c.textShadow = p.textShadow;
        c.indexColor = p.indexColor;
        c.indexLabel = p.indexLabel;
        c.indexBorderColor = p.indexBorderColor;
        c.indexFont = p.indexFont;
        return c;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public int getTextWidth() {
        return textWidth;
    }

    public void setTextWidth(int textWidth) {
        this.textWidth = textWidth;
    }

    public int getTextHeight() {
        return textHeight;
    }

    public void setTextHeight(int textHeight) {
        this.textHeight = textHeight;
    }

    public int getTextColor() {
        return textColor;
    }

    public void setTextColor(int textColor) {
        this.textColor = textColor;
    }

    public void setTextColor(int color, int index) {
        this.textColor = color;
        this.indexColor = index;
    }

    public int getTextAlpha() {
        return textAlpha;
    }

    public void setTextAlpha(int textAlpha) {
        this.textAlpha = textAlpha;
    }

    public int getBackgroundColor() {
        return backgroundColor;
    }

    public void setBackgroundColor(int backgroundColor) {
        this.backgroundColor = backgroundColor;
    }

    public void setBackgroundColor(int color, int index) {
        this.backgroundColor = color;
        this.indexLabel = index;
    }

    public int getBackgroundAlpha() {
        return backgroundAlpha;
    }

    public void setBackgroundAlpha(int backgroundAlpha) {
        this.backgroundAlpha = backgroundAlpha;
    }

    public int getBackgroundBorder() {
        return backgroundBorder;
    }

    public int getPaddingWidth() {
        return paddingWidth;
    }

    public boolean isShowBackground() {
        return isShowBackground;
    }

    public void setShowBackground(boolean showBackground) {
        this.isShowBackground = showBackground;
    }

    public void setColorBorder(int colorBorder, int index) {
        this.outlineColor = colorBorder;
        this.indexBorderColor = index;
    }

    int getOutlineColor() {
        return outlineColor;
    }

    public float getWidthBorder() {
        return widthBorder;
    }

    public void setWidthBorder(float widthBorder) {
        this.widthBorder = widthBorder;
    }

    public boolean isHint() {
        return isHint;
    }

    public void setHint(boolean hint) {
        this.isHint = hint;
    }

    public boolean isFullScreen() {
        return isFullScreen;
    }

    public Shader getTextShader() {
        return textShader;
    }

    public TextShadow getTextShadow() {
        return textShadow;
    }

    public int getIndexColor() {
        return indexColor;
    }

    public int getIndexLabel() {
        return indexLabel;
    }

    public int getIndexBorderColor() {
        return indexBorderColor;
    }

    /** The font list's position of the text's font, which the font list highlights. */
    public int getIndexFont() {
        return indexFont;
    }

    /**
     * The text's font by its path under assets/fonts; the sticker loads it. The index is the font
     * list's position (getIndexFont).
     */
    public void setFontName(String nameFont, int index) {
        this.fontName = nameFont;
        this.indexFont = index;
        this.typeface = null;
    }

    /** The text's font, loaded now. */
    public void setTypeFace(Context context, FontModel font) {
        this.fontName = font.getFontPath();
        this.typeface = loadTypeface(context, font.getFontPath());
    }

    /** The font of the text while it sits on its label. */
    public void setLabelTypeFace(Context context, FontModel font) {
        this.labelTypeface = loadTypeface(context, font.getFontPath());
    }

    /** The font of the text while it is outlined. */
    public void setBorderTypeFace(Context context, FontModel font) {
        this.borderTypeface = loadTypeface(context, font.getFontPath());
    }

    /**
     * The font the sticker draws with: the border's while an outline shows, else the label's while
     * the label shows, else the text's (loaded from fontName when only the name is set).
     */
    Typeface resolveTypeface(Context context) {
        if (widthBorder > 0f && borderTypeface != null) {
            return borderTypeface;
        }
        if (isShowBackground && labelTypeface != null) {
            return labelTypeface;
        }
        if (typeface == null && fontName != null) {
            typeface = loadTypeface(context, fontName);
        }
        return typeface != null ? typeface : Typeface.DEFAULT;
    }

    /** The asset font, or the default font when the asset can't be read. */
    static Typeface loadTypeface(Context context, String path) {
        try {
            return Typeface.createFromAsset(context.getAssets(), FONT_FOLDER + path);
        } catch (RuntimeException e) {
            return Typeface.DEFAULT;
        }
    }
}
