// Stand-in for CGE's CGEImageHandler (org.wysaid, not served here). The real handler runs filter
// rules as OpenGL shaders in native code. This one applies a plain CPU version of the rules the
// app writes and leaves the image as it is for any other rule:
//   @adjust brightness v        adds v (-1..1) of full scale to each channel
//   @adjust contrast v          scales each channel's distance from mid-grey by v (1 = none)
//   @adjust saturation v        scales each pixel's distance from its grey by v (1 = none)
//   @adjust hue deg             rotates the hue by deg degrees
//   @adjust shadowhighlight s h lifts dark pixels by s and bright pixels by h (percent, 0 = none)
//   @adjust whitebalance t g    warms (t > 0) or cools (t < 0); g is the tint, 1 = none
//   @adjust sharpen k [r]       unsharp mask of strength k over the 3x3 neighbourhood
//   @adjust lut file            looks colours up in a 512x512 LUT (8x8 cells of 64x64)
//   @vignette low range         darkens from distance low to range (0 centre, 1 corner)
//   @blend mode file percent    blends a texture (mix, vividlight)
//   @pixblend mode r g b a pct  blends a flat colour (same modes; a as 0..1 or 0..255)
// Images that rules name are loaded through CGENativeLibrary's load-image callback.
package org.wysaid.nativePort;

