package com.minebex.collagemaker.aiphoto.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * An image view whose bitmap can be shown blurred. setBlur(radius) blurs the bitmap last set with
 * setImageBitmap (0 shows it sharp again); setting any other image drops that bitmap.
 */
public class BlurImageView extends AppCompatImageView {
    /** The blur works on a copy whose longer side is at most this, which keeps it quick. */
    private static final int WORK_SIZE = 512;

    private Bitmap original;
    private boolean showingBlur;

    public BlurImageView(Context context) {
        super(context);
    }

    public BlurImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BlurImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void setImageBitmap(Bitmap bm) {
        super.setImageBitmap(bm);
        original = bm;
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        if (!showingBlur) {
            original = null;
        }
    }

    /** Blurs the image with a box blur of the radius in pixels of the working copy. */
    public void setBlur(int radius) {
        Bitmap source = original;
        if (source == null && getDrawable() instanceof BitmapDrawable) {
            source = ((BitmapDrawable) getDrawable()).getBitmap();
            original = source;
        }
        if (source == null || source.isRecycled()) {
            return;
        }
        Bitmap shown = radius <= 0 ? source : blur(source, radius);
        showingBlur = true;
        try {
            super.setImageBitmap(shown);
        } finally {
            showingBlur = false;
        }
        original = source;
    }

    static Bitmap blur(Bitmap source, int radius) {
        int w = source.getWidth();
        int h = source.getHeight();
        float scale = Math.min(1f, (float) WORK_SIZE / Math.max(w, h));
        int sw = Math.max(1, Math.round(w * scale));
        int sh = Math.max(1, Math.round(h * scale));
        Bitmap work = Bitmap.createScaledBitmap(source, sw, sh, true);
        int[] px = new int[sw * sh];
        work.getPixels(px, 0, sw, 0, 0, sw, sh);
        int[] tmp = new int[px.length];
        // Two passes of a box blur come close to a gaussian blur.
        for (int pass = 0; pass < 2; pass++) {
            boxBlur(px, tmp, sw, sh, radius, true);
            boxBlur(tmp, px, sw, sh, radius, false);
        }
        Bitmap out = Bitmap.createBitmap(sw, sh, Bitmap.Config.ARGB_8888);
        out.setPixels(px, 0, sw, 0, 0, sw, sh);
        return out;
    }

    /** One box-blur pass along rows (horizontal) or columns, with a running sum per channel. */
    private static void boxBlur(int[] in, int[] out, int w, int h, int radius, boolean horizontal) {
        int lines = horizontal ? h : w;
        int length = horizontal ? w : h;
        for (int line = 0; line < lines; line++) {
            int sa = 0, sr = 0, sg = 0, sb = 0;
            // The window starts over [-radius, radius] with edge pixels repeated.
            for (int k = -radius; k <= radius; k++) {
                int c = in[index(line, clamp(k, length), w, horizontal)];
                sa += c >>> 24;
                sr += (c >> 16) & 0xFF;
                sg += (c >> 8) & 0xFF;
                sb += c & 0xFF;
            }
            int n = 2 * radius + 1;
            for (int i = 0; i < length; i++) {
                out[index(line, i, w, horizontal)] =
                        ((sa / n) << 24) | ((sr / n) << 16) | ((sg / n) << 8) | (sb / n);
                int leaving = in[index(line, clamp(i - radius, length), w, horizontal)];
                int entering = in[index(line, clamp(i + radius + 1, length), w, horizontal)];
                sa += (entering >>> 24) - (leaving >>> 24);
                sr += ((entering >> 16) & 0xFF) - ((leaving >> 16) & 0xFF);
                sg += ((entering >> 8) & 0xFF) - ((leaving >> 8) & 0xFF);
                sb += (entering & 0xFF) - (leaving & 0xFF);
            }
        }
    }

    private static int index(int line, int i, int w, boolean horizontal) {
        return horizontal ? line * w + i : i * w + line;
    }

    private static int clamp(int i, int length) {
        return i < 0 ? 0 : (i >= length ? length - 1 : i);
    }
}