import android.graphics.Bitmap;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class CGEImageHandler {
    private Bitmap source;
    private Bitmap result;
    private final List<String[]> rules = new ArrayList<>();
    private float intensity = 1f;

    public boolean initWithBitmap(Bitmap bmp) {
        if (bmp == null) {
            return false;
        }
        source = bmp.copy(Bitmap.Config.ARGB_8888, false);
        result = source;
        return true;
    }

    /**
     * Parses config into rules. shouldCleanOlder drops the rules set before, otherwise the new
     * ones follow them; shouldProcess renders at once, otherwise processFilters or
     * setFilterIntensity(.., true) does.
     */
    public void setFilterWithConfig(String config, boolean shouldCleanOlder, boolean shouldProcess) {
        if (shouldCleanOlder) {
            rules.clear();
        }
        if (config != null) {
            for (String part : config.split("@")) {
                String trimmed = part.trim();
                if (!trimmed.isEmpty()) {
                    rules.add(trimmed.split("\\s+"));
                }
            }
        }
        if (shouldProcess) {
            processFilters();
        }
    }

    /** 0 gives the source image, 1 the full filter; values between mix the two. */
    public void setFilterIntensity(float intensity, boolean shouldProcess) {
        this.intensity = intensity;
        if (shouldProcess) {
            processFilters();
        }
    }

    public void processFilters() {
        if (source == null) {
            return;
        }
        int w = source.getWidth();
        int h = source.getHeight();
        int[] original = new int[w * h];
        source.getPixels(original, 0, w, 0, 0, w, h);
        int[] px = original.clone();
        for (String[] rule : rules) {
            applyRule(rule, px, w, h);
        }
        if (intensity != 1f) {
            float t = Math.max(0f, Math.min(1f, intensity));
            for (int i = 0; i < px.length; i++) {
                px[i] = mix(original[i], px[i], t);
            }
        }
        Bitmap out = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        out.setPixels(px, 0, w, 0, 0, w, h);
        result = out;
    }

    public Bitmap getResultBitmap() {
        return result == null ? null : result.copy(Bitmap.Config.ARGB_8888, true);
    }

    /** Drops the images and rules held; the handler is not used afterwards. */
    public void release() {
        source = null;
        result = null;
        rules.clear();
    }

    // ---- rules ----

    private static void applyRule(String[] rule, int[] px, int w, int h) {
        String kind = rule[0].toLowerCase(Locale.ROOT);
        switch (kind) {
            case "adjust":
                if (rule.length >= 2) {
                    applyAdjust(rule, px, w, h);
                }
                break;
            case "vignette":
                vignette(px, w, h, num(rule, 1, 1f), num(rule, 2, 1f));
                break;
            case "blend":
                if (rule.length >= 3) {
                    blendTexture(rule[1], rule[2], num(rule, 3, 100f) / 100f, px, w, h);
                }
                break;
            case "pixblend":
                if (rule.length >= 6) {
                    // The colour's alpha may be written as 0..1 or as 0..255.
                    float a = num(rule, 5, 255f);
                    int color = argb(a <= 1f ? a * 255f : a, num(rule, 2, 0f), num(rule, 3, 0f),
                            num(rule, 4, 0f));
                    float t = num(rule, 6, 100f) / 100f;
                    for (int i = 0; i < px.length; i++) {
                        px[i] = blend(rule[1], px[i], color, t);
                    }
                }
                break;
            default:
                break;
        }
    }

    private static void applyAdjust(String[] rule, int[] px, int w, int h) {
        String what = rule[1].toLowerCase(Locale.ROOT);
        switch (what) {
            case "brightness": {
                float add = num(rule, 2, 0f) * 255f;
                for (int i = 0; i < px.length; i++) {
                    int c = px[i];
                    px[i] = argb(alpha(c), red(c) + add, green(c) + add, blue(c) + add);
                }
                break;
            }
            case "contrast": {
                float k = num(rule, 2, 1f);
                for (int i = 0; i < px.length; i++) {
                    int c = px[i];
                    px[i] = argb(alpha(c), (red(c) - 128f) * k + 128f, (green(c) - 128f) * k + 128f,
                            (blue(c) - 128f) * k + 128f);
                }
                break;
            }
            case "saturation": {
                float k = num(rule, 2, 1f);
                for (int i = 0; i < px.length; i++) {
                    int c = px[i];
                    float grey = luma(c);
                    px[i] = argb(alpha(c), grey + (red(c) - grey) * k, grey + (green(c) - grey) * k,
                            grey + (blue(c) - grey) * k);
                }
                break;
            }
            case "hue":
                hue(px, num(rule, 2, 0f));
                break;
            case "shadowhighlight": {
                float shadows = num(rule, 2, 0f) / 100f;
                float highlights = num(rule, 3, 0f) / 100f;
                for (int i = 0; i < px.length; i++) {
                    int c = px[i];
                    float l = luma(c) / 255f;
                    float add = (shadows * (1f - l) * (1f - l) + highlights * l * l) * 64f;
                    px[i] = argb(alpha(c), red(c) + add, green(c) + add, blue(c) + add);
                }
                break;
            }
            case "whitebalance": {
                float temperature = num(rule, 2, 0f);
                float tint = num(rule, 3, 1f);
                float rk = 1f + 0.2f * temperature;
                float bk = 1f - 0.2f * temperature;
                float gk = Math.max(0.5f, Math.min(1.5f, 1f - 0.2f * (tint - 1f)));
                for (int i = 0; i < px.length; i++) {
                    int c = px[i];
                    px[i] = argb(alpha(c), red(c) * rk, green(c) * gk, blue(c) * bk);
                }
                break;
            }
            case "sharpen":
                sharpen(px, w, h, num(rule, 2, 0f));
                break;
            case "lut":
                if (rule.length >= 3) {
                    lut(rule[2], px);
                }
                break;
            default:
                break;
        }
    }

    private static void hue(int[] px, float degrees) {
        double rad = Math.toRadians(degrees);
        float cos = (float) Math.cos(rad);
        float sin = (float) Math.sin(rad);
        // Rotation about the grey axis of RGB space.
        float third = 1f / 3f;
        float sq = (float) Math.sqrt(third);
        float a = cos + (1f - cos) * third;
        float b = third * (1f - cos) - sq * sin;
        float c2 = third * (1f - cos) + sq * sin;
        for (int i = 0; i < px.length; i++) {
            int c = px[i];
            float r = red(c);
            float g = green(c);
            float bl = blue(c);
            px[i] = argb(alpha(c), r * a + g * b + bl * c2, r * c2 + g * a + bl * b,
                    r * b + g * c2 + bl * a);
        }
    }

    private static void sharpen(int[] px, int w, int h, float k) {
        if (k == 0f) {
            return;
        }
        int[] src = px.clone();
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                float sr = 0f;
                float sg = 0f;
                float sb = 0f;
                int n = 0;
                for (int dy = -1; dy <= 1; dy++) {
                    int yy = y + dy;
                    if (yy < 0 || yy >= h) {
                        continue;
                    }
                    for (int dx = -1; dx <= 1; dx++) {
                        int xx = x + dx;
                        if (xx < 0 || xx >= w) {
                            continue;
                        }
                        int c = src[yy * w + xx];
                        sr += red(c);
                        sg += green(c);
                        sb += blue(c);
                        n++;
                    }
                }
                int c = src[y * w + x];
                px[y * w + x] = argb(alpha(c), red(c) + k * (red(c) - sr / n),
                        green(c) + k * (green(c) - sg / n), blue(c) + k * (blue(c) - sb / n));
            }
        }
    }

    private static void lut(String name, int[] px) {
        Bitmap table = CGENativeLibrary.loadImage(name);
        if (table == null) {
            return;
        }
        int size = table.getWidth();
        if (size != table.getHeight() || size % 8 != 0) {
            return;
        }
        int cell = size / 8;
        int[] lut = new int[size * size];
        table.getPixels(lut, 0, size, 0, 0, size, size);
        for (int i = 0; i < px.length; i++) {
            int c = px[i];
            int blueIndex = blue(c) * 63 / 255;
            int cx = (blueIndex % 8) * cell + red(c) * (cell - 1) / 255;
            int cy = (blueIndex / 8) * cell + green(c) * (cell - 1) / 255;
            int found = lut[cy * size + cx];
            px[i] = argb(alpha(c), red(found), green(found), blue(found));
        }
    }

    private static void vignette(int[] px, int w, int h, float low, float range) {
        if (range <= low) {
            return;
        }
        float cx = (w - 1) / 2f;
        float cy = (h - 1) / 2f;
        float max = (float) Math.sqrt(cx * cx + cy * cy);
        if (max == 0f) {
            return;
        }
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                float d = (float) Math.sqrt((x - cx) * (x - cx) + (y - cy) * (y - cy)) / max;
                float dark = Math.max(0f, Math.min(1f, (d - low) / (range - low)));
                float k = 1f - dark;
                int c = px[y * w + x];
                px[y * w + x] = argb(alpha(c), red(c) * k, green(c) * k, blue(c) * k);
            }
        }
    }

    private static void blendTexture(String mode, String name, float t, int[] px, int w, int h) {
        Bitmap texture = CGENativeLibrary.loadImage(name);
        if (texture == null) {
            return;
        }
        Bitmap scaled = Bitmap.createScaledBitmap(texture, w, h, true);
        int[] tex = new int[w * h];
        scaled.getPixels(tex, 0, w, 0, 0, w, h);
        for (int i = 0; i < px.length; i++) {
            px[i] = blend(mode, px[i], tex[i], t);
        }
    }

    /** Blends top over base with the mode, then mixes by t and by top's alpha. */
    private static int blend(String mode, int base, int top, float t) {
        float k = t * alpha(top) / 255f;
        String m = mode.toLowerCase(Locale.ROOT);
        int r = blendChannel(m, red(base), red(top));
        int g = blendChannel(m, green(base), green(top));
        int b = blendChannel(m, blue(base), blue(top));
        return mix(base, argb(alpha(base), r, g, b), k);
    }

    private static int blendChannel(String mode, int base, int top) {
        float a = base / 255f;
        float b = top / 255f;
        float out;
        switch (mode) {
            case "vividlight":
                if (b < 0.5f) {
                    out = b <= 0f ? 0f : 1f - (1f - a) / (2f * b);
                } else {
                    out = b >= 1f ? 1f : a / (2f * (1f - b));
                }
                break;
            default: // mix and any mode not known here
                out = b;
                break;
        }
        return Math.round(Math.max(0f, Math.min(1f, out)) * 255f);
    }

    // ---- pixels ----

    private static float num(String[] rule, int index, float fallback) {
        if (index >= rule.length) {
            return fallback;
        }
        try {
            return Float.parseFloat(rule[index]);
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    private static int mix(int from, int to, float t) {
        return argb(alpha(from) + (alpha(to) - alpha(from)) * t, red(from) + (red(to) - red(from)) * t,
                green(from) + (green(to) - green(from)) * t, blue(from) + (blue(to) - blue(from)) * t);
    }

    private static float luma(int c) {
        return 0.299f * red(c) + 0.587f * green(c) + 0.114f * blue(c);
    }

    private static int alpha(int c) {
        return c >>> 24;
    }

    private static int red(int c) {
        return (c >> 16) & 0xFF;
    }

    private static int green(int c) {
        return (c >> 8) & 0xFF;
    }

    private static int blue(int c) {
        return c & 0xFF;
    }

    private static int clamp(float v) {
        return Math.max(0, Math.min(255, Math.round(v)));
    }

    private static int argb(float a, float r, float g, float b) {
        return (clamp(a) << 24) | (clamp(r) << 16) | (clamp(g) << 8) | clamp(b);
    }
}
